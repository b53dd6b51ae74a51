/*
 * Adapts a view's attach and detach window events to script commands. Each event builds an
 * argument list with the listener and the view in front of the stored extra args. The attach or
 * detach command then runs at once on the calling thread, or is handed to the connector thread
 * inside an AttachStateTask. The constructor sets the fields once; both callbacks and
 * AttachStateTask read them, and the task reads callback and connector directly. A failure while
 * building or running a call is logged under the connector's tag with the command's name, not
 * thrown out of the view callback.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class AttachStateListener
  implements View.OnAttachStateChangeListener
{
  /**
   * Command run by onViewAttachedToWindow.
   */
  private Command attachAction;
  /**
   * Command run by onViewDetachedFromWindow.
   */
  private Command detachAction;
  /**
   * True runs the command on the thread that delivers the view event; false passes it to
   * runOnConnectorThread.
   */
  private boolean synchronous;
  /**
   * Extra script arguments placed after the listener and view; prependArgs copies them into a new
   * list each time, so this list is never changed.
   */
  private List args;
  /**
   * Package-visible so AttachStateTask can pass it to Command.execute.
   */
  final Scope callback;
  final Environment connector;

  
  AttachStateListener(Command attachAction, Command detachAction, List list, boolean synchronous, Scope callback, Environment connector)
  {
    this.attachAction = attachAction;
    this.detachAction = detachAction;
    args = list;
    this.synchronous = synchronous;
    this.callback = callback;
    this.connector = connector;
  }

  /**
   * Shared body of both window callbacks; the caller picks the command, so attach and detach build
   * the same argument layout.
   */
  private void dispatchViewEvent(Command action, View view) {
    int i = count;
    counterr = ((i + 11) % 128);
    boolean odd = (i + 11) % 128 % 2 != 0;
    List args;
    try {
      if (odd) {
        Object[] prefix = new Object[5];
        prefix[0] = this;
        prefix[0] = view;
        args = ListenerBinder.prependArgs(this.args, prefix);
      } else {
        // The usual prefix is [this, view], so the command finds the listener at index 0, the view
        // at index 1 and the stored args from index 2 on.
        args = ListenerBinder.prependArgs(this.args, new Object[]{this, view});
      }
      // In synchronous mode the value returned by execute is ignored.
      if (this.synchronous) {
        int i3 = counterr;
        count = ((i3 + 89) % 128);
        action.execute(this.callback, this.connector, args);
        if ((i3 + 89) % 128 % 2 == 0) {
          Object[] array = null;
          int length = array.length;
        }
      } else {
        // The posted task receives the list built above, so the deferred command sees the same
        // arguments a synchronous call would.
        this.connector.runOnConnectorThread(new AttachStateTask(this, action, args));
      }
    } catch (Throwable t) {
      StringBuilder message = new StringBuilder();
      // The message ends with action.getName(), so the log names the failing command, and the
      // throwable is passed along as the cause.
      ErrorLog.error(this.connector.getTag(), message.append(decodeText(127, null, null, "").intern()).append(action.getName()).toString(), t);
    }
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    int i1 = counterr;
    count = ((i1 + 85) % 128);
    if ((i1 + 85) % 128  % 2 != 0)
    {
      // Attach events always run attachAction.
      dispatchViewEvent(attachAction, v);
    }
    else
    {
      dispatchViewEvent(attachAction, v);
      int i = 98 / 0;
    }
    int i2 = counterr;
    count = ((i2 + 17) % 128);
    if ((i2 + 17) % 128 % 2 == 0) {
      Object[] array = null;
      int length = array.length;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    int i = counterr;
    count = ((i + 75) % 128);
    if ((i + 75) % 128  % 2 == 0)
    {
      // Detach events always run detachAction.
      dispatchViewEvent(detachAction, v);

      ((AttachStateListener) null).superHashCode();
    }
    else
    {
      dispatchViewEvent(detachAction, v);
    }
  }
  private static boolean useIsoDecoding = true;
  private static int count = 1;
  private static int counterr = 0;
  private static boolean useDefaultKey = true;

  private static int decodeOffset = 187;

  private static char[] decodeTable = {};

  /**
   * Empty input returns an empty string straight away. Otherwise useIsoDecoding and useDefaultKey
   * choose among three sources: the bytes of str, the chars of data, or the positions array. In
   * every mode the input is read from the end backwards, each value is looked up in decodeTable at
   * an index shifted by offset, and the looked-up value is combined with decodeOffset.
   */
  private static String decodeText(int offset, int[] positions, String data, String str) {
    if (str.isEmpty()) return "";
    try {
      byte[] bytes;

      if (str != null)
        bytes = str.getBytes("ISO-8859-1");
      else
        bytes = null;
      char[] c;
      if (data != null)
        c = data.toCharArray();
      else
        c = null;
      final char[] table = decodeTable;
      final int delta = decodeOffset;
      if (useIsoDecoding) {
        int length = bytes.length;
        char[] c1 = new char[length];
        for (int boundary = 0; boundary < length; boundary++) {
          c1[boundary] = ((char) ((table[bytes[(length - 1 - boundary)] + offset]) - delta));
        }
        return new String(c1);
      }
      if (useDefaultKey) {
        int i3 = count;
        counterr = ((i3 + 5) % 128);
        int length = c.length;
        char[] output = new char[length];
        int i5 = count;
        counterr = ((i5 + 101) % 128);
        int boundary = 0;
        while (boundary < length) {
          int i7 = counterr;
          count = ((i7 + 5) % 128);
          if ((i7 + 5) % 128 % 2 == 0) {
            output[boundary] = ((char) ((table[c[length * boundary] + offset]) * delta));
            boundary += 2;
            continue;
          }
          output[boundary] = ((char) ((table[c[length - 1 - boundary] - offset]) - delta));
          ++boundary;
        }
        return new String(output);
      }
      int length = positions.length;
      char[] output = new char[length];
      for (int boundary = 0; (boundary < length); boundary++) {
        output[boundary] = ((char) ((table[positions[((length - 1) - boundary)]  - offset]) - delta));
      }
      return new String(output);
    } catch (Throwable t) {
      // Any failure is rethrown unchanged, without being wrapped.
      throw sneakyThrow(t);
    }
  }

  /**
   * Lets a checked Throwable escape a method with no throws clause, because the cast to T is
   * erased at run time and compiles to a plain throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
