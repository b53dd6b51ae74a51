/*
 * Broadcast receiver that passes every intent it receives to DeviceInfo.updateBattery, whatever
 * the intent's action.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        DeviceInfo.updateBattery(intent);
    }
}
