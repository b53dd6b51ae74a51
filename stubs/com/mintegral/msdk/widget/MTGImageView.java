// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.widget;

import android.content.Context;
import android.view.View;

public class MTGImageView extends View {
    public MTGImageView(Context context) {
        super(context);
    }
}
