package com.dralatec.traceback.ads;

/**
 * The {@link LongConstant} node represents an long constant (i.e. an integer number in the source
 * language).
 */
final public class LongConstant extends Constant<Long> implements NumberResult {
    /**
     * Constructor
     *
     * @param value       the constant value
     * @param astNode   Current AST node
     */
    public LongConstant(Long value, Marker astNode) {
        // Equal only to other LongConstant nodes holding an equal Long.
        super(value, astNode);
    }
}
