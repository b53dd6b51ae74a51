/*
 * Reports whether the View at index 0 is visible, as judged by the environment's agent.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

public final class IsViewVisibleAction extends BaseFunction {

  public static boolean checkViewVisible(Environment environ, List<Object> args) {
    View view = getArg(args, 0, View.class);
    return environ.getAgent().isViewVisible(view);
  }
}
