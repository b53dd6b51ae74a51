package com.dralatec.traceback.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Finds and calls what a script calls. A plain name(args) is, in this order: a command of the connector module, a
// function of the ad-network bridge, one of the natives below (the static functions of the BaseFunction classes,
// named as their Java methods, and makers of the objects that scripts use), or a public method of the connector
// runtime itself. target.name(args) asks a Dispatcher target, else calls the target's public method (a static one
// for a Class target).
public final class FunctionInvoker implements CommandInvoker {

    private interface Native {
        Object call(Environment environment, List<Object> args, Scope scope);
    }

    private final Map<String, Native> natives = new HashMap<>();

    public FunctionInvoker() {
        natives.put("createClickListener", ListenerBinder::createClickListener);
        natives.put("setClickListener", (environment, args, scope) -> ListenerBinder.setClickListener(environment, args));
        natives.put("createTouchListener", ListenerBinder::createTouchListener);
        natives.put("setTouchListener", (environment, args, scope) -> ListenerBinder.setTouchListener(environment, args));
        natives.put("createCompletionListener", ListenerBinder::createCompletionListener);
        natives.put("createErrorListener", ListenerBinder::createErrorListener);
        natives.put("createInfoListener", ListenerBinder::createInfoListener);
        natives.put("createPlayerStateListener", ListenerBinder::createPlayerStateListener);
        natives.put("createLayoutChangeListener", ListenerBinder::createLayoutChangeListener);
        natives.put("createAttachStateListener", ListenerBinder::createAttachStateListener);
        natives.put("setInfoListener", (environment, args, scope) -> ListenerBinder.setInfoListener(environment, args));
        natives.put("setCompletionListener", (environment, args, scope) -> ListenerBinder.setCompletionListener(environment, args));
        natives.put("setErrorListener", (environment, args, scope) -> ListenerBinder.setErrorListener(environment, args));
        natives.put("setPlayerStateListener", (environment, args, scope) -> ListenerBinder.setPlayerStateListener(environment, args));
        natives.put("createBroadcastListener", ListenerBinder::createBroadcastListener);
        natives.put("createGestureTapListener", ListenerBinder::createGestureTapListener);
        natives.put("postOnConnectorThread", (environment, args, scope) -> DelayedTaskActions.postOnConnectorThread(environment, args));
        natives.put("postOnMainThread", (environment, args, scope) -> DelayedTaskActions.postOnMainThread(environment, args));
        natives.put("createFunction", DelayedTaskActions::createFunction);
        natives.put("invokeFunction", (environment, args, scope) -> DelayedTaskActions.invokeFunction(args));
        natives.put("createRunnable", DelayedTaskActions::createRunnable);
        natives.put("checkViewVisible", (environment, args, scope) -> IsViewVisibleAction.checkViewVisible(environment, args));
        natives.put("matchesAny", (environment, args, scope) -> MatchesOneAction.matchesAny(environment, args));
        natives.put("createFrameListener", (environment, args, scope) -> new SelfInsertingCallback(
                BaseFunction.getListArg(args, 1), BaseFunction.getCommandArg(environment, args, 0), scope, environment));
        natives.put("createAdTargeting", (environment, args, scope) -> new AdTargeting());
        natives.put("createPageListener", (environment, args, scope) -> new PageListener(environment,
                Boolean.TRUE.equals(BaseFunction.getArg(args, 0, Boolean.class))));
        natives.put("createBridgeCallback", (environment, args, scope) -> new BridgeCallback(environment,
                Boolean.TRUE.equals(BaseFunction.getArg(args, 0, Boolean.class))));
        natives.put("createBridgeInvoker", (environment, args, scope) -> new BridgeState.BridgeInvoker(
                BaseFunction.getArg(args, 0, List.class), BaseFunction.getArg(args, 1, Integer.class)));
    }

    @Override
    public Object invoke(Environment environment, String name, List<Object> args, Scope scope) {
        Command command = environment.findAdUnit(name);
        if (command != null) {
            return command.execute(scope, environment, args).getValue();
        }
        ScriptBridge.BridgeHandler handler = environment.findHandler(name);
        if (handler != null) {
            return handler.handle(args, environment.getCallback());
        }
        Native function = natives.get(name);
        if (function != null) {
            return function.call(environment, args, scope);
        }
        return callMethod(environment, environment, name, args, scope);
    }

    static Object callMethod(Environment environment, Object target, String name, List<Object> args, Scope scope) {
        if (target instanceof Dispatcher) {
            return ((Dispatcher) target).dispatch(name, args, environment.getCallback(), scope);
        }
        if (target == null) {
            throw new IllegalArgumentException("call of " + name + " on null");
        }
        try {
            if (target instanceof Class) {
                Method method = findMethod(((Class<?>) target).getMethods(), name, args, true);
                if (method != null) {
                    return method.invoke(null, args.toArray());
                }
            }
            Method method = findMethod(target.getClass().getMethods(), name, args, false);
            if (method == null) {
                throw new IllegalArgumentException("no method " + name + " on " + target.getClass().getName());
            }
            return method.invoke(target, args.toArray());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // The first public method of the name whose parameters take the arguments.
    private static Method findMethod(Method[] methods, String name, List<Object> args, boolean statics) {
        for (Method method : methods) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == statics
                    && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (arg == null ? types[i].isPrimitive() : !box(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}
