package dallador.android.library.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field to be skipped by Gson in the given directions, both by default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exclude {
    Type[] value() default {Type.SERIALIZE, Type.DESERIALIZE};

    enum Type {
        SERIALIZE,
        DESERIALIZE
    }
}
