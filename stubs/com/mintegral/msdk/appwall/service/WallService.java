// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.appwall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WallService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
