package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AbstractVideoAdapter extends ScriptBridge
{
	public static class EventDispatcher extends AbstractVideoAdapter
	{
		static int sequence;
		static int counter = 1;
		private static char[] keyChars;
		private static long keyStride;

		class InterstitialForwarder implements InterstitialListener, AdEventSink
		{
			private static int counter = 1;
			private static long seed = 3465710658246401835L;
			private static int cursor;
			private EventDispatcher owner = EventDispatcher.this;
			private InterstitialListener delegate;
			private Callback2 context;

			InterstitialForwarder(InterstitialListener delegate, Callback2 obj)
			{
				this.delegate = delegate;
				this.context = obj;
			}

			@Override
			public void onInterstitialLoadSuccess()
			{
				cursor = (counter + 17) % 128;
				owner.callScript(this, context, decode("").intern(), new Object[0]);

				if (delegate != null)
				{
					cursor = (counter + 55) % 128;
					delegate.onInterstitialLoadSuccess();
				}
			}

			@Override
			public void onInterstitialLoadFail(String errorMessage)
			{
				cursor = (counter + 59) % 128;
				owner.callScript(this, context, decode("").intern(), errorMessage);

				if (delegate != null)
				{
					cursor = (counter + 73) % 128;
					delegate.onInterstitialLoadFail(errorMessage);
				}

				cursor = (counter + 19) % 128;
			}

			@Override
			public void onInterstitialShowSuccess()
			{
				owner.callScript(this, context, decode("").intern(), new Object[0]);

				if (delegate != null)
				{
					cursor = (counter + 117) % 128;
					delegate.onInterstitialShowSuccess();
					cursor = (counter + 17) % 128;
				}
			}

			@Override
			public void onInterstitialShowFail(String errorMessage)
			{
				counter = (cursor + 99) % 128;
				owner.callScript(this, context, decode("").intern(), errorMessage);

				if (delegate != null)
				{
					cursor = (counter + 25) % 128;
					delegate.onInterstitialShowFail(errorMessage);
				}
			}

			@Override
			public void onInterstitialClosed()
			{
				cursor = (counter + 31) % 128;
				owner.callScript(this, context, decode("").intern(), new Object[0]);

				if (delegate != null)
				{
					delegate.onInterstitialClosed();
				}

				counter = (cursor + 107) % 128;

				if (counter % 2 == 0)
				{
					int trap = 2 / 0;
				}
			}

			@Override
			public void onInterstitialAdClick()
			{
				cursor = (counter + 83) % 128;

				if (cursor % 2 != 0)
				{
					owner.callScript(this, context, decode("").intern(), new Object[0]);
				}
				else
				{
					owner.callScript(this, context, decode("").intern(), new Object[0]);
				}

				if (delegate != null)
				{
					delegate.onInterstitialAdClick();
					cursor = (counter + 117) % 128;
				}

				cursor = (counter + 51) % 128;

				if (cursor % 2 != 0)
				{
					((InterstitialForwarder) null).superHashCode();
				}
			}

			@Override
			public final Object getValue()
			{
				counter = (cursor + 13) % 128;
				InterstitialListener listener = delegate;
				counter = (cursor + 41) % 128;

				if (counter % 2 == 0)
				{
					int trap = 21 / 0;
				}

				return listener;
			}

			// Decodes an obfuscated string: shuffles its chars with the seed and strips the 4-char header.
			private static String decode(String val)
			{
				if (val.isEmpty()) return "";
				Object source = val;
				counter = (cursor + 21) % 128;

				if (val != null)
				{
					cursor = (counter + 89) % 128;
					source = val.toCharArray();
				}

				char[] chars = (char[]) source;
				char[] shuffled = CharShuffler.shuffle(seed, chars);
				int i = 4;

				while (i < shuffled.length)
				{
					cursor = (counter + 37) % 128;

					if (cursor % 2 == 0)
					{
						shuffled[i] = (char) (shuffled[i] ^ shuffled[i % 4] ^ (i - 4) * seed);
						i++;
						continue;
					}

					int quarter = i / 4;
					shuffled[i] = (char) ((shuffled[i] & shuffled[i << 3]) + (quarter ^ seed));
					i += 110;
				}

				return new String(shuffled, 4, shuffled.length - 4);
			}

			private int superHashCode()
			{
				return super.hashCode();
			}
		}

		class InterVideoForwarder implements InterVideoOutListener, AdEventSink
		{
			private static int counter;
			private static int callSequence = 1;
			private static char[] keyChars;
			private static long keyStride;
			private EventDispatcher owner = EventDispatcher.this;
		}

		class InterstitialVideoForwarder implements InterstitialVideoListener, AdEventSink
		{
			private static int counter = 1;
			private static int sequence;
			private static char[] keyChars = new char[668];
			private static long keyStride;
			private EventDispatcher dispatcher = EventDispatcher.this;
			private InterstitialVideoListener delegate;
			private Callback2 adUnit;

			@Override
			public void onAdClose(boolean completed)
			{
				counter = (sequence + 19) % 128;
				dispatcher.callScript(this, adUnit, decode('\0', 267, 35).intern(), Boolean.valueOf(completed));

				if (delegate != null)
				{
					sequence = (counter + 87) % 128;
					delegate.onAdClose(completed);
					sequence = (counter + 43) % 128;
				}
			}

			@Override
			public void onShowFail(String msg)
			{
				counter = (sequence + 59) % 128;

				if (counter % 2 == 0)
				{
					String event = decode('\u3b2d', 29592, 95).intern();
					Object[] args = new Object[0];
					args[0] = msg;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\u3b2d', 302, 36).intern(), msg);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onShowFail(msg);
				counter = (sequence + 17) % 128;
			}

			@Override
			public void onVideoAdClicked(String unitId)
			{
				sequence = (counter + 67) % 128;
				dispatcher.callScript(this, adUnit, decode('\ubfb8', 338, 42).intern(), unitId);

				if (delegate != null)
				{
					sequence = (counter + 55) % 128;
					delegate.onVideoAdClicked(unitId);
				}
			}

			@Override
			public void onVideoAdClicked(String unitId, String sid)
			{
				sequence = (counter + 95) % 128;

				if (sequence % 2 == 0)
				{
					dispatcher.callScript(this, adUnit, decode('\0', 380, 55).intern(), unitId, sid);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					String event = decode('\0', 121, 26).intern();
					Object[] args = new Object[2];
					args[0] = unitId;
					args[0] = sid;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onVideoAdClicked(unitId, sid);
				sequence = (counter + 113) % 128;
			}

			@Override
			public void onVideoComplete(String unitId)
			{
				sequence = (counter + 71) % 128;

				if (sequence % 2 != 0)
				{
					String event = decode('\0', 16476, 91).intern();
					Object[] args = new Object[0];
					args[0] = unitId;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\0', 435, 41).intern(), unitId);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onVideoComplete(unitId);
				sequence = (counter + 95) % 128;
			}

			@Override
			public void onVideoComplete(String unitId, String sid)
			{
				sequence = (counter + 113) % 128;
				dispatcher.callScript(this, adUnit, decode('\u0a8c', 476, 54).intern(), unitId, sid);

				if (delegate != null)
				{
					counter = (sequence + 123) % 128;

					if (counter % 2 == 0)
					{
						delegate.onVideoComplete(unitId, sid);
						((InterstitialVideoForwarder) null).superHashCode();
					}
					else
					{
						delegate.onVideoComplete(unitId, sid);
					}
				}

				sequence = (counter + 91) % 128;

				if (sequence % 2 != 0)
				{
					int trap = 11 / 0;
				}
			}

			@Override
			public void onEndcardShow(String unitId)
			{
				counter = (sequence + 55) % 128;

				if (counter % 2 == 0)
				{
					dispatcher.callScript(this, adUnit, decode('\uab09', 13308, 86).intern(), unitId);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\uab09', 530, 39).intern(), unitId);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onEndcardShow(unitId);
				counter = (sequence + 35) % 128;
			}

			@Override
			public void onEndcardShow(String unitId, String adSource)
			{
				sequence = (counter + 53) % 128;
				dispatcher.callScript(this, adUnit, decode('\0', 569, 52).intern(), unitId, adSource);

				if (delegate != null)
				{
					counter = (sequence + 111) % 128;
					delegate.onEndcardShow(unitId, adSource);
				}
			}

			@Override
			public void onAdCloseWithIVReward(boolean completed, int rewardStatus)
			{
				counter = (sequence + 53) % 128;

				if (counter % 2 == 0)
				{
					String event = decode('\0', 27940, 60).intern();
					Object[] args = new Object[3];
					args[1] = completed;
					args[1] = rewardStatus;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate != null)
					{
						delegate.onAdCloseWithIVReward(completed, rewardStatus);
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\0', 621, 47).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));

					if (delegate != null)
					{
						delegate.onAdCloseWithIVReward(completed, rewardStatus);
					}
				}

				sequence = (counter + 29) % 128;

				if (sequence % 2 != 0)
				{
					((InterstitialVideoForwarder) null).superHashCode();
				}
			}

			@Override
			public final Object getValue()
			{
				sequence = (counter + 41) % 128;
				InterstitialVideoListener listener;

				if (sequence % 2 != 0)
				{
					listener = delegate;
					int trap = 23 / 0;
				}
				else
				{
					listener = delegate;
				}

				return listener;
			}

			// Decodes an obfuscated string from the key table.
			private static String decode(char index, int keyStart, int length)
			{
				char[] result = new char[length];
				int i = 0;

				while (i < length)
				{
					sequence = (counter + 103) % 128;

					if (sequence % 2 != 0)
					{
						result[i] = (char) (keyChars[keyStart % i] * (i * keyStride) % index);
						i += 11;
						continue;
					}

					result[i] = (char) (keyChars[keyStart + i] ^ i * keyStride ^ index);
					i++;
				}

				String decoded = new String(result);
				counter = (sequence + 83) % 128;

				if (counter % 2 == 0)
				{
					int trap = 82 / 0;
				}

				return decoded;
			}

			private int superHashCode()
			{
				return super.hashCode();
			}
		}
	}
}
