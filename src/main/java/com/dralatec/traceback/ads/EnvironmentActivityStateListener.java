/*
 * Reports activity pause and resume as events for activities that match the package list.
 * sendIfEligible prefixes the decoded name and delivers it at once with the flag true. It then
 * posts a SafeRunnable that delivers the same name again on the connector thread with the flag
 * false. The static seed and sequenceState counters are shared with decodeString and stepped
 * modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class EnvironmentActivityStateListener implements ActivityStateListener {
	private static int sequenceState;
	private static int seed = 1;
	private static int[] emptyKeys = {};
	final Environment environment;
	private List packages;

	EnvironmentActivityStateListener(Environment environment, List packages) {
		this.environment = environment;
		this.packages = packages;
	}

	@Override
	public final void onPaused(Activity activity) {
		int i = seed;
		sequenceState = (i + 91) % 128;
		boolean z = (i + 91) % 2 != 0;
		sendIfEligible(decodeString(new int[] {}, 11).intern(), activity,
				packages);
		sequenceState = (seed + 103) % 128;
		boolean z1 = (seed + 103) % 2 != 0;
		if (z1) {
			int k = 90 / 0;
		}
	}

	@Override
	public final void onResumed(Activity activity) {
		int i = sequenceState;
		seed = (i + 63) % 128;
		boolean z = (i + 63) % 2 == 0;
		sendIfEligible(
				(z ? decodeString(new int[] {}, 90) : decodeString(
						new int[] {}, 15))
						.intern(), activity, packages);
	}

	/**
	 * Returns without any event when the activity does not match, and the argument list holds only
	 * the activity.
	 */
	private void sendIfEligible(final String eventName,
			final Activity activity, final List<String> packages) {
		int i = seed;
		sequenceState = (i + 119) % 128;
		boolean z = (i + 119) % 2 != 0;
		boolean hasPackage = Environment.matchesActivity(activity, packages);
		if (z) {
			((EnvironmentActivityStateListener) null).superHashCode();
		}
		if (!hasPackage)
			return;
		String eventName1 = new StringBuilder()
				.append(decodeString(new int[] {}, 17).intern())
				.append(eventName).toString();
		environment.dispatchEvent(eventName1, true, false,
				Collections.singletonList(activity));
		// These final copies let the anonymous runnable capture the prefixed name and this
		// instance.
		final String resolved = eventName1;
		final EnvironmentActivityStateListener owner = this;

		environment.runOnConnectorThread(new SafeRunnable() {
			@Override
			public final void safeRun() throws Exception {
				owner.environment.dispatchEvent(resolved, false,
						false, Collections.singletonList(activity));
			}
		});
		sequenceState = (seed + 7) % 128;
		boolean z2 = (seed + 7) % 2 == 0;
	}

	/**
	 * Unpacks pairs of ints into four chars, taking the high 16 bits and then the low 16 bits of
	 * each. It runs BlockCipher.transform on each block with the cloned keys and returns the first
	 * length chars.
	 */
	private static String decodeString(int[] encoded, int length) {
		int i = seed + 111;
		sequenceState = i % 128;
		boolean z = i % 2 != 0;
		char[] output;
		char[] result;
		int l;

		if (!z) {
			result = new char[4];
			output = new char[Math.max(encoded.length << 1, length)];
		} else {
			result = new char[3];
			output = new char[encoded.length];
		}
		l = 0;

		int[] keys = (int[]) emptyKeys.clone();

		for (; ((l < encoded.length) ? 87 : 13) == 87; l += 2) {
			int i1 = sequenceState + 39;

			seed = i1 % 128;
			i1 = i1 % 2;
			result[0] = (((char) (encoded[l] >> 16)));
			result[1] = ((char) encoded[l]);
			result[2] = (((char) (encoded[(l + 1)] >> 16)));
			result[3] = ((char) encoded[(l + 1)]);
			BlockCipher.transform(result, keys, false);

			// Pair index l writes output slots 2l to 2l + 3, so l = 2 fills slots 4 to 7.
			i1 = l << 1;
			output[i1++] = result[0];
			output[i1++] = result[1];
			output[i1++] = result[2];
			output[i1] = result[3];
		}

		return new String(output, 0, length);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
