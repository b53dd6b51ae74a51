package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Base of every ad-network bridge. A bridge exposes its SDK to the connector scripts: the SDK classes a script may
// reach by name (findClassImpl), the functions a script may call (createHandlers), and the SDK's version. Its
// listener wrappers report each SDK callback to the script through callScript before passing it on to the app's
// own listener.
public abstract class ScriptBridge {

    // A function a script may call: it gets the script's arguments and the callback through which the objects it
    // creates report back to the script.
    public interface BridgeHandler {
        Object handle(List<Object> args, ScriptCallback callback);
    }

    private String name;
    private IAgent agent;

    public ScriptBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    // The SDK class, or the bridge's own wrapper class, that a script names; null for a name the bridge does not know.
    abstract Class findClassImpl(String name);

    // The functions a script may call, by name.
    abstract Map<String, BridgeHandler> createHandlers();

    // The SDK's version.
    public abstract String getSdkVersion();

    // The SDK's full version string; the plain version unless the bridge reads a fuller one.
    public String getFullSdkVersion() {
        return getSdkVersion();
    }

    public String getName() {
        return name;
    }

    final void setName(String name) {
        this.name = name;
    }

    public final IAgent getAgent() {
        return agent;
    }

    // Reports an SDK callback to the script: the wrapper that got it comes first, then the callback's arguments.
    final void callScript(Object sink, ScriptCallback callback, String event, Object... args) {
        List<Object> list = new ArrayList<>(args.length + 1);
        list.add(sink);
        list.addAll(Arrays.asList(args));
        callback.handle(event, list);
    }

    final Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getActivity();
    }

    // The script argument at index when it is of the given type, else null.
    static Object getObjectArg(List<Object> args, int index, Class type) {
        if (index < args.size() && type.isInstance(args.get(index))) {
            return args.get(index);
        }
        return null;
    }
}
