/*
 * Carries one lifecycle event name and its argument list onto the connector thread, where safeRun
 * passes them back to the listener's static dispatcher for a second, synchronous delivery.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class EnvironmentActivityEventTask extends SafeRunnable {
	private EnvironmentActivityListener owner;
	private String eventName;
	private List arguments;

	EnvironmentActivityEventTask(EnvironmentActivityListener owner, String eventName, List arguments) {
		this.owner = owner;
		this.eventName = eventName;
		this.arguments = arguments;
	}

	@Override
	public final void safeRun() {
		EnvironmentActivityListener.dispatchOnConnectorThread(owner, eventName, arguments);
	}
}
