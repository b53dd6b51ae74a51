/*
 * Bridges Kochava Tracker attribution to an AttributionSourceListener. start posts a StartRunnable
 * on the main looper, and that chain reflectively installs a proxy in the tracker's listener field
 * and pushes the current attribution. Each proxy inner class forwards a Kochava callback to
 * sendAttribution and then to the listener it replaced. create picks a resolver subclass, and the
 * resolver's class checks decide which proxy RegisterRunnable installs. retryEnabled and
 * secondData are shared with StartRunnable and RetryRunnable under the AttributionBridge class
 * lock to cap the retries.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public abstract class AttributionBridge implements AttributionSource {
	private static int offset = 48;
	private static short[] table;
	private static byte[] flags = {};
	private static int iterKey = -602123045;
	private static int iterOffset = 1215259433;
	/**
	 * Cleared when a StartRunnable or RetryRunnable run throws, so no later run schedules another
	 * retry; read and written only under the AttributionBridge class lock.
	 */
	boolean retryEnabled = true;
	/**
	 * Run counter, incremented once per StartRunnable or RetryRunnable run; a retry is scheduled
	 * only while it is below 5 after the increment.
	 */
	int secondData = 0;
	/**
	 * RegisterRunnable uses trackerFieldAnalyzer to locate the static Tracker field and
	 * listenerFieldAnalyzer to search that object's fields for the listener.
	 */
	MetadataHolder listenerFieldAnalyzer = new MetadataHolder();
	MetadataHolder trackerFieldAnalyzer = new MetadataHolder();

	/**
	 * KochavaClassResolver references the listener interfaces directly; DefaultClassResolver loads
	 * them with Class.forName on decoded names.
	 */
	public static AttributionBridge create(){
		if(Prode.isEnabled()){
			return new KochavaClassResolver();
		}else{
			return new DefaultClassResolver();
		}
	}

	/**
	 * Any Throwable from the tracker is logged and turned into null, so the callback in
	 * sendAttribution still runs, with a null device ID.
	 */
	private static String getDeviceId(){
		try{
			return Tracker.getDeviceId();
		}catch (Throwable e){
			TraceLogger.error
					(decodeString(-32,(short)(0),(-1215259358),(602123045),(byte)(0)).intern(), decodeString(-17,(short)(0),(-1215259364),(602123060),(byte)(0)).intern(), e);
			return null;
		}
	}

	@Override
	public final String getId(){
		return Uploader.findFirst(Tracker.getVersion(),decodeString(-26,(short)(0),(-1215259387),(602123090),(byte)(0)).intern());
	}

	@Override
	public final String getKey(){
		return decodeString(-41,(short)(0),(-1215259326),(602123111),(byte)(0)).intern();
	}

	/**
	 * Returns without sending when the tracker has no attribution yet; otherwise delivers a
	 * one-entry map on the main thread. Exceptions from Tracker escape to the caller, and every
	 * caller catches them.
	 */
	static void sendAttribution(AttributionSourceListener listener) {
		String attribution = Tracker.getAttribution();
		if (attribution == null) return;
		final Map attributionData = new HashMap();
		attributionData.put(AttributionBridge.decodeString(-44, (short) (0), (-1215259333), (602123117), (byte) (0)).intern(), attribution);
		ThreadHelper.runOnMainThread(new SafeRunnable() {
			private final char[] encoded = {'\u082c', '\ub7a8'};
			private static final long mask = -5802542847518982247L;

			@Override
			public final void safeRun() throws Exception {
				// The device ID is read here at delivery time, on the thread ThreadHelper runs the
				// task on, not when sendAttribution is called.
				listener.onAttribution(decode('\u0847',(0),2).intern(), attributionData, getDeviceId());
			}

			// XORs each stored char with its position times the mask and the given key.
			private String decode(char key, int start, int length) {
				char[] result = new char[length];
				int u = 0;
				while (u < length) {
					result[u] = (char)(((int)(encoded[start + u] ^ ((u * mask) ^ key))));
					++u;
				}
				return new String(result);
			}
		});
	}

	/**
	 * Only ClassNotFoundException means absent; any other exception from listenerClass propagates.
	 */
	final boolean isListenerClassPresent() {
		try {
			listenerClass();
		} catch (ClassNotFoundException e) {
			return false;
		}
		return true;
	}

	final boolean isUpdateListenerClassPresent() {
		try {
			updateListenerClass();
		} catch (ClassNotFoundException e) {
			return false;
		}
		return true;
	}

	protected abstract Class listenerClass() throws ClassNotFoundException;

	protected abstract Class updateListenerClass() throws ClassNotFoundException;

	/**
	 * The context is not used. Posting means registration runs after start returns, even when
	 * start is called on the main thread.
	 */
	@Override
	public final void start(Context context, AttributionSourceListener listener) {
		new Handler(Looper.getMainLooper()).post(new StartRunnable(this, listener));
	}

	// Rebuilds a string from the delta tables: each char adds the next masked delta to the previous char.
	static String decodeString(int keyInt, short keyShort, int charBase, int keyDelta, byte keyByte){
		if (flags.length == 0) return "";
		StringBuilder keyBuilder = new StringBuilder();
		// The sum is the result length, e.g. keyInt -32 plus offset 48 gives 16 chars: one base
		// char and 15 deltas. A sum of -1 means the length is read from the table instead.
		int keyValue = keyInt + offset;
		boolean lengthFromTable = keyValue == -1;
		if (lengthFromTable) {
			if (flags == null) {
				keyValue = (short) (table[iterKey + keyDelta] + offset);
			} else {
				keyValue = (byte) (flags[iterKey + keyDelta] + offset);
			}
		}
		if (keyValue > 0) {
			// index starts at the delta for the last char and is decremented once per char, so the
			// deltas are read backwards through the table.
			int index = keyDelta + keyValue - 2 + iterKey + (lengthFromTable ? 1 : 0);
			char current = (char) (charBase + iterOffset);
			keyBuilder.append(current);
			for (int i = 1; i < keyValue; i++) {
				short delta;
				if (flags == null) {
					delta = (short) (table[index] + keyShort);
				} else {
					delta = (byte) (flags[index] + keyShort);
				}
				index--;
				current += delta ^ keyByte;
				keyBuilder.append(current);
			}
		}
		return keyBuilder.toString();
	}

	/**
	 * Stands in for the tracker's original listener: each callback first pushes attribution to
	 * contextWrapper, logging any failure, and then forwards to the wrapped listener if there is
	 * one.
	 */
	final class AttributionListenerProxy implements AttributionListener {
		private static final char key = '\uad77';
		private static final char value = '\u5a3c';
		private static final char iterRatio = '\ud659';
		private static final char trip = '\ucf1a';
		private AttributionListener listener;
		private AttributionSourceListener contextWrapper;

		AttributionListenerProxy(AttributionListener listener, AttributionSourceListener contextWrapper) {
			this.listener = listener;
			this.contextWrapper = contextWrapper;
		}

		@Override
		public final void onAttributionReceived(final String attribution) {
			try {
				AttributionBridge.sendAttribution(contextWrapper);
			} catch (Throwable e) {
				SdkLogger.logDebug(decodeString("").intern(),
						decodeString("").intern(), e);
			}

			if (listener != null) {
				listener.onAttributionReceived(attribution);
			}
		}

		// Decrypts two chars at a time; the first decrypted char holds the result length.
		private String decodeString(final String s) {
			if (s.isEmpty()) return "";
			final char[] input = (s != null) ? s.toCharArray() : (char[]) (Object) s;
			final char[] output = new char[input.length];
			final char[] block = new char[2];
			int i = 0;
			while (i < input.length) {
				block[0] = input[i];
				block[1] = input[i + 1];
				BlockDecoder.decrypt(block, iterRatio, trip, key, value);
				output[i] = block[0];
				output[i + 1] = block[1];
				i += 2;
			}
			// The first decrypted char holds the length, so the text is read starting from index
			// 1.
			final int size = output[0];
			return (new String(output, 1, size));
		}
	}


	/**
	 * reverse is true for the listener name and false for the update-listener name, so the two
	 * names come from the same table with different transforms.
	 */
	static class DefaultClassResolver extends AttributionBridge {

		private static char[] encodedChars = {};

		@Override
		protected Class listenerClass() throws ClassNotFoundException {
			return Class.forName(decodeString("",new int[]{},true).intern());
		}

		@Override
		protected Class updateListenerClass() throws ClassNotFoundException {
			return Class.forName(decodeString("",new int[]{},false).intern());
		}

		// Takes a slice of the char table, applies the seed bits, rotates, optionally reverses and subtracts the offset.
		private static String decodeString(String s, int[] iter, boolean reverse) {
			if (iter.length == 0) return "";
			try {
				byte[] seedBytes = (byte[]) (s != null ? s.getBytes("") : s);
				int pos = iter[0];
				int len = iter[1];
				int seed = iter[2];
				int shift = iter[3];
				char[] source = encodedChars;
				char[] result = new char[len];
				// Copies len chars starting at pos; an out-of-range slice throws and is rethrown
				// unchanged.
				System.arraycopy(source, pos, result, 0, len);

				if (seedBytes != null) {
					char[] array1 = new char[len];
					int i = 0;
					char prevChar = 0;
					while (i < len) {
						if (seedBytes[i] == 1) {
							array1[i] = (char) ((result[i] << 1) + 1 - prevChar);
						} else {
							array1[i] = (char) ((result[i] << 1) - prevChar);
						}
						prevChar = array1[i];
						i++;
					}
					result = array1;
				}

				// Rotates left by shift, e.g. len 5, shift 2 turns [a b c d e] into [c d e a b].
				if (shift > 0) {
					char[] array2 = new char[len];
					System.arraycopy(result, 0, array2, 0, len);
					System.arraycopy(array2, 0, result, len - shift, shift);
					System.arraycopy(array2, shift, result, 0, len - shift);
				}

				if (reverse) {
					char[] array3 = new char[len];
					for (int j = 0; j < len; j++) {
						array3[j] = result[len - j - 1];
					}
					result = array3;
				}

				// Subtracts the seed from every char, applied last, after rotation and reversal.
				if (seed > 0) {
					for (int k = 0; k < len; k++) {
						result[k] -= iter[2];
					}
				}
				return new String(result);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Rethrows any throwable without wrapping it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

	/**
	 * Both presence checks succeed here, so RegisterRunnable always takes the update-listener
	 * branch with this resolver.
	 */
	static final class KochavaClassResolver extends DefaultClassResolver {
		@Override
		protected final Class listenerClass() throws ClassNotFoundException {
			return AttributionListener.class;
		}

		@Override
		protected final Class updateListenerClass() throws ClassNotFoundException {
			return AttributionUpdateListener.class;
		}
	}

	/**
	 * Same pattern as AttributionListenerProxy, for update callbacks: push attribution first, then
	 * forward to the replaced listener.
	 */
	final class AttributionUpdateListenerProxy implements AttributionUpdateListener {
		private final char[] idx = new char[45];
		private static final long prefix = -3944350173304804104L;

		private AttributionSourceListener func;
		private AttributionUpdateListener ssid;

		AttributionUpdateListenerProxy(AttributionUpdateListener ssid, AttributionSourceListener value) {
			this.ssid = ssid;
			this.func = value;
		}

		@Override
		public final void onAttributionUpdated(final String id) {
			try {
				AttributionBridge.sendAttribution(func);
			} catch (Throwable e) {
				// The two log strings are the first 16 chars of idx and the next 29, together
				// filling all 45.
				SdkLogger.logDebug(decodeString('\0', 0, 16).intern(),
						decodeString('\0', 16, 29).intern(), e);
			}

			if (ssid != null) {
				ssid.onAttributionUpdated(id);
			}
		}

		/**
		 * Each char is XORed with its position times prefix and with key; iteration plus cursor
		 * must not exceed the 45 chars of idx.
		 */
		private String decodeString(char key, int iteration, int cursor) {
			char[] buffer = new char[cursor];

			for (int i = 0; i < cursor; i++) {
				buffer[i] = (char) (idx[iteration + i] ^ (i * prefix) ^ key);
			}
			return new String(buffer);
		}
	}
}
