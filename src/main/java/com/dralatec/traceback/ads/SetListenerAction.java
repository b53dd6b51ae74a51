/*
 * A script handler that takes a maio listener from the first argument, installs it for the whole
 * SDK through MaioAdapter.setListener, and returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

final class SetListenerAction implements ScriptBridge.BridgeHandler {
  @Override public final Object handle (List<Object> args, ScriptCallback cb) {
    MaioAdapter.setListener((MaioAdsListenerInterface)args.get(0));
    return null;
  }
}
