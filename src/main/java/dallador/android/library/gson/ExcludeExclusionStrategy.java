/*
 * Gson asks this strategy about each field. A field is skipped only when it carries Exclude and
 * the annotation lists this strategy's direction. A bare Exclude lists both directions, so it is
 * skipped either way.
 */
package dallador.android.library.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import dallador.android.library.gson.annotations.Exclude;

/**
 * Skips fields marked with Exclude whose types include this strategy's type.
 */
public class ExcludeExclusionStrategy implements ExclusionStrategy {
    private final Exclude.Type mType;

    public ExcludeExclusionStrategy(Exclude.Type type) {
        mType = type;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Exclude exclude = f.getAnnotation(Exclude.class);
        // A field without Exclude is always kept.
        if (exclude == null) {
            return false;
        }
        for (Exclude.Type type : exclude.value()) {
            if (type == mType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // No class is ever skipped as a whole; only single fields are.
        return false;
    }
}
