package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

// A call in a script: name(args) calls what FunctionInvoker finds under the name; target.name(args) calls a method
// of the target's value.
public final class Function extends Expression {

    private final Expression target;
    private final String name;
    private final List<Expression> args;

    public Function(Expression target, String name, List<Expression> args, Marker marker) {
        super(marker);
        this.target = target;
        this.name = name;
        this.args = args;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final ValueHolder evaluate(Scope scope, Environment environment) {
        List<Object> values = new ArrayList<>(args.size());
        for (Expression arg : args) {
            values.add(arg.evaluateResolved(scope, environment).getValue());
        }
        if (target == null) {
            return new ValueHolder(environment.invoke(name, values, scope));
        }
        Object value = target.evaluateResolved(scope, environment).getValue();
        return new ValueHolder(FunctionInvoker.callMethod(environment, value, name, values, scope));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (target != null) {
            builder.append(target).append('.');
        }
        builder.append(name).append('(');
        for (int i = 0; i < args.size(); i++) {
            builder.append(i > 0 ? ", " : "").append(args.get(i));
        }
        return builder.append(')').toString();
    }
}
