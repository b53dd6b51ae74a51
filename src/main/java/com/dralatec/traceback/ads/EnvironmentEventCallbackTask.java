/*
 * Holds one event name, argument list and sticky flag. On safeRun it delivers them to the owning
 * callback's environment with the first flag false, passing sticky through unchanged.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class EnvironmentEventCallbackTask extends ConnectorCallback {
	private EnvironmentEventCallback owner;
	private String eventName;
	private boolean sticky;
	private List arguments;

	EnvironmentEventCallbackTask(EnvironmentEventCallback owner, String eventName, boolean sticky,
			List arguments) {
		this.owner = owner;
		this.eventName = eventName;
		this.sticky = sticky;
		this.arguments = arguments;
	}

	@Override
	public final void safeRun() {
		owner.environment.dispatchEvent(eventName, false, sticky,
				arguments);
	}
}
