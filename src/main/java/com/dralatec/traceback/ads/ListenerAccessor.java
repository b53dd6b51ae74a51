package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// Reads the listeners that the platform keeps in private fields, and wraps a media player's listeners.
// Fields are found by their type, not by name.
public final class ListenerAccessor {
    private static final String TAG = "ListenerAccessor";
    // The process-wide registry of window root views.
    private static final String WINDOW_MANAGER_CLASS = "android.view.WindowManagerGlobal";

    private static Field listenerInfoField;
    private static Object windowManager;
    private static Field rootViewsField;
    private static boolean rootViewsUnavailable;

    private ListenerAccessor() {
    }

    public static View.OnClickListener getOnClickListener(View view) {
        return (View.OnClickListener) readListenerInfo(view, View.OnClickListener.class);
    }

    public static View.OnTouchListener getOnTouchListener(View view) {
        return (View.OnTouchListener) readListenerInfo(view, View.OnTouchListener.class);
    }

    public static void setOnCompletionListener(MediaPlayer player, VideoCompletionListener.CompletionCallback callback) {
        Field field = instanceField(MediaPlayer.class, MediaPlayer.OnCompletionListener.class);
        if (field == null) {
            return;
        }
        try {
            MediaPlayer.OnCompletionListener current = (MediaPlayer.OnCompletionListener) field.get(player);
            if (!(current instanceof VideoCompletionListener)) {
                player.setOnCompletionListener(new VideoCompletionListener(current, callback));
            }
        } catch (Exception e) {
            SdkLogger.logDebug(TAG, "completion listener not wrapped", e);
        }
    }

    public static void setOnPreparedListener(MediaPlayer player, PreparedListenerDelegate.PreparedHandler handler) {
        Field field = instanceField(MediaPlayer.class, MediaPlayer.OnPreparedListener.class);
        if (field == null) {
            return;
        }
        try {
            MediaPlayer.OnPreparedListener current = (MediaPlayer.OnPreparedListener) field.get(player);
            if (!(current instanceof PreparedListenerDelegate)) {
                player.setOnPreparedListener(new PreparedListenerDelegate(current, handler));
            }
        } catch (Exception e) {
            SdkLogger.logDebug(TAG, "prepared listener not wrapped", e);
        }
    }

    public static void setOnInfoListener(MediaPlayer player, InfoListenerWrapper.InfoHandler handler) {
        Field field = instanceField(MediaPlayer.class, MediaPlayer.OnInfoListener.class);
        if (field == null) {
            return;
        }
        try {
            MediaPlayer.OnInfoListener current = (MediaPlayer.OnInfoListener) field.get(player);
            if (!(current instanceof InfoListenerWrapper)) {
                player.setOnInfoListener(new InfoListenerWrapper(current, handler));
            }
        } catch (Exception e) {
            SdkLogger.logDebug(TAG, "info listener not wrapped", e);
        }
    }

    public static void setOnSeekCompleteListener(MediaPlayer player, SeekListenerWrapper.SeekHandler handler) {
        Field field = instanceField(MediaPlayer.class, MediaPlayer.OnSeekCompleteListener.class);
        if (field == null) {
            return;
        }
        try {
            MediaPlayer.OnSeekCompleteListener current = (MediaPlayer.OnSeekCompleteListener) field.get(player);
            if (!(current instanceof SeekListenerWrapper)) {
                player.setOnSeekCompleteListener(new SeekListenerWrapper(current, handler));
            }
        } catch (Exception e) {
            SdkLogger.logDebug(TAG, "seek listener not wrapped", e);
        }
    }

    public static MediaPlayer getMediaPlayer(VideoView view) {
        Field field = instanceField(VideoView.class, MediaPlayer.class);
        if (field == null) {
            return null;
        }
        try {
            return (MediaPlayer) field.get(view);
        } catch (Exception e) {
            SdkLogger.logDebug(TAG, "media player not read", e);
            return null;
        }
    }

    // The root views of all windows of the process; empty where the registry cannot be read.
    public static List<View> collectViews() {
        List<View> views = new ArrayList<>();
        if (rootViewsUnavailable) {
            return views;
        }
        try {
            if (rootViewsField == null) {
                Class<?> registry = Class.forName(WINDOW_MANAGER_CLASS);
                for (Method method : registry.getDeclaredMethods()) {
                    if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 0
                            && method.getReturnType() == registry) {
                        method.setAccessible(true);
                        windowManager = method.invoke(null);
                        break;
                    }
                }
                for (Field field : registry.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && List.class.isAssignableFrom(field.getType())
                            && isListOf(field.getGenericType(), View.class)) {
                        field.setAccessible(true);
                        rootViewsField = field;
                        break;
                    }
                }
                if (windowManager == null || rootViewsField == null) {
                    rootViewsUnavailable = true;
                    return views;
                }
            }
            List<?> roots = (List<?>) rootViewsField.get(windowManager);
            if (roots != null) {
                for (Object root : new ArrayList<Object>(roots)) {
                    views.add((View) root);
                }
            }
        } catch (Throwable t) {
            rootViewsUnavailable = true;
            SdkLogger.logDebug(TAG, "window views not read", t);
        }
        return views;
    }

    private static boolean isListOf(Type type, Class<?> element) {
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        return arguments.length == 1 && arguments[0] == element;
    }

    // A view keeps its listeners in a holder object; the holder is the field whose type declares a field of the
    // listener type.
    private static Object readListenerInfo(View view, Class<?> listenerType) {
        try {
            if (listenerInfoField == null) {
                for (Field field : View.class.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && instanceField(field.getType(), View.OnClickListener.class) != null) {
                        field.setAccessible(true);
                        listenerInfoField = field;
                        break;
                    }
                }
                if (listenerInfoField == null) {
                    return null;
                }
            }
            Object info = listenerInfoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = instanceField(info.getClass(), listenerType);
            return listenerField != null ? listenerField.get(info) : null;
        } catch (Exception e) {
            SdkLogger.logDebug(TAG, "view listener not read", e);
            return null;
        }
    }

    // The first instance field of the given type declared by the class or one of its superclasses.
    private static Field instanceField(Class<?> owner, Class<?> type) {
        for (Class<?> cls = owner; cls != null; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.getType() == type && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                    } catch (RuntimeException e) {
                        return null;
                    }
                    return field;
                }
            }
        }
        return null;
    }
}
