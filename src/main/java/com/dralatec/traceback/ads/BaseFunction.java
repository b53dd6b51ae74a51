package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

// Base of the natives that scripts call (static functions that get the runtime, the arguments and the caller's
// scope) and of the objects whose methods scripts call (Dispatcher): helpers that read the script's arguments.
public abstract class BaseFunction {

    // The argument at index as the given type; null when there is none.
    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return index < args.size() ? type.cast(args.get(index)) : null;
    }

    static boolean isArgOfType(List<Object> args, int index, Class<?> type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    // A copy of the list argument at index, which the caller may change; empty when there is none.
    static List<Object> getListArg(List<Object> args, int index) {
        List<?> list = getArg(args, index, List.class);
        return list != null ? new ArrayList<Object>(list) : new ArrayList<Object>();
    }

    // The command that the argument at index names.
    static Command getCommandArg(Environment environment, List<Object> args, int index) {
        return findMethod(environment, getArg(args, index, String.class));
    }

    // The command of the given name; throws when the connector module has none.
    static Command findMethod(Environment environment, String name) {
        Command command = environment.findAdUnit(name);
        if (command == null) {
            throw new IllegalArgumentException("no command " + name);
        }
        return command;
    }
}
