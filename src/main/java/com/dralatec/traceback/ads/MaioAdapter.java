/*
 * Connects the maio ads SDK to a script bridge by mapping class names to SDK types, registering
 * two script handlers, and relaying SDK listener events. One handler installs a listener for the
 * whole SDK through MaioAds.setMaioAdsListener. The other wraps a listener in a ListenerProxy
 * bound to this adapter and a ScriptCallback. Each proxy callback first passes an event name and
 * its arguments to owner.callScript, then gives the same event to the wrapped listener if one is
 * set. Static counters advance modulo 128 and choose between branches in several methods, and the
 * name strings come from decodeString over static key tables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends ScriptBridge {
  // flow counters, advanced on almost every call
  static int flowCount;
  static int flowIndex = 1;
  /**
   * Source table for the outer decodeString; with 255 entries, offset plus length must stay at or
   * below 255 (the largest call, offset 223 with length 32, reads entries 223 through 254).
   */
  private static char[] keyChars4 = new char[255];
  /**
   * Mixed into every decoded character as i * keySeed, truncated to 16 bits by the char cast.
   */
  private static long keySeed = -2600169580742354326L;

  public MaioAdapter (String id, IAgent parent) {
    super(id, parent);
  }

  /**
   * Returns the SDK's own version string unchanged.
   */
  @Override final public String getSdkVersion () {
    int i = flowCount + 7;
    flowIndex = i % 128;
    String sdkVersion = MaioAds.getSdkVersion();
    int i2 = flowIndex + 93;
    flowCount = i2 % 128;
    return sdkVersion;
  }

  /**
   * Resolves a name to a class in two steps: a hash switch picks a candidate, and equals against
   * the decoded name confirms it, so a hash collision falls through to index -1 and a null result.
   */
  @Override final Class findClassImpl (String name) {
    int index = -1;
    switch (name.hashCode()) {
    case -1799290762:
      if (name.equals(decodeString('\0', 0, 7).intern())) {
        int i2 = flowIndex + 21;
        flowCount = i2 % 128;
        // This name gives index 0 or 1 depending on the counter: with flowIndex 1, i2 is 22 (even)
        // and MaioAds is returned; with flowIndex 2, i2 is 23 (odd) and AdFullscreenActivity is
        // returned.
        if (i2 % 2 != 0) {
          index = 1;
          break;
        }
        index = 0;
      }
      break;
    case -1455130644:
      if (name.equals(decodeString('\0', 27, 40).intern())) {
        index = 2;
      }
      break;
    case -1303622385:
      if (name.equals(decodeString('\0', 155, 24).intern())) {
        index = 7;
      }
      break;
    case -1069735125:
      if (name.equals(decodeString('\u4db4', 125, 15).intern())) {
        index = 5;
      }
      break;
    case -278703286:
      if (name.equals(decodeString('\u1951', 140, 15).intern())) {
        int i2 = flowCount + 57;
        flowIndex = i2 % 128;
        index = 6;
      }
      break;
    case 357386522:
      if (name.equals(decodeString('\ue2cd', 67, 19).intern())) {
        index = 3;
      }
      break;
    case 1645178237:
      if (name.equals(decodeString('\u49bf', 179, 26).intern())) {
        index = 8;
      }
      break;
    case 1819361677:
      if (name.equals(decodeString('\u8659', 7, 20).intern())) {
        int i2 = flowIndex + 81;
        flowCount = i2 % 128;
        index = 1;
      }
      break;
    case 1914325723:
      if (name.equals(decodeString('\0', 86, 39).intern())) {
        index = 4;
      }
      break;
    default:
      break;
    }
    // Two distinct names map to each activity class (indexes 1 and 2, and 3 and 4), so either
    // spelling resolves to the same type.
    switch (index) {
    case 0:
      {
        Class<MaioAds> type = MaioAds.class;
        int i2 = flowIndex + 35;
        flowCount = i2 % 128;
        if (i2 % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        return type;
      }
    case 1:
    case 2:
      return AdFullscreenActivity.class;
    case 3:
    case 4:
      return HtmlBasedAdActivity.class;
    case 5:
      return MaioAdsInstance.class;
    case 6:
      return MaioAdsListener.class;
    case 7:
      return MaioAdsListenerInterface.class;
    // Exposes this adapter's own inner proxy type, the one newListenerProxy creates.
    case 8:
      return ListenerProxy.class;
    default:
      return null;
    }
  }

  /**
   * Builds a new map on each call; both handlers read their listener from args.get(0), and a value
   * that is not a MaioAdsListenerInterface fails the cast with ClassCastException.
   */
  @Override final Map<String, BridgeHandler> createHandlers () {
    Map<String, BridgeHandler> map = new HashMap<String, BridgeHandler>();
    // This key installs the listener directly in the SDK and returns null.
    map.put(decodeString('\0', 205, 18).intern(), new SetListenerAction());
    // Captured by the anonymous handler so that each proxy it creates is bound to this adapter.
    MaioAdapter adapter = this;
    // This key returns a new proxy wrapping the given listener and the call's ScriptCallback,
    // without installing it in the SDK.
    map.put(decodeString('\u9b06', 223, 32).intern(), new BridgeHandler() {
        @Override public final Object handle (List<Object> args, ScriptCallback cn) {
          return MaioAdapter.newListenerProxy(adapter, (MaioAdsListenerInterface)args.get(0), cn);
        }
      });
    int i2 = flowCount + 41;
    flowIndex = i2 % 128;
    return map;
  }

  /**
   * Replaces the listener for the whole SDK; SetListenerAction reaches the SDK through this
   * method.
   */
  static void setListener (MaioAdsListenerInterface listener) {
    int i = flowCount + 87;
    flowIndex = i % 128;
    MaioAds.setMaioAdsListener(listener);
    int i2 = flowIndex + 9;
    flowCount = i2 % 128;
  }

  static ListenerProxy newListenerProxy (MaioAdapter adapter, MaioAdsListenerInterface listener, ScriptCallback cn) {
    // The qualified new is needed because ListenerProxy is an inner class; it ties the proxy to
    // the adapter, which later receives its callScript calls.
    ListenerProxy proxy = adapter.new ListenerProxy(listener, cn);
    int i = flowCount + 47;
    flowIndex = i % 128;
    return proxy;
  }

  // decodes an obfuscated string from the key table
  private static String decodeString (char key, int offset, int length) {
    int i2 = flowIndex + 61;
    flowCount = i2 % 128;
    char[] data;
    int i;
    // The parity of flowIndex + 61 sets the starting index; when it starts at 1, data[0] keeps the
    // default zero char.
    if (i2 % 2 == 0) {
      data = new char[length];
      i = 0;
    } else {
      data = new char[length];
      i = 1;
    }
    while (i < length) {
      // Each output char is the table char XORed with i * keySeed and with the key, then cut to 16
      // bits.
      data[i] = (char) (keyChars4[offset + i] ^ i * keySeed ^ key);
      i++;
      int i4 = flowCount + 97;
      flowIndex = i4 % 128;
    }
    return new String(data);
  }

  /**
   * Implements the SDK listener interface so the SDK can call it, and AdEventSink so the bridge
   * can get back the listener it wraps.
   */
  class ListenerProxy implements AdEventSink, MaioAdsListenerInterface {
    private static int proxyFlowIndex = 1;
    private static int proxyFlowCount;
    private static char[] keyChars = new char[289];
    private static long keySeed = -82197169879327296L;
    /**
     * Set from the enclosing instance when the proxy is built; all script events go through this
     * adapter's callScript.
     */
    private MaioAdapter owner = MaioAdapter.this;
    /**
     * May be null; each callback checks it before forwarding, so a proxy without a listener only
     * reports to the script.
     */
    private MaioAdsListenerInterface listener;
    private ScriptCallback sink;

    ListenerProxy (MaioAdsListenerInterface listener, ScriptCallback sink) {
      this.listener = listener;
      this.sink = sink;
    }

    @Override public void onInitialized () {
      int i2 = proxyFlowCount + 89;
      proxyFlowIndex = i2 % 128;
      // The script is notified before the wrapped listener, with an empty argument array because
      // this event has no parameters.
      owner.callScript(this, sink, decodeString('\ue99b', 0, 38).intern(), new Object[0]);
      if (listener != null) {
        int i3 = proxyFlowCount + 55;
        proxyFlowIndex = i3 % 128;
        if (i3 % 2 == 0) {
          listener.onInitialized();
          int fault = 65 / 0;
        } else {
          listener.onInitialized();
        }
      }
      int i4 = proxyFlowIndex + 115;
      proxyFlowCount = i4 % 128;
      if (i4 % 2 != 0) {
        ((ListenerProxy) null).superHashCode();
      }
    }

    @Override public void onChangedCanShow (String zoneId, boolean newValue) {
      // Arguments go to the script in the SDK's order, with the flag boxed.
      owner.callScript(this, sink, decodeString('\u81c9', 38, 41).intern(),
        zoneId, Boolean.valueOf(newValue));
      if (listener != null) {
        int i2 = proxyFlowCount + 47;
        proxyFlowIndex = i2 % 128;
        if (i2 % 2 == 0) {
          listener.onChangedCanShow(zoneId, newValue);
          int fault = 67 / 0;
        } else {
          listener.onChangedCanShow(zoneId, newValue);
        }
      }
      int i3 = proxyFlowIndex + 41;
      proxyFlowCount = i3 % 128;
    }

    @Override public void onOpenAd (String zoneId) {
      int i2 = proxyFlowCount + 33;
      proxyFlowIndex = i2 % 128;
      // Forwards only the zone id, first to the script and then to the wrapped listener.
      owner.callScript(this, sink, decodeString('\ud805', 79, 33).intern(), zoneId);
      if (listener != null) {
        int i3 = proxyFlowIndex + 13;
        proxyFlowCount = i3 % 128;
        if (i3 % 2 != 0) {
          listener.onOpenAd(zoneId);
          int fault = 62 / 0;
        } else {
          listener.onOpenAd(zoneId);
        }
        int i4 = proxyFlowCount + 47;
        proxyFlowIndex = i4 % 128;
      }
    }

    @Override public void onClosedAd (String zoneId) {
      // Same order as the other callbacks: script first, then the wrapped listener if present.
      owner.callScript(this, sink, decodeString('\u59d4', 112, 35).intern(), zoneId);
      if (listener != null) {
        int i2 = proxyFlowCount + 81;
        proxyFlowIndex = i2 % 128;
        boolean fault = i2 % 2 == 0;
        listener.onClosedAd(zoneId);
        if (fault) {
          ((ListenerProxy) null).superHashCode();
        }
      }
      int i3 = proxyFlowIndex + 11;
      proxyFlowCount = i3 % 128;
    }

    @Override public void onStartedAd (String zoneId) {
      int i3 = proxyFlowIndex + 53;
      proxyFlowCount = i3 % 128;
      // Script first, then the wrapped listener; the counter after it is advanced only when a
      // listener is present.
      owner.callScript(this, sink, decodeString('\0', 147, 36).intern(), zoneId);
      if (listener != null) {
        listener.onStartedAd(zoneId);
        int i2 = proxyFlowCount + 25;
        proxyFlowIndex = i2 % 128;
      }
    }

    @Override public void onFinishedAd (int playtime, boolean skipped, int duration, String zoneId) {
      int i2 = proxyFlowCount + 85;
      proxyFlowIndex = i2 % 128;
      // All four values are boxed and passed in the SDK's parameter order: playtime, skipped,
      // duration, zone id.
      owner.callScript(this, sink, decodeString('\0', 183, 37).intern(),
        Integer.valueOf(playtime), Boolean.valueOf(skipped), Integer.valueOf(duration), zoneId);
      if (listener != null) {
        listener.onFinishedAd(playtime, skipped, duration, zoneId);
        int i3 = proxyFlowCount + 119;
        proxyFlowIndex = i3 % 128;
      }
      int i4 = proxyFlowIndex + 53;
      proxyFlowCount = i4 % 128;
    }

    @Override public void onClickedAd (String zoneId) {
      int i2 = proxyFlowCount + 63;
      proxyFlowIndex = i2 % 128;
      // Reports the click to the script before handing it to the wrapped listener.
      owner.callScript(this, sink, decodeString('\0', 220, 36).intern(), zoneId);
      if (listener != null) {
        listener.onClickedAd(zoneId);
      }
      int i3 = proxyFlowCount + 75;
      proxyFlowIndex = i3 % 128;
    }

    @Override public void onFailed (FailNotificationReason reason, String zoneId) {
      int i2 = proxyFlowCount + 1;
      proxyFlowIndex = i2 % 128;
      // The parity of proxyFlowCount + 1 chooses between two script calls; the first passes reason
      // then zoneId as varargs, the other builds an explicit array ordered zoneId, reason.
      if (i2 % 2 != 0) {
        owner.callScript(this, sink, decodeString('\uf910', 256, 33).intern(), reason, zoneId);
        if (listener == null) {
          return;
        }
      } else {
        owner.callScript(this, sink, decodeString('\uf910', 18794, 22).intern(),
          new Object[]{zoneId, reason});
        if (listener == null) {
          return;
        }
      }
      // Both branches reach this line only when a listener is set.
      listener.onFailed(reason, zoneId);
      int i3 = proxyFlowIndex + 29;
      proxyFlowCount = i3 % 128;
    }

    /**
     * Returns the wrapped listener, which may be null.
     */
    @Override public final Object getValue () {
      int i3 = proxyFlowCount + 39;
      proxyFlowIndex = i3 % 128;
      MaioAdsListenerInterface listener = this.listener;
      int i2 = proxyFlowCount + 45;
      proxyFlowIndex = i2 % 128;
      if (i2 % 2 != 0) {
        return listener;
      }
      int fault = 44 / 0;
      return listener;
    }

    // decodes an obfuscated string from the key table
    private static String decodeString (char key, int offset, int length) {
      int i2 = proxyFlowCount + 13;
      proxyFlowIndex = i2 % 128;
      char[] data = new char[length];
      int i = 0;
      while (i < length) {
        // The counter's parity on each pass chooses between two formulas; the odd branch advances
        // the index by 33 instead of 1.
        int i4 = proxyFlowIndex + 87;
        proxyFlowCount = i4 % 128;
        if (i4 % 2 != 0) {
          data[i] = (char) ((keyChars[offset + i] - i / keySeed) * key);
          i += 33;
          continue;
        }
        // Same scheme as the outer decoder: table char XOR i * keySeed XOR key, cut to a char.
        data[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ key);
        i++;
      }
      String s = new String(data);
      int i5 = proxyFlowIndex + 63;
      proxyFlowCount = i5 % 128;
      return s;
    }

    /**
     * Gives Object's hashCode for this proxy.
     */
    private int superHashCode () {
      return super.hashCode();
    }
  }
}
