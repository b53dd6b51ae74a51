package com.dralatec.traceback.ads;

import java.util.List;

final class Environment$6 implements Callback2 {
	final Environment environment;

	Environment$6(Environment environment) {
		this.environment = environment;
	}

	@Override
	public final void handle(String eventName, List<Object> arguments) {
		environment.dispatchEvent(eventName, true, false, arguments);

		environment.onCallbackReceived(new Environment$6$4(this, eventName,
				false, arguments), false);
		environment.onCallbackReceived(new Environment$6$4(this, eventName,
				true, arguments), true);
	};
}
