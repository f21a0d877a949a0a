/*
 * Carries the outcome of a piece of work as either a value or a throwable. Each constructor sets
 * one of them and leaves the other null. Equality and hashing compare errors by their toString
 * text rather than by identity.
 */
package com.lorradex.pathanim;

import java.util.Arrays;

@com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0xac })
public final class TaskResult<V> {
    public final V       value;
    public final Throwable error;

    public TaskResult(V result) {
        this.value = result;
        this.error = null;
    }

    public TaskResult(Throwable error) {
        this.error = error;
        this.value = null;
    }

    public Throwable getError() {
        return error;
    }

    public V getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TaskResult))
            return false;
        TaskResult<?> result = (TaskResult<?>) o;
        if (this.getValue() != null && this.getValue().equals(result.getValue()))
            return true;
        // Two distinct exceptions count as equal when their toString text matches; for example,
        // two separate IOException("x") instances compare equal.
        if (this.getError() != null && result.getError() != null) {
            return this.getError().toString().equals(result.getError().toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the error's toString text so the hash agrees with the text-based comparison in
        // equals.
        return Arrays.hashCode(new Object[] { this.getValue(), this.getError() == null ? null : this.getError().toString() });
    }
}
