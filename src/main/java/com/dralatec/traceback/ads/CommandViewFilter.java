package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

/**
 * Filters views by running a command against each of them.
 */
final class CommandViewFilter implements ViewFilter {
	private Environment owner;
	private Command dispatcher;

	CommandViewFilter(Environment owner, Command dispatcher) {
		this.owner = owner;
		this.dispatcher = dispatcher;
	}

	@Override
	public final boolean accept(View view) {
		return dispatcher.execute(owner.getScope(), owner, Collections
				.singletonList(view)).toBoolean();
	}
}
