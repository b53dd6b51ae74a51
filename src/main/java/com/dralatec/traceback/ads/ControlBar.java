package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

// The bar at the foot of the live-events panel: an erase button on the left and a minimize/restore toggle on
// the right. The erase button shows only while the panel is at full width.
public final class ControlBar extends RelativeLayout {
    // DrawableLoader icon sets
    private static final int ICON_MINIMIZE = 0;
    private static final int ICON_RESTORE = 1;
    private static final int ICON_ERASE = 2;

    private ImageButton toggleButton;
    private ImageButton eraseButton;
    private MinimizeListener minimizeListener;
    private boolean minimized;

    public ControlBar(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density + 0.5f);
        int margin = (int) (8 * density + 0.5f);

        toggleButton = new ImageButton(context);
        toggleButton.setBackgroundColor(Color.TRANSPARENT);
        toggleButton.setImageDrawable(DrawableLoader.createDrawable(ICON_MINIMIZE));
        LayoutParams toggleParams = new LayoutParams(size, size);
        toggleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        toggleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        toggleParams.rightMargin = margin;
        toggleButton.setLayoutParams(toggleParams);
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(toggleButton);

        eraseButton = new ImageButton(context);
        eraseButton.setBackgroundDrawable(RippleDrawableFactory.createRippleDrawable());
        eraseButton.setImageDrawable(DrawableLoader.createDrawable(ICON_ERASE));
        LayoutParams eraseParams = new LayoutParams(size, size);
        eraseParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        eraseParams.addRule(RelativeLayout.CENTER_VERTICAL);
        eraseParams.leftMargin = margin;
        eraseButton.setLayoutParams(eraseParams);
        addView(eraseButton);
    }

    public final void setOnMinimizeListener(MinimizeListener listener) {
        this.minimizeListener = listener;
    }

    public final void setOnEraseButtonClicked(OnClickListener listener) {
        eraseButton.setOnClickListener(listener);
    }

    // x: the left edge of the panel; above 0 while the panel is narrowed.
    public final void updateButtonVisibility(float x) {
        eraseButton.setVisibility(x > 0 ? View.GONE : View.VISIBLE);
    }

    private void toggle() {
        minimized = !minimized;
        toggleButton.setImageDrawable(DrawableLoader.createDrawable(minimized ? ICON_RESTORE : ICON_MINIMIZE));
        if (minimizeListener == null) {
            return;
        }
        if (minimized) {
            minimizeListener.onMinimize();
        } else {
            minimizeListener.onRestore();
        }
    }
}
