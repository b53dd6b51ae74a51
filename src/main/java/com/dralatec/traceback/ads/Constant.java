package com.dralatec.traceback.ads;

/**
 * The {@link Constant} class represents a constant value in the source language. It is essentially a node in the AST
 * that holds a value inside. When evaluated, the {@link Constant} node returns the value it represents.
 */
public class Constant<T> extends Expression {
    private T value;

    /**
     * Constructor
     *
     * @param cnst      constant value
     * @param astNode   Current AST node
     */
    public Constant(T cnst, Marker astNode) {
        super(astNode);
        value = cnst;
    }

    /**
     * Evaluate the constant value. Returns a new value holder with the value of the constant.
     */
    @Override
    public final ValueHolder evaluate(Scope scope, Environment event) {
        // The scope and event are ignored, and each evaluation returns a new holder.
        return new ValueHolder(value);
    }

    /**
     * The string representation of the constant.
     */
    @Override
    public String toString() {
        return "" + value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so subclasses holding equal values are unequal.
        if (o == null || getClass() != o.getClass()) return false;

        Constant<?> constant = (Constant<?>) o;

        // Null-safe, so two null values count as equal.
        if (value != null ? !value.equals(constant.value) : constant.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, with null hashing to 0.
        return value != null ? value.hashCode() : 0;
    }
}
