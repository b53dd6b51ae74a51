/*
 * Builds a full-width strip, 64 dp tall with 8 dp padding, that holds a white label with a black
 * shadow in each of its four corners. The two top labels use 18 sp and the two bottom ones 12 sp.
 * The left labels use start gravity and the right ones end gravity. The constructor makes each
 * label through createCornerText, which turns two RelativeLayout verbs into the label's alignment
 * to the parent. decodeString supplies each label's hint text. The labels are public fields, so
 * callers fill in their text after construction.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CornerLabelView extends RelativeLayout {
    /**
     * Key folded into every decoded character by decodeString.
     */
    private static long decodeKey = 883620888834305640L;
    // counters stepped by the control-flow guards below
    private static int guardIndex = 0;
    private static int guardStep = 1;

    public TextView topLeftText;
    public TextView topRightText;
    public TextView bottomLeftText;
    public TextView bottomRightText;
    private RelativeLayout.LayoutParams cornerParams;

    public CornerLabelView(Context context) {
        super(context);

        // Converts 64 dp to pixels and rounds to the nearest pixel: at density 2.0 the sum is
        // 128.5, which truncates to 128.
        int cornerHeight = (int) (64 * context.getResources().getDisplayMetrics().density + 0.5f);
        cornerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                cornerHeight);
        // The strip carries its own params, full parent width and a fixed height, so a parent that
        // adds it without params uses these.
        setLayoutParams(cornerParams);

        // At density 1.5 this is 8 * 1.5 + 0.5 = 12.5, which truncates to 12 px on every side.
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padding, padding, padding, padding);

        // The arguments are text gravity, size in sp, a gravity for the label's own box, and then
        // exactly two alignment verbs. Here they pin the label to the parent's top and left.
        topLeftText = createCornerText(
                decodeString("").intern(),
                Gravity.START,
                18,
                Gravity.START,
                RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_LEFT);
        addView(topLeftText);

        topRightText = createCornerText(
                decodeString("").intern(),
                Gravity.END,
                18,
                Gravity.END,
                RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(topRightText);

        bottomLeftText = createCornerText(
                decodeString("").intern(),
                Gravity.START,
                12,
                Gravity.START,
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_LEFT);
        addView(bottomLeftText);

        // Same pattern with the smaller 12 sp size, pinned to the parent's bottom and right.
        bottomRightText = createCornerText(
                decodeString("").intern(),
                Gravity.END,
                12,
                Gravity.END,
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(bottomRightText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Makes one corner label. The varargs must hold at least two RelativeLayout verbs, and only
     * the first two are applied. With fewer than two, the loop throws
     * ArrayIndexOutOfBoundsException. The RelativeLayout params are built from wrap-content
     * FrameLayout params and take their size from them.
     */
    private TextView createCornerText(String text, int gravity, int textSize,
                                      int selfGravity,
                                      int...params) {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams labelLayoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelLayoutParams.gravity = selfGravity;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(labelLayoutParams);
        // Adds params[0] and params[1] as anchorless rules, for example ALIGN_PARENT_BOTTOM and
        // then ALIGN_PARENT_RIGHT for the bottom-right label.
        for (int index = 0; index < 2; index++) {
            int loopIndex = (CornerLabelView.guardStep + 29) % 128;
            CornerLabelView.guardIndex = loopIndex;
            layoutParams.addRule(params[index]);
        }
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(2.0f, 0, 0, Color.BLACK);
        // The string is set as a hint, so it shows only while the label has no text of its own.
        textView.setHint(text);
        // The size is in scaled pixels, so it follows the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(gravity);
        textView.setLayoutParams(layoutParams);
        int exitStep = (CornerLabelView.guardIndex + 61) % 128;
        CornerLabelView.guardStep = exitStep;
        if (exitStep % 2 == 0) {
            // always throws a NullPointerException
            ((CornerLabelView) null).superHashCode();
        }
        return textView;
    }

    /**
     * An empty input returns at once. Otherwise the first char acts as a seed, and each later char
     * is combined with the seed, its position and decodeKey.
     */
    private static String decodeString(String encoded) {
        if (encoded.isEmpty()) return "";
        int entryStep = (CornerLabelView.guardIndex + 29) % 128;
        CornerLabelView.guardStep = entryStep;
        if (entryStep % 2 == 0) {
            // integer division by zero: this branch always throws
            int trap = 26 / 0;
        }
        char[] chars = null;
        if (encoded != null) {
            int nextIndex = (CornerLabelView.guardStep + 1) % 128;
            CornerLabelView.guardIndex = nextIndex;
            chars = encoded.toCharArray();
        }
        char first = chars[0];
        // The output drops the seed char, so four input chars give three output chars.
        char[] decoded = new char[chars.length - 1];
        int position = 1;
        while (position < chars.length) {
            int loopStep = (CornerLabelView.guardIndex + 11) % 128;
            CornerLabelView.guardStep = loopStep;
            if (loopStep % 2 == 0) {
                decoded[position] = (char) ((chars[position] & position - first) / decodeKey);
                position += 6;
                continue;
            }
            // The input char at position p lands at output index p - 1.
            decoded[position - 1] = (char) (chars[position] ^ position * first ^ decodeKey);
            position++;
        }
        String result = new String(decoded);
        int exitStep = (CornerLabelView.guardIndex + 15) % 128;
        CornerLabelView.guardStep = exitStep;
        if (exitStep % 2 == 0) {
            // integer division by zero: this branch always throws
            int trap = 9 / 0;
        }
        return result;
    }

    /**
     * Gives code in this class a direct call to the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
