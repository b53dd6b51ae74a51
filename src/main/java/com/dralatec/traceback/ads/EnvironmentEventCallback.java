/*
 * Relays each script callback into the environment. It first delivers the event at once with the
 * first flag true, then hands onCallbackReceived two tasks whose sticky flag matches the second
 * argument, false and then true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EnvironmentEventCallback implements ScriptCallback {
	final Environment environment;

	EnvironmentEventCallback(Environment environment) {
		this.environment = environment;
	}

	@Override
	public final void handle(String eventName, List<Object> arguments) {
		environment.dispatchEvent(eventName, true, false, arguments);

		environment.onCallbackReceived(new EnvironmentEventCallbackTask(this, eventName,
				false, arguments), false);
		environment.onCallbackReceived(new EnvironmentEventCallbackTask(this, eventName,
				true, arguments), true);
	};
}
