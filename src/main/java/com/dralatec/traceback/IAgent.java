package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.ads.FieldAccessor;
import com.dralatec.traceback.ads.AdTracker;
import com.dralatec.traceback.ads.SearchRequest;
import com.dralatec.traceback.ads.ClickListenerDelegate;
import com.dralatec.traceback.ads.FieldProvider;
import com.dralatec.traceback.ads.Filter;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.InfoListenerWrapper;
import com.dralatec.traceback.ads.MethodCriteria;
import com.dralatec.traceback.ads.MethodDefs;
import com.dralatec.traceback.ads.PreparedListenerDelegate;
import com.dralatec.traceback.ads.Record;
import com.dralatec.traceback.ads.SeekListenerWrapper;
import com.dralatec.traceback.ads.StringCallback;
import com.dralatec.traceback.ads.TouchListenerWrapper;
import com.dralatec.traceback.ads.VideoCompletionListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// The services the SDK gives every connector and ad-network bridge: the ad-event sink, threads, JSON and regex
// helpers, reflection into the ad SDKs, view and media listener hooks, remote scripts and config, error reports.
public interface IAgent {

    AdTracker getAdEventSender();
    void setupFrameListener(FrameListener listener);
    void removeFrameListener(FrameListener listener);
    @Deprecated
    Activity getCurrentActivity();
    WebView getAdWebViewFromActivity(Activity activity, int index, String name);
    JSONObject copyJSONObject(JSONObject source);
    JSONObject copyJSONObject(JSONObject source, boolean deep);
    void copyJSONEntries(JSONObject source, JSONObject target);
    void copyJSONEntries(JSONObject source, JSONObject target, boolean overwrite);
    Field[] getFields(Object target);
    Field[] getFields(Object target, boolean includeSuper);
    String extractPackageNameFromString(String text);
    String getFirstString(Object target, String name);
    String getFirstString(Class cls, String name);
    Field getFirstFieldWithPrefix(Class cls, String prefix);
    <T> Field getFirstFieldOfType(Object target, Class<T> type);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean searchSuper);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int from, int to);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean searchSuper, int from, int to);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, boolean searchSuper);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, int from, int to);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, boolean searchSuper, int from, int to);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int index, boolean searchSuper, int from, int to, boolean strict, int skip);
    <T> Field getField(Class cls, MethodCriteria criteria);
    List<Field> getFields(Class cls, MethodCriteria criteria);
    MethodCriteria.Builder createFieldDefBuilder();
    Field[] combineFields(Field[] first, Field[] second);
    long currentTimeInMilis();
    JSONObject getLastTouch();
    String getQueryParameter(String url, String name);
    List<String> getAllUrlsFromHtml(String html, String pattern);
    int versionCompare(String first, String second);
    <T> FieldAccessor<T> createObjectField(Field field, Object target);
    <T> FieldAccessor<T> getObjectField(Object target, Filter filter, FieldProvider provider, List<String> path, int depth);
    <T> FieldAccessor<T> getObjectField(Object target, Filter filter, FieldProvider provider, List<String> path, int depth, boolean recursive);
    <T> FieldAccessor<T> getTypedObjectField(Object target, SearchRequest filter);
    boolean isViewVisible(View view);
    View.OnClickListener getOnClickListener(View view);
    View.OnTouchListener getOnTouchListener(View view);
    void replaceOnClickListener(View view, View.OnClickListener listener);
    void setClickCallback(View view, ClickListenerDelegate.ClickHandler handler);
    void replaceOnTouchListener(View view, View.OnTouchListener listener);
    void setTouchCallback(View view, TouchListenerWrapper.TouchHandler handler);
    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);
    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);
    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);
    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);
    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);
    MediaPlayer getMediaPlayer(VideoView view);
    boolean isProde();
    void sendErrorForIntegration(String source, String message, String details, Throwable error);
    void sendErrorForIntegration(String source, String message, String details, Throwable error, JSONObject extra, boolean immediate);
    String getUtilsJs(String name, String version, StringCallback callback);
    String getWebViewJs(String name, String version, StringCallback callback);
    void removeImpExtraEnrtiesFromJson(JSONObject json);
    JSONObject getImpExtra(JSONObject json);
    boolean hasImpExtra(JSONObject json);
    Handler getConnectorHandler();
    Handler getMainHandler();
    <T> T getObject(Class cls, Object target, MethodCriteria criteria, T fallback) throws Exception;
    String getConfig(String name, String version, StringCallback callback);
    JSONObject getCommonConfig();
    List<String> getAllStrings(Object target, List<String> path, int depth);
    List<String> getAllRegexMatches(String text, String regex);
    String getFirstRegexMatch(String text, JSONArray regexes);
    boolean matchesOne(String text, JSONArray regexes);
    String getFirstString(Object target, JSONArray names);
    String getFirstKey(JSONObject json, JSONArray keys);
    List<String> getAllRegexMatches(String text, JSONArray regexes);
    String getFirstQueryParam(String url, JSONArray names);
    Method getMethod(Object target, MethodDefs defs);
    List<Method> getMethods(Object target, MethodDefs defs);
    List<Method> getMethods(Class cls, MethodDefs defs);
    void setMediaErrorListener(MediaPlayer player, SeekListenerWrapper.SeekHandler handler);
    void setMediaCompletionCallback(MediaPlayer player, VideoCompletionListener.CompletionCallback callback);
    void setMediaPreparedCallback(MediaPlayer player, PreparedListenerDelegate.PreparedHandler handler);
    void setMediaInfoCallback(MediaPlayer player, InfoListenerWrapper.InfoHandler handler);
    String getScript(Record.DefaultKey key, StringCallback callback);
    <E extends View> E getView(View root, Class<E> type, boolean recursive);
    MethodDefs.MethodDefBuilder createMethodDefBuilder();
    Method getMethod(Class cls, MethodDefs defs);
    View getContentView(Activity activity);
    void shutdown();
}
