/*
 * Static logging helpers that put a built prefix in front of the tag. Info goes to TraceLogger and
 * errors go to SdkLogger. Each call also moves the shared flowState and flowCounter pair forward,
 * and decode reads and writes that pair to choose between its equivalent branches, so calls from
 * any thread share and change it.
 */
package com.dralatec.traceback.ads;

public final class ErrorLog {

	// Rolling state that picks between the equivalent code paths below.
	private static int flowState;
	private static int flowCounter = 1;

	/**
	 * Added to the requested length to give the character count.
	 */
	private static int lengthBias = 71;
	private static short[] shortTable;
	private static byte[] byteTable = {};
	/**
	 * Offset added to every table position before it is read.
	 */
	private static int indexBias = -1614680972;
	/**
	 * Added to the first argument to produce the first character.
	 */
	private static int charBias = 1338273903;

	public static void info(String tag, String message) {
		// The prefix is built before the tag is appended; the message is passed on unchanged.
		TraceLogger.infoDefault(new StringBuilder().append(decode(-67, (short) -99, -1338273820, 1614680972, (byte) 112).intern()).append(tag)
				.toString(), message);
		int step = flowState + 7;
		flowCounter = step % 128;
		int parity = step % 2;
	}

	public static void error(String tag, String message, Throwable error) {
		// The hex of message.hashCode() goes along as an extra identifier, so a null message
		// throws NullPointerException here before anything is logged.
		SdkLogger.logJson(new StringBuilder().append(decode(-67, (short) -60, -1338273820, 1614680975, (byte) 41).intern()).append(tag)
				.toString(), message, Integer.toHexString(message.hashCode()), error, null, false);
		int step = flowState + 97;
		flowCounter = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			return;
		}
		try {
			int trap = 80 / 0;
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Rebuilds a string by accumulating table offsets onto a starting character.
	private static String decode(int length, short shift, int first, int start, byte mask) {
		// An empty table returns at once, before count is computed or any flow state changes.
		if (byteTable.length == 0) return "";
		StringBuilder builder = new StringBuilder();
		// A trace: a length of -67 plus a bias of 71 gives a count of 4 characters.
		int count = length + lengthBias;
		int fromTable;
		// A count of exactly -1 means the length comes from the table entry at indexBias + start.
		if (count == -1) {
			int step = flowState + 45;
			flowCounter = step % 128;
			if ((step % 2 == 0 ? 8 : 12) == 12) {
				fromTable = 1;
			} else {
				fromTable = 0;
			}
		} else {
			fromTable = 0;
		}
		if (fromTable != 0) {
			if ((byteTable != null ? 0 : 1) != 0) {
				count = (short) (shortTable[indexBias + start] + lengthBias);
			} else {
				count = (byte) (byteTable[indexBias + start] + lengthBias);
				int step = flowState + 49;
				flowCounter = step % 128;
				int parity = step % 2;
			}
		}
		// A count of zero or less gives an empty result. Otherwise the first character is seeded
		// from first, and each later character is derived from the one before it and the table
		// entry at position.
		if (count > 0) {
			int step = flowCounter + 117;
			flowState = step % 128;
			int parity = step % 2;
			int position = start + count - 2 + indexBias + (fromTable != 0 ? 1 : 0);
			char current = (char) (first + charBias);
			builder.append(current);
			for (int index = 1; (index < count ? 0 : 1) != 1; index++) {
				byte[] bytes = byteTable;
				int nextPosition;
				int value;
				short adjusted;
				if (bytes != null) {
					int loopStep = flowState + 23;
					flowCounter = loopStep % 128;
					if (loopStep % 2 == 0) {
						nextPosition = position + 19;
						value = current >>> ((byte) (bytes[position] << shift) ^ mask);
					} else {
						// On this path position walks back one entry per character, so the span is
						// read from its end toward start.
						nextPosition = position - 1;
						adjusted = (byte) (bytes[position] + shift);
						value = current + (adjusted ^ mask);
					}
				} else {
					short[] shorts = shortTable;
					nextPosition = position - 1;
					adjusted = (short) (shorts[position] + shift);
					value = current + (adjusted ^ mask);
				}
				current = (char) value;
				position = nextPosition;
				builder.append(current);
			}
		}
		return builder.toString();
	}
}
