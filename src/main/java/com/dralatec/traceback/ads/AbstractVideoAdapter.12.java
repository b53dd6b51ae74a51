package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

/* 逻辑描述:
 * EventListener - 事件监听者
 * EventDispatcher - 事件监听者分发
 * 
 * 注意事项:
 * 代理组件, 用于代理监听广告事件实现
 */

public abstract class AbstractVideoAdapter extends ScriptBridge {
	
	/////////////////////////////////////////////////////////////////////
	// ===== 视频广告事件分发 =========================================== //
	/////////////////////////////////////////////////////////////////////
	
	public static class EventDispatcher extends AbstractVideoAdapter {
		
		// 控制流计数器
		static int callCount;
		
		static int stepCount = 1;
		
		private static char[] keyChars;
		
		private static long keyStride;
	    
		/**
		 * 视频广告代理监听器
		 * */
		class EventListener implements InterVideoOutListener , AdEventSink {
			
			/**
			 * The dispatcher is bound to the enclosing instance when the listener is created, so
			 * each event goes to the dispatcher that made it.
			 */
			private EventDispatcher dispatcher = EventDispatcher.this;
			
			/**
			 * Wrapped listener. It may be null, and then events reach only the script and are not
			 * forwarded.
			 */
			private InterVideoOutListener proxy;
			
			private Callback2 parser;
			
			@Override
			public void onVideoComplete(String unitId) {
				int flow = lastError + 101;
				// Every counter write is taken modulo 128, so the counters stay within 0 to 127.
				callCount = flow % 128;
				if (flow % 2 == 0) {
					// 此分支的参数数组越界, 会抛出异常
					String name = decodeString('\0', 11821, 7).intern();
					Object[] args = new Object[1];
					args[1] = unitId;
					dispatcher.callScript(this, parser, name, args);
					if (this.proxy == null)
						return;
				} else {
					// The script is called before the wrapped listener, so it sees each event
					// first.
					dispatcher.callScript(this, parser, decodeString('\0', 441, 37).intern(),
							unitId);
					// With no wrapped listener the method returns before the counter updates
					// below.
					if (this.proxy == null)
						return;
				}
				callCount = (lastError + 63) % 128;
				this.proxy.onVideoComplete(unitId);
				lastError = (callCount + 119) % 128;
			}
			
			@Override
			public void onVideoComplete(String s1, String s2) {
				// The script call happens whether or not a wrapped listener is set.
				dispatcher.callScript(this, parser, decodeString('\u6932', 478, 50).intern(),
						s1, s2);
				if (this.proxy != null) {
					callCount = (lastError + 29) % 128;
					this.proxy.onVideoComplete(s1, s2);
				}
				callCount = (lastError + 1) % 128;
			}
			
			@Override
			public void onEndcardShow(String unitId) {
				int flow = callCount + 39;
				lastError = flow % 128;
				if (flow % 2 == 0) {
					dispatcher.callScript(this, parser, decodeString('\u0983', 571, 35).intern(),
							unitId);
					if (this.proxy != null)
						this.proxy.onEndcardShow(unitId);
				} else {
					// 此分支的参数数组越界, 会抛出异常
					String name = decodeString('\u0983', 30714, 23).intern();
					Object[] args = new Object[1];
					args[1] = unitId;
					dispatcher.callScript(this, parser, name, args);
					if (this.proxy != null)
						this.proxy.onEndcardShow(unitId);
				}
				flow = callCount + 91;
				lastError = flow % 128;
				if (flow % 2 != 0) {
					int trap = 64 / 0;
				}
			}

			@Override
			public void onEndcardShow(String unitId, String reason) {
				dispatcher.callScript(this, parser, decodeString('\u013c', 606, 48).intern(),
						unitId, reason);
				if (this.proxy != null) {
					callCount = (lastError + 7) % 128;
					this.proxy.onEndcardShow(unitId, reason);
					lastError = (callCount + 33) % 128;
				}
				int flow = callCount + 101;
				lastError = flow % 128;
				if (flow % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}

			@Override
			public void onVideoAdClicked(boolean fromClient, String unitId) {
				lastError = (callCount + 47) % 128;
				this.dispatcher.callScript(this, parser, decodeString('\u5d5a', 344, 46).intern(), 
						fromClient, unitId);
				
				if (this.proxy != null) {
					int flow = callCount + 69;
					lastError = flow % 128;
					this.proxy.onVideoAdClicked(fromClient, unitId);
					if (flow % 2 != 0) {
						int trap = 25 / 0;
					}
				}
				callCount = (lastError + 107) % 128;
			}

			@Override
			public void onVideoAdClicked(boolean fromClient, String unitId, 
					String s3) {
				dispatcher.callScript(this, parser, decodeString('\u7809', 390, 51).intern(),
						fromClient, unitId, s3);
				
				if (this.proxy != null) {
					int flow = callCount + 101;
					lastError = flow % 128;
					this.proxy.onVideoAdClicked(fromClient, unitId, s3);
					if (flow % 2 != 0) {
						((EventListener) null).superHashCode();
					}
					callCount = (lastError + 39) % 128;
				}
			}

			@Override
			public void onAdCloseWithIVReward(boolean fromClient, int unitId) {
				// Here unitId is an int and is passed boxed to the script.
				dispatcher.callScript(this, parser, decodeString('\0', 528, 43).intern(),
						fromClient, unitId);
				if (proxy != null) {
					callCount = (lastError + 63) % 128;
					this.proxy.onAdCloseWithIVReward(fromClient, unitId);
				}
				lastError = (callCount + 93) % 128;
			}
			
			@Override
			public final Object getValue() {
				callCount = (lastError + 69) % 128;
				// Returns the wrapped listener itself, which may be null.
				InterVideoOutListener listener = this.proxy;
				int flow = lastError + 99;
				callCount = flow % 128;
				if (flow % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				return listener;
			}
			
			// 控制流计数器
			private static int lastError;
			
			private static int callCount = 1;
			
			// 字符串解码用的密钥表
			private static char[] keyChars = new char[654];
			
			private static long keyStride;
			
			/**
			 * 将length各字节值解码为字符
			 * */
			private static String decodeString(char seed, int offset, int length) {
				callCount = (lastError + 69) % 128;
				// A length of zero gives an empty string, and a negative length throws
				// NegativeArraySizeException.
				char[] chars = new char[length];
				int index = 0;
				while (index < length) {
					lastError = (callCount + 107) % 128;
					// Each char is the table entry at offset plus index, XORed with index times
					// the stride and with the seed. For example, entry 0x41 at index 2 with stride
					// 3 and seed 0 gives 0x41 ^ 6 = 0x47. The table and stride must be set before
					// the first call, and offset plus length must not exceed the table length.
					chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyStride ^ seed);
					index++;
				}
				String decoded = new String(chars);
				int flow = callCount + 97;
				lastError = flow % 128;
				if (flow % 2 != 0) {
					((EventListener) null).superHashCode();
				}
				return decoded;
			}

			private int superHashCode() {
				return super.hashCode();
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
