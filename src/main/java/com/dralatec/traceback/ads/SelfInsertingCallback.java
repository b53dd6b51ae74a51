/*
 * Runs a script command on every frame, with this callback inserted at the front of the stored
 * list for the duration of the call and removed afterwards. The list is changed in place, so it
 * must be modifiable.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class SelfInsertingCallback implements FrameListener {

  private Command action;
  private List args;
  private Scope callback;
  private Environment connector;

  SelfInsertingCallback(List list, Command command, Scope context2,
      Environment adDispatchListener) {
    this.args = list;
    this.action = command;
    this.callback = context2;
    this.connector = adDispatchListener;
  }

  @Override
  public final void onFrame() {
    args.add(0, this);
    action.execute(callback, connector, args);
    args.remove(0);
  }
}
