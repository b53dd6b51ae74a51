/*
 * Receives a handler name and the argument list to run it with.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ScriptCallback {

	void handle(String handlerName, List<Object> args);

}
