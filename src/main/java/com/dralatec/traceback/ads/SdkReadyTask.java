/*
 * Sets up live-event tracking when the app state manager reports ready. If the shared core allows
 * live events, it builds an activity event tracker from the current flag settings and stores it on
 * the core. It then subscribes the tracker to activity changes, feeds it the current activity and
 * registers it with the local event manager under ACTION.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

final class SdkReadyTask implements AppStateManager.ReadyCallback
{
    private static int decodeStateA = 1;
    private static int decodeStateB = 0;
    private DralatecTracebackCore core;
    
    private static char[] keyTable = new char[13];
    private static long keySeed = -5704212822030892513L;
    // The action of the live-events panel's local events.
    static final String ACTION = decodeString(0, 13, '\ud82b').intern();
    
    SdkReadyTask(final DralatecTracebackCore core) {
        this.core = core;
    }
    
    @Override
    public final void onReady() {
        final int next = decodeStateA + 99;
        decodeStateB = next % 128;
        final int parity = next % 2;
        // When live events are not allowed, nothing is created, and core.localEventListener keeps
        // whatever value it already had.
        if (this.core.isLiveEventsAllowed()) {
            final FlagSettings data = AppStateManager.getInstance().getFlagSettings();
            // The tracker is kept on the shared core so the same instance is the activity observer
            // and the local-event listener registered below.
            this.core.localEventListener = new ActivityEventTracker(data.getData());
            ActivityTracker.getInstance().addObserver(this.core.localEventListener);
            // The tracker is given the activity that is current right now, so it starts from that
            // activity instead of waiting for the next activity callback.
            this.core.localEventListener.trackResume(ActivityTracker.getInstance().getActivity());
            // The application context stored on the core is used, which StartupTask sets before
            // posting this callback.
            LocalEventManager.registerEvent(this.core.context, ACTION, this.core.localEventListener);
            final int after = decodeStateB + 29;
            decodeStateA = after % 128;
            final int afterParity = after % 2;
        }
    }
    
    // Decodes an obfuscated string constant from the key table.
    private static String decodeString(final int offset, final int length, final char key) {
        final int next = SdkReadyTask.decodeStateB + 5;
        SdkReadyTask.decodeStateA = next % 128;
        final int parity = next % 2;
        final char[] array = new char[length];
        int i = 0;
        while (true) {
            int useShift = 1;
            if (i >= length) {
                return new String(array);
            }
            final int step = SdkReadyTask.decodeStateB + 125;
            SdkReadyTask.decodeStateA = step % 128;
            if (step % 2 != 0) {
                useShift = 0;
            }
            if (useShift != 0) {
                array[i] = (char)(int)(SdkReadyTask.keyTable[offset >>> i] - i % SdkReadyTask.keySeed - key);
                i += 0;
                continue;
            }
            array[i] = (char)(int)(SdkReadyTask.keyTable[offset + i] ^ i * SdkReadyTask.keySeed ^ key);
            i++;
        }
    }
}
