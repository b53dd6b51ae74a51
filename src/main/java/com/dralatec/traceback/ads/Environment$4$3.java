package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class Environment$4$3 extends SafeRunnable {
	private Environment$4 owner;
	private String eventName;
	private List arguments;

	Environment$4$3(Environment$4 owner, String eventName, List arguments) {
		this.owner = owner;
		this.eventName = eventName;
		this.arguments = arguments;
	}

	@Override
	public final void safeRun() {
		Environment$4.access$6100(owner, eventName, arguments);
	}
}
