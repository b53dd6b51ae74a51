/*
 * Holds an Integer literal with its source position, marked as a numeric result.
 */
package com.dralatec.traceback.ads;

public final class IntegerNode extends Constant<Integer> implements NumberResult {
	
	public IntegerNode(Integer i, Marker position) {
		super(i, position);
	}
}
