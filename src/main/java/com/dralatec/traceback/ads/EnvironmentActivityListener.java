/*
 * Forwards Android activity lifecycle callbacks into an Environment as named events. Every handler
 * decodes its event name and delivers it straight away with the flag true. It then queues an
 * EnvironmentActivityEventTask that delivers the same name and arguments again on the connector
 * thread with the flag false. The background and foreground callbacks fire for any activity, and
 * the others only for activities that Environment.matchesActivity accepts against the list given
 * at construction. Two static counters are stepped on each call and shared by every instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class EnvironmentActivityListener extends ActivityLifecycleListener {
	/**
	 * Each counter is recomputed from the other plus a constant modulo 128, so after any update it
	 * stays in 0..127. Both are shared by all instances and by decodeString.
	 */
	static int sequenceIndex = 1;
	static int sequenceState;
	/**
	 * Character table that decodeString slices. The slices used here run back to back from 0 to
	 * 194, so offset 21 plus length 25 ends at 46, where the created-event slice begins.
	 */
	private static char[] keyChars = new char[194];
	private static long keyLong = 5334574327919171867L;
	private Environment owner;
	private List activities;

	EnvironmentActivityListener(Environment owner, List activities) {
		this.owner = owner;
		this.activities = activities;
	}

	/**
	 * Static entry point for EnvironmentActivityEventTask that repeats the delivery with the flag
	 * false, which is the second of the two deliveries each handler makes.
	 */
	static void dispatchOnConnectorThread(EnvironmentActivityListener target, String eventName,
			List arguments) {
		sequenceState = (sequenceIndex + 27) % 128;
		target.dispatchEvent(eventName, false, arguments);
		sequenceState = (sequenceIndex + 91) % 128;
	}

	/**
	 * No activity filter applies here, so every move to the background is reported, and the
	 * argument list holds only the activity.
	 */
	@Override
	public final void onAppSentToBackground(Activity activity) {
		final String eventName = decodeString('\u0b0d', 0, 21).intern();
		final List arguments = Collections.singletonList(activity);
		dispatchEvent(eventName, true, arguments);

		owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
				arguments));
		sequenceIndex = (sequenceState + 23) % 128;

		boolean z = (sequenceState + 23) % 2 == 0;
		if (z) {
			int k = 9 / 0;
		}
	}

	@Override
	public final void onAppReturnedToForeground(Activity activity) {
		final String eventName = decodeString('\ueaec', 21, 25).intern();
		final List arguments = Collections.singletonList(activity);
		dispatchEvent(eventName, true, arguments);

		owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
				arguments));
		sequenceIndex = (sequenceState + 107) % 128;

		if ((sequenceIndex % 2 == 0 ? 0 : 1) != 1) {
			((EnvironmentActivityListener) null).superHashCode();
		}
	}

	/**
	 * The activity check comes before the early return, so ineligible activities produce no event.
	 * Eligible ones send the activity and the saved-state bundle, which is null on a first
	 * creation, as a two-element list.
	 */
	@Override
	public final void onActivityCreated(Activity activity, Bundle savedBundle) {
		int i = sequenceState;
		sequenceIndex = (i + 85) % 128;
		boolean z = (i + 85) % 2 == 0;
		boolean eligible = Environment.matchesActivity(activity, activities);
		if (z) {
			((EnvironmentActivityListener) null).superHashCode();
		}
		if (!eligible) {
			sequenceState = (sequenceIndex + 27) % 128;
			return;
		}

		final String eventName = decodeString('\0', 46, 17).intern();
		final List arguments = Arrays.asList(new Object[] { activity,
				savedBundle });
		dispatchEvent(eventName, true, arguments);

		owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
				arguments));
		sequenceIndex = (sequenceState + 109) % 128;

		boolean z1 = (sequenceState + 109) % 2 == 0;

		sequenceState = (sequenceIndex + 27) % 128;
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		sequenceIndex = (sequenceState + 45) % 128;

		boolean z = (sequenceState + 45) % 2 != 0;
		if (Environment.matchesActivity(activity, activities)) {
			final String eventName = decodeString('\0', 63, 17).intern();
			final List arguments = Collections.singletonList(activity);
			dispatchEvent(eventName, true, arguments);

			owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
					arguments));
			sequenceIndex = (sequenceState + 11) % 128;
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		sequenceState = (sequenceIndex + 35) % 128;

		if (Environment.matchesActivity(activity, activities)) {
			final String eventName = decodeString('\u75d1', 80, 17).intern();
			final List arguments = Collections.singletonList(activity);
			dispatchEvent(eventName, true, arguments);

			owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
					arguments));
			sequenceState = (sequenceIndex + 65) % 128;
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		int i = sequenceState;
		sequenceIndex = (i + 9) % 128;
		boolean z = ((i + 9) % 2 == 0 ? 0 : 1) != 1;
		boolean eligible = Environment.matchesActivity(activity, activities);
		if (z) {
			int length = ((Object[]) null).length;
		}
		if (!eligible) {
			sequenceState = (sequenceIndex + 1) % 128;
			return;
		}

		final String eventName = decodeString('\u2133', 97, 16).intern();
		final List arguments = Collections.singletonList(activity);
		dispatchEvent(eventName, true, arguments);

		owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
				arguments));
		sequenceState = (sequenceIndex + 1) % 128;
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		sequenceState = (sequenceIndex + 21) % 128;
		boolean z = (sequenceIndex + 21) % 2 != 0;
		boolean eligible = Environment.matchesActivity(activity, activities);
		if (z) {
			int k = 83 / 0;
		}
		if (!eligible) {
			sequenceIndex = (sequenceState + 67) % 128;
			return;
		}

		final String eventName = decodeString('\0', 113, 17).intern();
		final List arguments = Collections.singletonList(activity);
		dispatchEvent(eventName, true, arguments);

		owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
				arguments));
		sequenceIndex = (sequenceState + 67) % 128;
	}

	/**
	 * Both the activity and its out-state bundle are sent, and the closing counter update runs
	 * whether or not the activity matched.
	 */
	@Override
	public final void onActivitySaveInstanceState(Activity activity,
			Bundle bundle) {
		int i = sequenceState;
		sequenceIndex = (i + 35) % 128;
		boolean z = (i + 35) % 2 != 0;
		boolean eligible = Environment.matchesActivity(activity, activities);
		if (!z) {
			int length = ((Object[]) null).length;
		}
		if (eligible) {
			final String eventName = decodeString('\u7d1b', 130, 27).intern();
			final List arguments = Arrays.asList(new Object[] { activity,
					bundle });
			dispatchEvent(eventName, true, arguments);
			owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
					arguments));
		}
		sequenceIndex = (sequenceState + 59) % 128;

		boolean z1 = (sequenceState + 59) % 2 == 0;
		if (z1) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		sequenceState = (sequenceIndex + 19) % 128;
		boolean z = (sequenceIndex + 19) % 2 != 0;
		boolean eligible = Environment.matchesActivity(activity, activities);
		if (z) {
			int k = 59 / 0;
		}
		if (!eligible) {
			return;
		}

		final String eventName = decodeString('\u044e', 157, 19).intern();
		final List arguments = Collections.singletonList(activity);
		dispatchEvent(eventName, true, arguments);

		owner.runOnConnectorThread(new EnvironmentActivityEventTask(this, eventName,
				arguments));
		sequenceState = (sequenceIndex + 101) % 128;
	}

	/**
	 * Prefixes every name with one fixed decoded string before passing it on, so all events from
	 * this class share a common prefix. The third argument is always false here.
	 */
	final void dispatchEvent(String eventName, boolean async, List<Object> arguments) {
		owner.dispatchEvent(
				decodeString('\u2a95', 176, 18).intern() + eventName, async,
				false, arguments);

		sequenceState = (sequenceIndex + 29) % 128;
	}

	/**
	 * Builds a string of length chars, each one keyChars[offset + j] XORed with j * keyLong and
	 * with key, then narrowed to its low 16 bits. For example, char 2 at offset 21 reads
	 * keyChars[23] and mixes in 2 * keyLong.
	 */
	private static String decodeString(char key, int offset, int length) {
		int i = sequenceIndex + 85;
		sequenceState = i % 128;
		boolean z1 = i % 2 != 0;
		char[] chars;

		chars = new char[length];

		int j = z1 ? 1 : 0;

		// The ternary compares against 35 only to test j < length, and k carries the next index
		// back into j.
		for (int k = 0; ((j < length) ? 7 : 35) != 35; j = k) {
			chars[j] = ((char) (int) (keyChars[(offset + j)]
					^ j * keyLong ^ key));
			k = j + 1;
		}

		String str = new String(chars);

		sequenceIndex = (sequenceState + 123) % 128;

		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
