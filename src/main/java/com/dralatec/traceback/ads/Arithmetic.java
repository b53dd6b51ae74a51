/*
 * Base for numeric binary operators. evaluate resolves both operands, left first, converts each
 * with asNumber, and wraps the Number returned by the subclass's compute in a ValueHolder.
 */
package com.dralatec.traceback.ads;

public abstract class Arithmetic extends BinaryExpression {

    public Arithmetic(Expression key, Expression value, Marker marker) {
        super(key, value, marker);
    }

    @Override
    public final ValueHolder evaluate(Scope scope, Environment listener) {
        return new ValueHolder(compute(getKey().evaluateResolved(scope, listener).asNumber(),
                getValue().evaluateResolved(scope, listener).asNumber()));
    }

    public abstract Number compute(Number number, Number number2);

}
