package com.dralatec.traceback.ads;

/**
 * The {@link BooleanConstant} node represents a boolean constant (i.e. true/false).
 */
public final class BooleanConstant extends Constant<Boolean> {
    /**
     * Constructor
     *
     * @param value       the constant value
     * @param astNode   Current AST node
     */
    public BooleanConstant(Boolean value, Marker astNode) {
        // Equal only to other BooleanConstant nodes holding the same value.
        super(value, astNode);
    }
}
