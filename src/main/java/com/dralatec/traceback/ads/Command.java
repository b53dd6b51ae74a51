package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// A named script of a connector module, as the config gives it. It is parsed when first run; each run sees its
// arguments as the list args.
public final class Command {

    static final String ARGS = "args";

    private final String name;
    private final String source;
    private Matcher program;

    public Command(String name, String source) {
        this.name = name;
        this.source = source;
    }

    public final String getName() {
        return name;
    }

    // Runs the script in a scope below the given one; its value is what the script returns, else the value of its
    // last statement. Throws what the script throws, and IllegalArgumentException for a script that does not parse.
    public final ValueHolder execute(Scope scope, Environment environment, List<Object> args) {
        Map<String, Object> values = new HashMap<>();
        values.put(ARGS, args);
        return new ValueHolder(getProgram().match(new Scope(values, scope), environment).getValue());
    }

    private synchronized Matcher getProgram() {
        if (program == null) {
            program = new ExpressionParser(name).parse(source);
        }
        return program;
    }

    @Override
    public String toString() {
        return name;
    }
}
