/*
 * Wraps a value that may be absent. of rejects null, so isPresent is true exactly for values made
 * by of, and get throws on the shared empty instance.
 */
package com.taldetor.zdzf.util;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, for the Rx chains of the repositories (which run on Android
 * versions without java.util.Optional).
 */
public final class Optional<T> {

    /**
     * One shared empty instance serves every type, since it holds no value that the unchecked cast
     * in empty() could get wrong.
     */
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /** An Optional holding value, which must not be null. */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
