/*
 * Makes a red background that turns dark grey under touch. On Lollipop and later it is a dark-grey
 * ripple over a red shape with 3 px rounded corners. On older releases it is a state list that
 * shows dark grey when pressed, focused or activated, and red otherwise. Each call builds a new
 * drawable.
 */
package com.dralatec.traceback.ads;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import java.util.Arrays;

public final class RippleDrawableFactory {
    public static Drawable createRippleDrawable() {
        Drawable d = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int cornerRadius = 3;
            ColorStateList rippleColor = ColorStateList.valueOf(Color.DKGRAY);
            float[] outerRadii = new float[8];
            // All eight radii, an x and a y for each corner, are 3 px.
            Arrays.fill(outerRadii, cornerRadius);
            RoundRectShape r = new RoundRectShape(outerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(r);
            shapeDrawable.getPaint().setColor(Color.RED);
            // With a null mask, the ripple is clipped to the red content shape.
            d = new RippleDrawable(rippleColor, null, shapeDrawable);
        } else {
            StateListDrawable sld = new StateListDrawable();
            sld.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.DKGRAY));
            sld.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.DKGRAY));
            sld.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(Color.DKGRAY));
            // The empty state set matches any state, so it must be added last. Otherwise it would
            // win over the pressed, focused and activated entries.
            sld.addState(new int[]{}, new ColorDrawable(Color.RED));
            d = sld;
        }
        return d;
    }

}
