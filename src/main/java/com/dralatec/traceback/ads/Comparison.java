/*
 * Base for comparison operators. evaluate first compares both operand values as BigDecimal parsed
 * from their toString, passing the compareTo sign to interpretCompare. It falls back to
 * compareObjects on the raw values.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class Comparison extends BinaryExpression {

    public Comparison(Expression key, Expression value, Marker marker) {
        super(key, value, marker);
    }

    @Override
    public final ValueHolder evaluate(Scope scope, Environment listener) {
        Object first = getKey().evaluateResolved(scope, listener).getValue();
        Object second = getValue().evaluateResolved(scope, listener).getValue();
        // Any exception, including toString on a null operand or an unparsable string, leads to
        // compareObjects. Numerically, "2.0" and "2" compare as 0.
        try {
            BigDecimal bigFirst = new BigDecimal(first.toString());
            BigDecimal bigSecond = new BigDecimal(second.toString());
            return new ValueHolder(interpretCompare(bigFirst.compareTo(bigSecond)));
        } catch (Exception e) {
            return new ValueHolder(compareObjects(first, second));
        }
    }

    abstract boolean compareObjects(Object object, Object object2);

    abstract boolean interpretCompare(int i);
}
