/*
 * Static functions that take an Environment and a positional argument list. Two of them post a
 * SafeRunnable to the connector thread or the main thread, with a delay read from the list. The
 * others look up a named Command through findMethod and wrap it either as a ListConverter (made by
 * createFunction, later run by invokeFunction) or as a SafeRunnable (createRunnable). Lookup
 * failures are logged against the environment tag and return null instead of propagating. The
 * static counters stateA and stateB are shared by every method here and rewritten on each call,
 * and several branches take their path from the counters' parity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class DelayedTaskActions extends BaseFunction {

  /**
   * When stateA + 85 is even, the runnable is read from index 1, otherwise from index 0; for
   * example, stateA = 1 gives 86, so index 1 is read. The delay is resolved separately by
   * getDelayMillis.
   */
  public static Object postOnConnectorThread(Environment environ, List<Object> args) {
    int i = stateA + 85;
    stateB = i % 128;
    SafeRunnable runnable;
    if (i % 2 == 0) {
      runnable = getArg(args, 1, SafeRunnable.class);
    } else {
      runnable = getArg(args, 0, SafeRunnable.class);
    }

    environ.postDelayedOnConnectorThread(runnable, getDelayMillis(args));

    int after = stateA + 67;
    stateB = after % 128;
    return null;
  }

  /**
   * Reads the runnable from index 0 and hands it, with the delay from getDelayMillis, to the
   * environment's delayed main-thread post. It returns null because there is no result value.
   */
  public static Object postOnMainThread(Environment environ, List<Object> args) {
    int i = stateB + 13;
    stateA = i % 128;
    SafeRunnable runnable = getArg(args, 0, SafeRunnable.class);
    environ.postDelayedOnMainThread(runnable, getDelayMillis(args));

    int after = stateA + 119;
    stateB = after % 128;
    if (after % 2 == 0) {
      // throws NullPointerException
      ((DelayedTaskActions) null).hashCode();
    }
    return null;
  }

  /**
   * The command name at index 0 is resolved only once, here. The returned converter keeps that
   * command together with this environment and scope, so each later convert call runs the command
   * on the list it is given and unwraps the ValueHolder result.
   */
  public static Object createFunction(Environment environ, List<Object> args,
      final Scope context) {

    ListConverter converter;
    try {
      final Command command = findMethod(environ, getArg(args, 0, String.class));
      converter = new ListConverter() {
        @Override
        public final Object convert(List<Object> args) {
          ValueHolder function = command.execute(context, environ, args);
          return function.getValue();
        }
      };
    } catch (Exception e) {
      // Any exception from the lookup or from reading the arguments lands here; it is logged and
      // the caller receives null instead of a converter.
      ErrorLog.error(environ.getTag(), decodeString("", (new int[]{}), false).intern(), e);
      return null;
    }

    int i = stateB + 97;
    stateA = i % 128;
    return converter;
  }

  /**
   * Counterpart of createFunction: it expects a converter at index 0 and a list at index 1, and
   * returns whatever the converter yields for that list.
   */
  public static Object invokeFunction(List<Object> args) {
    int i = stateB + 87;
    stateA = i % 128;
    ListConverter converter = getArg(args, 0, ListConverter.class);
    List<Object> listArg = getListArg(args, 1);
    Object convert = converter.convert(listArg);
    int after = stateA + 39;
    stateB = after % 128;
    if (after % 2 == 0) {
      // throws NullPointerException
      ((DelayedTaskActions) null).hashCode();
    }
    return convert;
  }

  /**
   * Works like createFunction, except that the command's result is discarded and the argument list
   * at index 1 is taken once, so every run of the runnable reuses that same list.
   */
  public static SafeRunnable createRunnable(Environment environ, List<Object> args, final Scope context) {

    final SafeRunnable runnable;
    try {
      Command command = findMethod(environ, getArg(args, 0, String.class));
      final List<Object> listArg = getListArg(args, 1);

      runnable = new SafeRunnable() {
        @Override
        public final void safeRun() {
          // The runnable puts itself in front of the arguments so the command receives it as its
          // first parameter, then takes it back out so that between runs the list holds only the
          // original arguments.
          listArg.add(0, this);
          command.execute(context, environ, listArg);

          listArg.remove(0);
        }
      };
    } catch (Exception e) {
      ErrorLog.error(environ.getTag(), decodeString((String) null, (new int[]{}), true).intern(), e);
      return null;
    }

    int i = stateB + 69;
    stateA = i % 128;
    if (i % 2 != 0) {
      // throws NullPointerException
      int length = ((Object[]) null).length;
    }
    return runnable;
  }

  /**
   * An Integer at index 1 is used as the delay. Otherwise, if the list has an element at index 2,
   * that element is read as an Integer. Otherwise the delay is 0. For example, [runnable, 500]
   * gives 500, [runnable, "x", 300] gives 300 and [runnable] gives 0.
   */
  private static long getDelayMillis(List<Object> args) {
    long delay = 0L;
    int size = args.size();
    int i;
    if (size > 1 && isArgOfType(args, 1, Integer.class)) {
      delay = getArg(args, 1, Integer.class).intValue();
      i = stateB + 125;
      stateA = i % 128;
    } else {
      if (args.size() <= 2) {
        return delay;
      }
      delay = getArg(args, 2, Integer.class).intValue();
      i = stateA + 107;
      stateB = i % 128;
    }
    return delay;
  }

  // Counters driving the branch checks in this class.
  private static int stateA;
  private static int stateB = 1;
  /**
   * Source characters for decodeString; each call copies a slice of this array.
   */
  private static char[] table = {};

  /**
   * constants holds start, length, key and offset, and an empty array makes the method return at
   * once. Otherwise a slice of table is copied, then in this order: unfolded with the bytes of
   * encoded when given, rotated, reversed when flagA is set, and shifted down by key.
   */
  private static String decodeString(String encoded, int[] constants, boolean flagA) {
    if (constants.length == 0) return "";
    byte[] input = null;
    if (encoded != null) {
      int i = stateA + 61;
      stateB = i % 128;
      try {
        if (i % 2 == 0) {
          input = encoded.getBytes("ISO-8859-1");
          // throws NullPointerException
          ((DelayedTaskActions) null).hashCode();
        } else {
          input = encoded.getBytes("ISO-8859-1");
        }
      } catch (UnsupportedEncodingException e) {
        throw sneakyThrow(e);
      }
    }

    int start = constants[0];
    int length = constants[1];
    int key = constants[2];
    int offset = constants[3];
    char[] buffer = new char[length];

    System.arraycopy(table, start, buffer, 0, length);
    if (input != null) {
      int i = stateB + 109;
      stateA = i % 128;
      int prev = 0;
      char[] result = new char[length];

      for (int i2 = 0; i2 < length; i2++) {
        int check = stateB + 57;
        stateA = check % 128;
        if (!(check % 2 != 0 ? input[i2] == 1 : input[i2] == 1)) {
          // Each output char is twice the table char, plus one when the matching input byte is 1,
          // minus the previous output char, so every position depends on all earlier ones. For
          // example, table char 10, byte 1 and previous 5 give 16.
          result[i2] = (char) ((buffer[i2] << 1) - prev);

          int step = stateB + 111;
          stateA = step % 128;
        } else {
          result[i2] = (char) ((buffer[i2] << 1) + 1 - prev);
        }

        prev = result[i2];
      }

      buffer = result;
    }

    // Rotates left by offset, so the first offset chars move to the end; for example, length 5 and
    // offset 2 turn abcde into cdeab.
    if (offset > 0) {
      char[] temp = new char[length];
      System.arraycopy(buffer, 0, temp, 0, length);
      System
          .arraycopy(temp, 0, buffer, length - offset, offset);
      System.arraycopy(temp, offset, buffer, 0, length - offset);
    }

    if (flagA) {
      char[] reversed = new char[length];
      for (int i2 = 0; i2 < length; i2++) {
        reversed[i2] = buffer[(length - i2) - 1];
      }
      buffer = reversed;
    }

    // Subtracts key from every char; the loop reads it again from constants[2], the same value.
    if (key > 0) {
      int i = stateB + 25;
      stateA = i % 128;
      for (int i2 = 0; i2 < length; i2++) {
        int check = stateB + 47;
        stateA = check % 128;
        buffer[i2] -= constants[2];
      }
    }

    return new String(buffer);
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
