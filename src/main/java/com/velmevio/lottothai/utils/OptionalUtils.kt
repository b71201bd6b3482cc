package com.velmevio.lottothai.utils

import java8.util.Optional
import java8.util.function.Consumer
import java8.util.function.Function
import java8.util.function.Predicate
import java8.util.function.Supplier

/**
 * Thin wrappers over the java8.util Optional backport, where a null value counts as absent.
 */
object OptionalUtils {

    /**
     * @param value The optional value.
     * @param defaultVal a default value to be used if value is not present
     * @return value if a value is present, otherwise defaultVal
     */
    fun <T> orElse(value: T?, defaultVal: T): T {
        // defaultVal is evaluated even when value is present, so use orElseGet for costly
        // defaults.
        return Optional.ofNullable<T>(value)
            .orElse(defaultVal)
    }

    /**
     * @param value The optional value.
     * @param other a [Supplier] whose result is returned if no value is present
     * @return the value if present otherwise the result of {@code other.get()}
     * @throws NullPointerException if value is not present and {@code other} is
     *                              null
     */
    fun <T> orElseGet(value: T?, other: Supplier<out T?>): T? {
        // The supplier runs only when value is null, and its result may itself be null.
        return Optional.ofNullable<T>(value)
            .orElseGet(other)
    }

    /**
     * @param value The optional value.
     * @param action block to be each value if present.
     */
    fun <T> ifPresent(value: T?, action: Consumer<in T>) {
        Optional.ofNullable<T>(value)
            .ifPresent(action)
    }

    /**
     * @param value       The optional value.
     * @param action      The action to be performed, if a value is present
     * @param emptyAction the empty-based action to be performed, if no value is
     *                    present
     * @throws NullPointerException if a value is present and the given action is
     *                              {@code null}, or no value is present and the given empty-based
     *                              action is {@code null}.
     */
    fun <T> ifPresentOrElse(value: T?, action: Consumer<in T>, emptyAction: Runnable) {
        // Exactly one of action or emptyAction runs.
        Optional.ofNullable<T>(value)
            .ifPresentOrElse(action, emptyAction)
    }

    /**
     * @param value     The optinal value.
     * @param predicate predicate a predicate to apply to the value, if present
     * @return an {@code Optional} describing the value of this {@code Optional}
     * if a value is present and the value matches the given predicate,
     * otherwise an empty {@code Optional}
     * @throws NullPointerException if the predicate is null
     */
    fun <T> filter(value: T?, predicate: Predicate<in T>): Optional<T?> {
        // Returns an empty Optional both when value is null and when the predicate fails.
        return Optional.ofNullable<T>(value)
            .filter(predicate)
    }

    /**
     * @param value  The optional value.
     * @param mapper The mapping function to apply to the value, it present
     * @return an {@code Optional} describing the result of applying a mapping
     * function to the value of this {@code Optional}, if a value is
     * present, other an empty {@code Optional}
     * @throws NullPointerException if the mapping function is null
     */
    fun <T, U> map(value: T?, mapper: Function<in T, out U>): Optional<U?> {
        // If mapper returns null, the result is an empty Optional.
        return Optional.ofNullable<T>(value)
            .map(mapper)
    }

    /**
     * @param value  The optinal value.
     * @param mapper The mapping function to apply to the value, it present
     * @return the result of applying an {@code Optional}-bearing mapping
     * function to the value of this {@code Optional}, if a value is
     * present, otherwise an empty {@code Optional}
     * @throws NullPointerException if the mapping function is null or returns a
     *                              null result
     */
    fun <T, U> flatMap(value: T?, mapper: Function<in T, Optional<U>>): Optional<U> {
        // mapper must return a non-null Optional.
        return Optional.ofNullable<T>(value)
            .flatMap(mapper)
    }

    /**
     * @param value The optional value.
     * @param obj   the reference object with which to compare.
     * @return {@code true} if {@code this} is equal to the {@code obj} argument;
     * {@code false} otherwise.
     */
    fun <T> equals(value: T?, obj: Any): Boolean {
        // Compares an Optional with obj, so passing a raw value never matches. equals(5, 5) is
        // false, but equals(5, Optional.of(5)) is true.
        return Optional.ofNullable<T>(value) == obj
    }
}
