package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

// Describes an activity for the events of an activity ad handler.
public interface ActivityJsonProvider {

    JSONObject getActivityJson(Activity activity);
}
