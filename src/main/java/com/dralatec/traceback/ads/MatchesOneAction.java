/*
 * Wraps the list at index 1 in a JSONArray and returns whether the environment's agent finds the
 * string at index 0 matching one of its items.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;

public final class MatchesOneAction extends BaseFunction {

  public static boolean matchesAny(Environment environ, List<Object> args) {
    String query = getArg(args, 0, String.class);
    java.util.List<Object> items = getArg(args, 1, List.class);

    JSONArray array = new JSONArray(items);
    return environ.getAgent().matchesOne(query, array);
  }
}
