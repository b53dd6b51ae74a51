/*
 * Turns ad interaction callbacks into named events and forwards them to an owning Environment.
 * Each overridden handler decodes a fixed event name from an int array and passes it, with its
 * arguments, to the private dispatchEvent. dispatchEvent puts a decoded prefix in front of that
 * name and calls owner.dispatchEvent with the enabled flag and the arguments as a list. Several
 * handlers pass identical arrays and so raise the same event: for example, handleEvent and the
 * three-argument onLongClick both decode the same six ints with length 12.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends ViewEventAdapter {

    /**
     * Receives every event; it is set once in the constructor and is used only by dispatchEvent.
     */
    private Environment owner;
    /**
     * Passed unchanged as the second argument of every owner.dispatchEvent call.
     */
    private boolean enabled;

    ViewEventTracker(Environment owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void handleRequest(JSONObject nativeAd, Object view, Object host) {
        // Each handle method casts its Object arguments to View and Activity, so a non-null
        // argument of another type throws ClassCastException before anything is dispatched, while
        // null passes through the cast.
        dispatchEvent(decodeString(new int[]{ 1086037192, 1823906444, -449366537, -1228416253, -1411803491, 111398032 }, 12).intern(), nativeAd, (View) view, null, (Activity) host);
    }

    @Override
    public final void handleCommand(JSONObject nativeAd, Object view, Object host) {
        dispatchEvent(decodeString(new int[]{ 477086068, -1857784685, -187639121, 194008043, -1205062423, 293113475 }, 11).intern(), nativeAd, (View) view, null, (Activity) host);
    }

    @Override
    public final void handleEvent(JSONObject nativeAd, Object view, Object host) {
        dispatchEvent(decodeString(new int[]{ 1425991557, 279872768, -120584377, -606869679, -1988428952, 1573729317 }, 11).intern(), nativeAd, (View) view, null, (Activity) host);
    }

    @Override
    public final void handleEventWithData(JSONObject nativeAd, Object view, Object data, Object host) {
        // The WithData variants forward data as the third list element, whereas the plain variants
        // put null there.
        dispatchEvent(decodeString(new int[]{ 244465899, -754011265, -1158611158, -967741475, -1919118359, -405854278, -1837178753, 985659293 }, 15).intern(), nativeAd, (View) view, data, (Activity) host);
    }

    @Override
    public final void handleResult(JSONObject nativeAd, Object view, Object host) {
        dispatchEvent(decodeString(new int[]{ 1425991557, 279872768, -120584377, -606869679, -1244736178, -1429341231, -1205880322, -400145105 }, 16).intern(), nativeAd, (View) view, null, (Activity) host);
    }

    @Override
    public final void handleResultWithData(JSONObject nativeAd, Object view, Object data, Object host) {
        dispatchEvent(decodeString(new int[]{ 858052535, -468695481, 1921922147, -1630935779, 1928115792, -1921334315, 1321283313, 213674003, 373187955, -227735347 }, 20).intern(), nativeAd, (View) view, data, (Activity) host);
    }

    @Override
    public final void handleAction(JSONObject nativeAd, Object view, Object host) {
        dispatchEvent(decodeString(new int[]{ 244465899, -754011265, 862453195, 1411751146 }, 8).intern(), nativeAd, (View) view, null, (Activity) host);
    }

	@Override
	public final void handleActionWithData(JSONObject nativeAd, Object view, Object data, Object host) {
        dispatchEvent(decodeString(new int[]{ 244465899, -754011265, -1158611158, -967741475, -1180359246, -729627074 }, 9).intern(), nativeAd, (View) view, data, (Activity) host);
    }

    @Override
    public final void onLongClick(JSONObject nativeAd, View view, Activity activity) {
        // These View-typed overrides reuse the arrays of the handle methods, so each one raises
        // the same event as its handle counterpart.
        dispatchEvent(decodeString(new int[]{ 1425991557, 279872768, -120584377, -606869679, -1988428952, 1573729317 }, 11).intern(), nativeAd, view, null, activity);
    }

    @Override
    public final void onScroll(JSONObject nativeAd, View view, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 1425991557, 279872768, -120584377, -606869679, -1244736178, -1429341231, -1205880322, -400145105 }, 16).intern(), nativeAd, view, null, activity);
    }

    @Override
    public final void onTouch(JSONObject nativeAd, View view, Object object, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 244465899, -754011265, -1158611158, -967741475, -1180359246, -729627074 }, 9).intern(), nativeAd, view, object, activity);
    }

    @Override
    public final void onScroll(JSONObject nativeAd, View view, Object object, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 244465899, -754011265, -1158611158, -967741475, -1919118359, -405854278, -1837178753, 985659293 }, 15).intern(), nativeAd, view, object, activity);
    }

    @Override
    public final void onClick(JSONObject nativeAd, View view, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 244465899, -754011265, 862453195, 1411751146 }, 8).intern(), nativeAd, view, null, activity);
    }

    @Override
    public final void onTouch(JSONObject nativeAd, View view, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 1086037192, 1823906444, -449366537, -1228416253, -1411803491, 111398032 }, 12).intern(), nativeAd, view, null, activity);
    }

    @Override
    public final void onClick(JSONObject nativeAd, View view, Object object, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 858052535, -468695481, 1921922147, -1630935779, 1928115792, -1921334315, 1321283313, 213674003, 373187955, -227735347 }, 20).intern(), nativeAd, view, object, activity);
    }

    @Override
    public final void onDrag(JSONObject nativeAd, View view, Activity activity) {
        dispatchEvent(decodeString(new int[]{ 477086068, -1857784685, -187639121, 194008043, -1205062423, 293113475 }, 11).intern(), nativeAd, view, null, activity);
    }

    /**
     * The list always holds four entries in a fixed order: ad, view, extra object, activity.
     * Arrays.asList accepts the null extra, so the list size stays four.
     */
    private void dispatchEvent(String eventName, JSONObject nativeAd, View view, Object object, Activity activity) {
        // The third argument is always false here; the event name is the decoded prefix followed
        // directly by eventName.
        owner.dispatchEvent(decodeString(new int[]{ -1216584591, -151425099, 410034187, -393393157, 755545829, -414825123, 854064596, 1322745561 }, 15).intern() + eventName, this.enabled, false, Arrays.asList(nativeAd, view, object, activity));
    }

    /**
     * Every int yields two chars, its high 16 bits and then its low 16 bits. Four chars, taken
     * from two consecutive ints, form one block for BlockCipher.process. length then cuts the
     * result, so trailing block padding is dropped.
     */
    private static String decodeString(int decodingKey[], int length) {
        char decodedKey[] = new char[4];
        // Twice the int count. For example, 6 ints give 12 chars, and the loop runs with i = 0, 4
        // and 8.
        char[] decoding = new char[decodingKey.length << 1];
        // A fresh copy for each call, so anything process does to its key array never reaches the
        // shared static table.
        int encryptionKey[] = keyTable.clone();

        // each pair of ints holds four chars, deciphered in place with the key table
        for (int i = 0; i < decoding.length; i += 4) {
            // i >> 1 maps char position i to its int: at i = 4 it reads ints 2 and then 3.
            int curEncodedKey = i >> 1;
            decodedKey[0] = ((char) (decodingKey[curEncodedKey] >> 16));
            decodedKey[1] = ((char) decodingKey[curEncodedKey]);
            int secondPart = i + 2;

            curEncodedKey = secondPart >> 1;
            decodedKey[2] = ((char) (decodingKey[curEncodedKey] >> 16));
            decodedKey[3] = ((char) decodingKey[curEncodedKey]);

            // The block is changed in place inside decodedKey and then copied into four
            // consecutive slots.
            BlockCipher.process(decodedKey, encryptionKey, false);

            decoding[i] = decodedKey[0];
            decoding[i + 1] = decodedKey[1];
            decoding[i + 2] = decodedKey[2];
            decoding[i + 3] = decodedKey[3];
        }

        // length must not exceed decoding.length. For example, 8 ints with length 15 keep 15 of
        // the 16 chars.
        return new String(decoding, 0, length);
    }

    /**
     * Shared by all decodeString calls and only ever read through a clone.
     */
    private static int[] keyTable = {
            1074780331,
            -1206832307,
            -2067420728,
            1447526744,
            1325255375,
            -2125831653,
            -1054583737,
            -658727753,
            -205110368,
            1642510098,
            -1424399520,
            -95724959,
            -221579564,
            -1858577164,
            817899267,
            1724190176,
            1777380916,
            -2057518371
    };

}
