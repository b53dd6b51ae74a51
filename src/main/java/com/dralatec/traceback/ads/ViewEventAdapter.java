/*
 * Routes each overridden JsonHandler callback to a typed hook method, casting the untyped
 * arguments to View and Activity on the way. Three-argument callbacks reach three-parameter hooks,
 * and four-argument callbacks reach overloads that pass the middle object through uncast. Every
 * hook here has an empty body, so the adapter does nothing until a subclass overrides the hooks it
 * needs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter implements JsonHandler {

    /**
     * A relatedView that is not a View, or an extendedRelatedView that is not an Activity, makes
     * the cast throw ClassCastException before any hook runs; null passes through the casts
     * unchanged.
     */
    @Override
    public void handleRequest(JSONObject procedure, Object relatedView, Object extendedRelatedView) {
        onTouch(procedure, (View)relatedView, (Activity)extendedRelatedView);
    }
    @Override
    public void handleCommand(JSONObject procedure, Object relatedView, Object extendedRelatedView) {
        onDrag(procedure, (View) relatedView, (Activity)extendedRelatedView);
    }

    @Override
    public void handleEvent(JSONObject procedure, Object relatedView, Object extendedRelatedView) {
        // The casts pick the typed overload.
        onLongClick(procedure, (View) relatedView, (Activity) extendedRelatedView);
    }

    /**
     * The third argument is passed uncast, so its type is left to the onScroll override; only the
     * last argument must be an Activity.
     */
    @Override
    public void handleEventWithData(JSONObject procedure, Object relatedView, Object extendedRelatedView, Object extendedRelatedView2) {
        onScroll(procedure, (View) relatedView, extendedRelatedView, (Activity) extendedRelatedView2);
    }

    /**
     * Shares onScroll with handleEventWithData; with three arguments, overload resolution picks
     * the shorter form.
     */
    @Override
    public void handleResult(JSONObject procedure, Object relatedView, Object extendedRelatedView) {
        onScroll(procedure, (View)relatedView, (Activity)extendedRelatedView);
    }

    /**
     * Both handleResultWithData and handleAction end in onClick, told apart only by the overload
     * they reach.
     */
    @Override
    public void handleResultWithData(JSONObject procedure, Object relatedView, Object extendedRelatedView, Object extendedRelatedView2) {
        onClick(procedure, (View)relatedView, extendedRelatedView, (Activity)extendedRelatedView2);
    }

    @Override
    public void handleAction(JSONObject procedure, Object relatedView, Object extendedRelatedView) {
        onClick(procedure, (View)relatedView, (Activity)extendedRelatedView);
    }

    @Override
    public void handleActionWithData(JSONObject procedure, Object relatedView, Object  extendedRelatedView, Object extendedRelatedView2) {
        onTouch(procedure, (View)relatedView, extendedRelatedView, (Activity)extendedRelatedView2);
    }

    /**
     * Empty default, so overriding only some hooks leaves the remaining callbacks as no-ops.
     */
    public  void onClick(JSONObject procedure, View relatedView, Activity extra) {

    }
    public  void onClick(JSONObject procedure, View relatedView, Object additionalView, Activity extra) {

    }

    public  void onTouch(JSONObject procedure, View relatedView, Activity extra) {

    }

    /**
     * positionalArgs receives the third argument of handleActionWithData as it was passed.
     */
    public  void onTouch(JSONObject procedure, View relatedView, Object positionalArgs, Activity extra) {

    }

    public  void onLongClick(JSONObject procedure, View relatedView, Activity extra) {

    }

    public  void onDrag(JSONObject procedure, View relatedView, Activity extra) {

    }

    public  void onScroll(JSONObject procedure, View relatedView, Activity extra) {

    }

    public  void onScroll(JSONObject procedure, View relatedView, Object positionalArgs, Activity extra) {

    }
}
