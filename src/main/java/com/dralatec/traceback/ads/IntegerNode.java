package com.dralatec.traceback.ads;

public final class IntegerNode extends Constant<Integer> {
	
	public IntegerNode(Integer i, Position position) {
		super(i, position);
	}
}
