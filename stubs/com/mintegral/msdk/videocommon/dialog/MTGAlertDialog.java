// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.videocommon.dialog;

import android.app.Dialog;
import android.content.Context;

public class MTGAlertDialog extends Dialog {
    public MTGAlertDialog(Context context) {
        super(context);
    }
}
