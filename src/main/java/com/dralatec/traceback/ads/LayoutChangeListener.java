/*
 * Bridges view layout changes to a script command. Each change builds an argument list of the
 * listener, the view and the eight int coordinates, placed in front of the stored args. In
 * synchronous mode the command runs right away; otherwise a LayoutChangeTask carrying that list is
 * posted to the connector thread. An exception raised while building the list or running the
 * command is logged with the command's name and not rethrown.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {

    private List args;
    final Command action;
    private boolean synchronous;
    final Scope callback;
    final Environment connector;

    LayoutChangeListener(List list,
                         boolean synchronous,
                         Command action,
                         Scope callback,
                         Environment connector
    ) {
        args = list;
        this.synchronous = synchronous;
        this.action = action;
        this.callback = callback;
        this.connector = connector;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int i1,
            int i2,
            int i3,
            int i4,
            int i5,
            int i6,
            int i7,
            int i8
    ) {
        try {
            // The ints are boxed to Integer in the order View.OnLayoutChangeListener delivers
            // them. The command therefore finds the view at index 1, left, top, right and bottom
            // at indices 2 to 5, the old bounds at indices 6 to 9, and the stored args after them.
            List args = ListenerBinder.prependArgs(this.args, new Object[]{this, view, i1, i2, i3, i4, i5, i6, i7, i8});

            if (!synchronous) {
                // The early return skips the synchronous path, so the command never runs twice for
                // one change.
                connector.runOnConnectorThread(new LayoutChangeTask(this, args));
                return;
            }
            int i = counterB;
            counterA = ((i + 95) % 128);
            boolean bl = (i + 95) % 128 % 2 != 0;

            if (!bl) {
                action.execute(callback, connector, args);
            } else {
                action.execute(callback, connector, args);

                ((LayoutChangeListener) null).superHashCode();
            }
        } catch (Throwable t) {
            StringBuilder message = new StringBuilder();
            // The message is a fixed prefix plus the command's name, and the throwable goes along
            // as the cause.
            ErrorLog.error(connector.getTag(), message.append(decodeChars(
                    "")
                    .intern()).append(action.getName())
                    .toString(), t);
            return;
        }
        int i9 = counterB;
        counterA = ((i9 + 83) % 128);
    }

    private static long decodeKey = 2185479136576263701L + 3L;
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Empty input returns an empty string. Otherwise the first char serves as a per-string key,
     * and each later char at position pos is XORed with pos times that key and with decodeKey. The
     * result is therefore one char shorter than the input.
     */
    private static String decodeChars(String input) {
        if (input.isEmpty()) return "";
        Object source = input;
        if (input != null) {
            source = input.toCharArray();
            int i = counterA;
            counterB = ((i + 45) % 128);
        }
        char[] chars = (char[]) source;
        char key = chars[0];
        char[] output = new char[chars.length - 1];
        for (int pos = 1; pos < chars.length; pos++) {
            output[pos - 1] = ((char) (int) (chars[pos] ^ pos * key ^ decodeKey));
        }
        String result = new String(output);
        int i2 = counterA;
        counterB = ((i2 + 11) % 128);
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
