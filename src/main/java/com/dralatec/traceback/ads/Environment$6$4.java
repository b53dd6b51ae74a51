package com.dralatec.traceback.ads;

import java.util.List;

final class Environment$6$4 extends ConnectorCallback {
	private Environment$6 owner;
	private String eventName;
	private boolean sticky;
	private List arguments;

	Environment$6$4(Environment$6 owner, String eventName, boolean sticky,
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
