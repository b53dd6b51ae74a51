/*
 * Builds and registers view and media listeners on behalf of scripts. Each create method reads a
 * Command from argument 0 and an extra-argument list from argument 1 (the attach-state factory
 * also takes a detach command, so its list and flag move one place later). It wraps them in a
 * handler or listener object and returns it; if reading the arguments fails, it logs under the
 * connector's tag and returns null. Each set method takes a target view or MediaPlayer at argument
 * 0, a handler at argument 1 and a boolean at argument 2. It registers the handler with the
 * connector's agent either directly or wrapped in a class that reposts the event to the connector
 * thread. prependArgs builds the argument list each command receives, placing event-specific
 * values before the script's extra args.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerBinder extends BaseFunction {
/**
 * Key passed to CharShuffler.shuffle and mixed into each char by decryptString.
 */
private static long decodeKey = 8864547152928709046L;
// count and iterationCount only steer the parity checks below
static int iterationCount;
static int count = 1;

/**
 * The returned handler runs the command inside handleClick with [handler, clickDelegate, view,
 * extra args...]. Which thread that happens on is decided later by setClickListener, not here.
 */
public static Object createClickListener(
        final Environment connector,
        List<Object> args,
        final Scope callback
) {
    ClickListenerDelegate.ClickHandler clickCallback;
    try {
        final Command action = ListenerBinder.getCommandArg(connector, args,
                0);
        // Every click shares this one list object; prependArgs copies it, so it is never modified.
        final List args2 = ListenerBinder.getListArg(args, 1);
    
        clickCallback = new ClickListenerDelegate.ClickHandler() {
        
            @Override public final void handleClick(
                    ClickListenerDelegate clickDelegate,
                    View v
            ) {
                action.execute(callback, connector, ListenerBinder.prependArgs(args2, new Object[] {this, clickDelegate, v}));
            }
        };
    } catch (Exception e1) {
        // Any Exception thrown while reading the arguments is logged and null is returned, so the
        // script gets null instead of an exception.
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e1);
        return null;
    }
    
    int i = count;
    iterationCount = (i + 55) % 128;
    if ((i + 55) % 128 % 2 == 0) {
        return clickCallback;
    }
    ((ListenerBinder) null).superHashCode();
    return clickCallback;
}

/**
 * A true argument 2 registers the handler as it is, so the agent calls it directly. A false value
 * wraps it in ViewClickListener, which reposts each click to the connector thread. readBooleanArg
 * returns false when the list has fewer than three entries, so the wrapped form is the default.
 */
public static Object setClickListener(
        Environment connector,
        List<Object> args
) {
    View v = ListenerBinder.getArg(args, 0, View.class);
    ClickListenerDelegate.ClickHandler clickCallback = ListenerBinder.getArg(args, 1, ClickListenerDelegate.ClickHandler.class);
    boolean flip = ListenerBinder.readBooleanArg(args, 2);

    if (flip) {
        int i3 = count;
        iterationCount = (i3 + 59) % 128;
        connector.getAgent().setClickCallback(v, clickCallback);
    } else {
        connector.getAgent().setClickCallback(v, new ViewClickListener(connector, clickCallback));
    }
    
    int i = count;
    iterationCount = (i + 21) % 128;
    if ((i + 21) % 128  % 2 != 0) {
        Object[] array = null;
        int length = array.length;
    }
    return null;
}

/**
 * Unlike the click handler, this touch handler returns the command's result converted by
 * toBoolean, so a script can mark the event consumed. The command receives [handler, wrapper,
 * view, event, extra args...].
 */
public static Object createTouchListener(
        final Environment connector,
        List<Object> args,
        final Scope callback
) {
    TouchListenerWrapper.TouchHandler touchCallback;
    try {
        final Command action = ListenerBinder.getCommandArg(connector, args,
                0);
        final List args2 = ListenerBinder.getListArg(args, 1);
        
        touchCallback = new TouchListenerWrapper.TouchHandler() {
        
            @Override public final boolean dispatch(
                    TouchListenerWrapper wrapper,
                    View v,
                    MotionEvent evt
            ) {
                return action.execute(callback, connector, ListenerBinder.prependArgs(args2, new Object[] {this, wrapper, v, evt})).toBoolean();
            }
        };
    } catch (Exception e2) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e2);
        return null;
    }
        
    int i = iterationCount;
    count = (i + 25) % 128;
    if ((i + 25) % 128  % 2 != 0) {
        return touchCallback;
    }
    int i1 = 90 / 0;
    return touchCallback;
}

/**
 * When argument 2 is false or missing, the handler is wrapped in TouchListener. That wrapper posts
 * a copy of the event and always returns false, so the script's return value has no effect in that
 * mode.
 */
public static Object setTouchListener(
        Environment connector,
        List<Object> args
) {
    int i = iterationCount;
    count = (i + 55) % 128;
    
    View v = ListenerBinder.getArg(args, 0, View.class);
    TouchListenerWrapper.TouchHandler touchCallback = ListenerBinder.getArg(args, 1, TouchListenerWrapper.TouchHandler.class);
    boolean flip = ListenerBinder.readBooleanArg(args, 2);
    if (flip) {
        int i3 = iterationCount;
        count = (i3 + 97) % 128;
        connector.getAgent().setTouchCallback(v, touchCallback);
    } else {
        connector.getAgent().setTouchCallback(v, new TouchListener(connector, touchCallback));
    }
    
    int i2 = count;
    iterationCount = (i2 + 21) % 128;
    return null;
}

/**
 * Builds a PreparedHandler; the command receives [handler, preparedDelegate, player, extra
 * args...] and its result is ignored.
 */
public static Object createCompletionListener(
        final Environment connector,
        List<Object> args,
        final Scope callback
) {
    PreparedListenerDelegate.PreparedHandler playbackCallback;
    try {
        final Command action = ListenerBinder.getCommandArg(connector, args,
                0);
        final List args2 = ListenerBinder.getListArg(args, 1);
        
        playbackCallback = new PreparedListenerDelegate.PreparedHandler() {
        
            @Override public final void handlePrepared(
                    PreparedListenerDelegate preparedDelegate,
                    MediaPlayer mp
            ) {
                action.execute(callback, connector, ListenerBinder.prependArgs(args2, new Object[] {this, preparedDelegate, mp}));
            }
        };
    } catch (Exception e2) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e2);
        return null;
    }
    
    int i = count;
    iterationCount = (i + 83) % 128;
    return playbackCallback;
}

/**
 * Builds an InfoHandler. Its two int codes are boxed into the command's arguments after the
 * wrapper and the player, and the boolean it returns comes from the command's result through
 * toBoolean.
 */
public static Object createErrorListener(
        final Environment connector,
        List<Object> args,
        final Scope callback
) {
    InfoListenerWrapper.InfoHandler eventCallback;
    try {
        final Command action = ListenerBinder.getCommandArg(connector, args,
                0);
        final List args2 = ListenerBinder.getListArg(args, 1);
        
        eventCallback = new InfoListenerWrapper.InfoHandler() {
        
            @Override public final boolean handleInfo(
                    InfoListenerWrapper infoWrapper,
                    MediaPlayer mp,
                    int i,
                    int i2
            ) {
                return action.execute(callback, connector, ListenerBinder.prependArgs(args2, new Object[] {this, infoWrapper, mp, Integer.valueOf(i), Integer.valueOf(i2)})).toBoolean();
            }
        };
    } catch (Exception e) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e);
        return null;
    }
    
    int i = count;
    iterationCount = (i + 97) % 128;
    return eventCallback;
}

/**
 * Builds a SeekHandler for seek completion; the command receives [handler, seekWrapper, player,
 * extra args...].
 */
public static Object createInfoListener(
        final Environment connector,
        List<Object> args,
        final Scope callback
) {
    SeekListenerWrapper.SeekHandler seekCallback;
    try {
        final Command action = ListenerBinder.getCommandArg(connector, args,
                0);
        final List args2 = ListenerBinder.getListArg(args, 1);
        
        seekCallback = new SeekListenerWrapper.SeekHandler() {
        
            @Override public final void handleSeekComplete(
                    SeekListenerWrapper seekWrapper,
                    MediaPlayer mp
            ) {
                action.execute(callback, connector, ListenerBinder.prependArgs(args2, new Object[] {this, seekWrapper, mp}));
            }
        };
    } catch (Exception e2) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e2);
        return null;
    }
    
    int i = iterationCount;
    count = (i + 75) % 128;
    if ((i + 75) % 128 % 2 == 0) {
        ((ListenerBinder) null).superHashCode();
    }
    return seekCallback;
}

/**
 * Builds a CompletionCallback; onPlayerCompleted runs the command with [callback,
 * completionListener, player, extra args...].
 */
public static Object createPlayerStateListener(
        final Environment connector,
        List<Object> args,
        final Scope callback
) {
    VideoCompletionListener.CompletionCallback videoCallback;
    try {
        final Command action = ListenerBinder.getCommandArg(connector, args,
                0);
        final List args2 = ListenerBinder.getListArg(args, 1);
        
        videoCallback = new VideoCompletionListener.CompletionCallback() {
        
            @Override public final void onPlayerCompleted(
                    VideoCompletionListener completionListener,
                    MediaPlayer mp
            ) {
                action.execute(callback, connector, ListenerBinder.prependArgs(args2, new Object[] {this, completionListener, mp}));
            }
        };
    } catch (Exception e2) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e2);
        return null;
    }
    int i = count;
    iterationCount = (i + 87) % 128;
    if ((i + 87) % 128  % 2 == 0) {
        return videoCallback;
    }
    Object[] array = null;
    int length = array.length;
    return videoCallback;
}

/**
 * Argument 2, read as false when absent, becomes LayoutChangeListener's synchronous flag: true
 * runs the command inside onLayoutChange, false posts it to the connector thread.
 */
public static Object createLayoutChangeListener(
        Environment connector,
        List<Object> args,
        Scope callback
) {
    LayoutChangeListener listener2;
    try {
        Command action = ListenerBinder.
                getCommandArg(connector, args, 0);
        List args2 = ListenerBinder.getListArg(args, 1);
        boolean forkThread = ListenerBinder.readBooleanArg(args, 2);
        listener2 = new LayoutChangeListener(
                args2, forkThread, action, callback, connector);
    
    } catch (Exception e) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e);
        return null;
    }
    
    int i2 = iterationCount;
    count = (i2 + 79) % 128;
    return listener2;
}

/**
 * The argument layout is the attach command at 0, the detach command at 1, the extra args at 2 and
 * the synchronous flag at 3. An exception while reading either command makes the whole call log
 * and return null.
 */
public static Object createAttachStateListener(
        Environment connector,
        List<Object> args,
        Scope callback
) {
    AttachStateListener listener;
    try {
        Command attachCmd = ListenerBinder.
                getCommandArg(connector, args, 0);
        Command detachCmd = ListenerBinder.
                getCommandArg(connector, args, 1);
        List aArgs = ListenerBinder.getListArg(args, 2);
        boolean forkThread = ListenerBinder.readBooleanArg(args, 3);
        listener = new AttachStateListener(attachCmd, detachCmd, aArgs, forkThread, callback, connector);
    
    } catch (Exception e) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e);
        return null;
    }
    
    int i = count;
    int a = ((i + 47) % 128);
    iterationCount = a;
    int b = ((i + 47) % 128) % 2;
    return listener;
}

/**
 * flip is the negation of argument 2. A missing or false flag wraps the handler in InfoListener,
 * which posts to the connector thread, and true registers it directly.
 */
public static Object setInfoListener(
        Environment connector,
        List<Object> args
) {
    MediaPlayer player = ListenerBinder.getArg(args, 0, MediaPlayer.class);
    SeekListenerWrapper.SeekHandler seekCallback = ListenerBinder.getArg(args, 1, SeekListenerWrapper.SeekHandler.class);
    boolean flip = !ListenerBinder.readBooleanArg(args, 2);
    
    if (flip) {
        connector.getAgent().setMediaErrorListener(player, new InfoListener(connector, seekCallback));
    } else {
        int b = count + 109;
        iterationCount = b % 128;
        int c = b % 2;
        connector.getAgent().setMediaErrorListener(player, seekCallback);
        int b2 = iterationCount + 5;
        count = b2 % 128;
        int c2 = b2 % 2;
    }
    
    return null;
}

/**
 * Same flag rule as setInfoListener: true registers the PreparedHandler with
 * setMediaPreparedCallback directly, and false or missing wraps it in CompletionListener first.
 */
public static Object setCompletionListener(
        Environment connector,
        List<Object> args
) {
    MediaPlayer player = ListenerBinder.getArg(args, 0, MediaPlayer.class);
    PreparedListenerDelegate.PreparedHandler playbackCallback = ListenerBinder.getArg(args, 1, PreparedListenerDelegate.PreparedHandler.class);
    boolean flip = !ListenerBinder.readBooleanArg(args, 2);
    
    if (flip) {
        connector.getAgent().setMediaPreparedCallback(player, new CompletionListener(connector, playbackCallback));
        int i = count;
        iterationCount = (i + 9) % 128;
    } else {
        int i2 = iterationCount;
        count = (i2 + 83) % 128;
        boolean odd = (i2 + 83) % 128 % 2 != 0;
        connector.getAgent().setMediaPreparedCallback(player, playbackCallback);
        if (!odd) {
            Object[] array = null;
            int length = array.length;
        }
    }
    
    return null;
}

/**
 * True in argument 2 registers the InfoHandler directly and keeps its return value. False or
 * missing wraps it in ErrorListener, which answers false at once and runs the handler later on the
 * connector thread.
 */
public static Object setErrorListener(
        Environment connector,
        List<Object> args
) {
    int i = count;
    iterationCount = (i + 51) % 128;
    MediaPlayer player = ListenerBinder.getArg(args, 0, MediaPlayer.class);
    InfoListenerWrapper.InfoHandler eventCallback = ListenerBinder.getArg(args, 1, InfoListenerWrapper.InfoHandler.class);
    boolean flip = !ListenerBinder.readBooleanArg(args, 2);
    
    if (!flip) {
        connector.getAgent().setMediaInfoCallback(player, eventCallback);
        int i2 = iterationCount;
        count = (i2 + 17) % 128;
    } else {
        connector.getAgent().setMediaInfoCallback(player, new ErrorListener(connector, eventCallback));
    }
    
    return null;
}

/**
 * A true argument 2 registers the callback directly. Otherwise PlayerStateListener reposts each
 * completion to the connector thread.
 */
public static Object setPlayerStateListener(
        Environment connector,
        List<Object> args
) {
    MediaPlayer player = getArg(args, 0, MediaPlayer.class);
    VideoCompletionListener.CompletionCallback videoCallback = getArg(args, 1,
                VideoCompletionListener.CompletionCallback.class);
    boolean flip = readBooleanArg(args, 2);
    
    if (flip) {
        int i = iterationCount;
        count = (i + 45) % 128;
        connector.getAgent().setMediaCompletionCallback(player, videoCallback);
        
    } else {
        connector.getAgent().setMediaCompletionCallback(player, new PlayerStateListener(connector, videoCallback));
        int i2 = iterationCount;
        count = (i2 + 27) % 128;
    }
    
    return null;
}

/**
 * Argument 2 is the synchronous flag. This method only builds the receiver and registers it with
 * nothing.
 */
public static Object createBroadcastListener(
        Environment connector,
        List<Object> args,
        Scope callback
) {
    BroadcastListener listener;
    try {
        Command action = ListenerBinder.
                getCommandArg(connector, args, 0);
        List args2 = ListenerBinder.getListArg(args, 1);
        boolean synchronous = ListenerBinder.readBooleanArg(args, 2);
        listener = new BroadcastListener(synchronous, action, callback, connector, args2);
    } catch (Exception e) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e);
        return null;
    }
    
    int i = iterationCount;
    count = (i + 7) % 128;
    return listener;
    
}

/**
 * The returned object reacts only to onSingleTapConfirmed. Argument 2 selects synchronous mode, in
 * which the command's result becomes the tap's consumed flag.
 */
public static Object createGestureTapListener(
        Environment connector,
        List<Object> args,
        Scope callback
) {
    GestureTapListener listener;
    try {
        Command action = ListenerBinder.
                getCommandArg(connector, args, 0);
        List args2 = ListenerBinder.getListArg(args, 1);
        boolean forkThread = ListenerBinder.readBooleanArg(args, 2);
        listener = new GestureTapListener(args2, forkThread, action, callback, connector);
    } catch (Exception e) {
        ErrorLog.error(connector.getTag(), decryptString("").intern(), e);
        return null;
    }
    
    int i = count;
    iterationCount = (i + 77) % 128;
    if ((i + 77) % 128  % 2 != 0) {
        Object[] array = null;
        int length = array.length;
    }
    return listener;
}

/**
 * Returns false when the list is too short to hold index pos; for example, pos 2 with a two-entry
 * list gives false. Otherwise the entry is fetched through getArg as a Boolean and unboxed.
 */
private static boolean readBooleanArg(List<Object> args, int pos) {
    int i = count;
    iterationCount = (i + 109) % 128;
    if ((i + 109) % 128  % 2 != 0) {
        int size = args.size();
        Object[] objArray = null;
        int length = objArray.length;
        if (size <= pos) {
            return false;
        }
    } else if (args.size() <= pos) {
        return false;
    }
    int i2 = count;
    iterationCount = (i2 + 9) % 128;
    return getArg(args, pos, Boolean.class).booleanValue();
}

// Returns a new list holding the prefix values followed by args.
static List prependArgs(List args, Object[] prefix) {
    // Arrays.asList is fixed-size, so it is copied into an ArrayList before addAll. args itself is
    // never changed, and a null args throws from addAll.
    List combined = new ArrayList<>(Arrays.asList(prefix));
    combined.addAll(args);
    int i = iterationCount;
    count = (i + 35) % 128;
    return combined;
}

/**
 * Empty input returns an empty string. Otherwise the chars are reordered by CharShuffler.shuffle
 * with decodeKey, each char from index 4 onward is mixed with decodeKey and the earlier chars, and
 * the result leaves out the first four chars.
 */
private static String decryptString(String str)
  {
    if (str.isEmpty()) return "";
    Object source = str;
    if (str != null) {
      source = str.toCharArray();
      int i = iterationCount;
      count = ((i + 47) % 128);
    }
    char[] encoded = (char[])source;
    char[] decoded = CharShuffler.shuffle(decodeKey, encoded);
    
    int k = iterationCount;
    count = ((k + 15) % 128);
    int j = 4;
    while (j < decoded.length)
    {
      int m = iterationCount;
      count = ((m + 43) % 128);
      if ((m + 43) % 128  % 2 != 0)
      {
        decoded[j] = ((char)(int)(decoded[j] ^ decoded[(j % 4)] ^ decodeKey * (j - 4)));
        j++;
      }
      else
      {
        decoded[j] = ((char)(int)((decoded[j] & decoded[(j + 3)]) - (j << 2) / decodeKey));
        j += 82;
      }
      int n = count;
      iterationCount = ((n + 77) % 128);
    }
    String str2 = new String(decoded, 4, decoded.length - 4);
    int i1 = count;
    iterationCount = ((i1 + 79) % 128);
    if ((i1 + 79) % 128  % 2 != 0) {
        Object[] array = null;
        int length = array.length;
    }
    return str2;
  }

private int superHashCode() {
    return super.hashCode();
}
}
