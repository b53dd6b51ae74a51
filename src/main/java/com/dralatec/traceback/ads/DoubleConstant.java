package com.dralatec.traceback.ads;

/**
 * The {@link DoubleConstant} node represents a double constant (i.e. a decimal number in the
 * source language).
 */
public final class DoubleConstant extends Constant<Double> implements NumberResult {
    /**
     * Constructor
     *
     * @param value       the constant value
     * @param astNode   Current AST node
     */
    public DoubleConstant(Double value, Marker astNode) {
        // Equal only to other DoubleConstant nodes, never to a LongConstant of the same magnitude.
        super(value, astNode);
    }
}
