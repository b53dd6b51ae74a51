/*
 * Tracks whether the device has a usable network and tells registered callbacks when it has. The
 * constructor registers the instance for one broadcast action on the application context, and it
 * stays registered until unregister is called. Each matching broadcast updates the synchronized
 * connected flag. Listeners get onComplete only after the active network reports connected. Every
 * log string and action name comes from decode, which reads the static table that initStringTable
 * sets up.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {

  /**
   * decode multiplies this by each character index and XORs the result into the table chars.
   */
  private static long decodeMultiplier;
  private static char[] encodedChars;
  private static String logTag;

  static {
    // This must run before the decode call below, since decode reads encodedChars and
    // decodeMultiplier.
    initStringTable();
    logTag = decode('\0', 187, 20).intern();
  }

  private boolean connected = false;
  private Set<CompletionCallback> listeners = new HashSet<>();
  private Context appContext;

  public ConnectivityReceiver(Context context) {
    // The application context is kept so that registration outlives any Activity passed in, and
    // unregister uses the same context that registered.
    appContext = context.getApplicationContext();

    TraceLogger.debugPlain(logTag, decode('\u7e31', 0, 30).intern());

    final IntentFilter filter = new IntentFilter();
    filter.addAction(decode('\0', 30, 36).intern());

    appContext.registerReceiver(this, filter);
  }


  public final void unregister() {
    appContext.unregisterReceiver(this);
  }

  public final synchronized void addListener(CompletionCallback listener) {
    listeners.add(listener);
  }

  public final synchronized void removeListener(CompletionCallback listener) {
    listeners.remove(listener);
  }

  /**
   * Iterating a copy taken under the lock lets a callback add or remove listeners during
   * notification without a ConcurrentModificationException.
   */
  private synchronized Set<CompletionCallback> snapshotListeners() {
    return new HashSet<>(listeners);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    try {
      // Broadcasts with any other action are ignored; a null action throws here and is caught
      // below.
      if (!intent.getAction().equals(decode('\0', 30, 36).intern())) {
        return;
      }
      TraceLogger.errorChecked(logTag, decode('\0', 66, 27).intern());

      // When this boolean extra is true, the network is treated as lost without asking
      // ConnectivityManager.
      if (intent.getBooleanExtra(decode('\u2d15', 93, 14).intern(), false)) {
        TraceLogger.errorChecked(logTag, decode('\u8a46', 107, 31).intern());
        for (CompletionCallback listener : snapshotListeners()) {
        }
        setConnected(false);
        return;
      }

      if (!isNetworkAvailable()) {
        setConnected(false);
        for (CompletionCallback listener : snapshotListeners()) {
        }
        return;
      } else {
        setConnected(true);
      }

      // Notification happens only on the connected path, after the flag is set, so a callback
      // calling isConnected sees true.
      for (CompletionCallback listener : snapshotListeners()) {
        listener.onComplete();
      }
    } catch (Exception e) {
      SdkLogger.logDebug(logTag, decode('\0', 138, 18).intern(), e);
    }
  }

  public final synchronized boolean isConnected() {
    return connected;
  }

  private synchronized void setConnected(boolean connected) {
    this.connected = connected;
  }

  /**
   * A null active network counts as unavailable, as does one that is present but not connected.
   */
  private boolean isNetworkAvailable() {
    final ConnectivityManager connectivityManager =
            (ConnectivityManager) appContext.getSystemService(decode('\0', 175, 12).intern());
    final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
      TraceLogger.errorChecked(logTag,
              decode('\u9cb4', 156, 8).intern() +
              activeNetworkInfo.getTypeName() +
              decode('\0', 164, 11).intern());
      return true;
    } else {
      return false;
    }
  }

  // Decodes a slice of the encoded string table.
  private static String decode(char key, int offset, int length) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // Output char i is the low 16 bits of the table char XOR (i times decodeMultiplier) XOR key,
      // so each position gets its own mask.
      chars[i] = (char) (encodedChars[offset + i] ^ i * decodeMultiplier ^ key);
    }
    return new String(chars);
  }

  static void initStringTable() {
    // The highest slice is offset 187 with length 20, which ends exactly at the 207 chars
    // allocated.
    encodedChars = new char[207];
    decodeMultiplier = -7646854198506460092L;
  }

}
