/*
 * Contract for routing a named event, with its arguments, callback and scope, to an object result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Dispatcher {

    Object dispatch(String event, List<Object> args, ScriptCallback cb, Scope scope);

}
