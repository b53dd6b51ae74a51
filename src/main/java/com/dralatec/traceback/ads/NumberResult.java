package com.dralatec.traceback.ads;

// A number literal of a script (IntegerNode, LongConstant, DoubleConstant).
public interface NumberResult {
}
