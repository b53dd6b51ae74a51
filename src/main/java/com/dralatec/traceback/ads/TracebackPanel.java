/*
 * Shows a draggable overlay that lists LogRecord entries and hands a tapped entry to a
 * SelectionListener. The constructor builds a container anchored bottom-end. Inside it, a title
 * sits above a ListView sized to 30 percent of the screen height, fed by ItemAdapter over the
 * entries list. A ControlBar below the list minimizes, restores, clears and drags the panel.
 * addEntry and clearEntries change the list under the panel's lock and then notify the adapter.
 * Minimizing and restoring animate the container's width between the panel's own width and 80 dp:
 * onAnimationUpdate applies each frame and onAnimationEnd sets the final visibility.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TracebackPanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, MinimizeListener {
    // counters stepped by the control-flow guards below
    private static int guardIndex = 0;
    private static int guardStep = 1;
    /**
     * Key array that decodeString copies and passes to BlockCipher.process.
     */
    private static int[] decodeKey = new int[]{};
    /**
     * True while collapsed. While it is true, onSizeChanged leaves the container width alone and
     * onAnimationEnd keeps the title and list hidden.
     */
    private boolean minimized;
    private TextView titleView;
    private ControlBar header;
    private RelativeLayout panelContainer;
    private ListView entryList;
    /**
     * The list handed to the adapter. Row clicks index into it by position.
     */
    private List<LogRecord> entries;
    private ItemAdapter adapter;
    /**
     * Last width reported by onSizeChanged. It is the expanded width that animations shrink from
     * or grow back to.
     */
    private int panelWidth;
    /**
     * Collapsed container width: 80 dp in pixels.
     */
    private int collapsedWidth;

    /**
     * Static accessor that the row-click listener uses to reach a panel's entries.
     */
    static List<LogRecord> entriesOf(TracebackPanel panel) {
        int guardIndex = (TracebackPanel.guardStep + 113) % 128;
        TracebackPanel.guardIndex = guardIndex;
        List<LogRecord> list = panel.entries;
        if (guardIndex % 2 != 0) {
            try {
                ((TracebackPanel) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Children receive ids before any BELOW rule refers to them, because RelativeLayout anchors by
     * id. Below API 17, each view's hash code is used as its id instead.
     */
    public TracebackPanel(Context context, SelectionListener listener) {
        super(context);
        setTag(decodeString(new int[]{}, 16).intern());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setId(View.generateViewId());
        } else {
            setId(hashCode());
        }
        setClickable(true);
        // Fills the parent's width and wraps its height. In a FrameLayout parent it sits at the
        // bottom-end.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        setLayoutParams(params);

        // The initial capacity of 20 only presizes the list; it grows past 20 as needed.
        this.entries = new ArrayList<>(20);
        // At density 3.0: 80 * 3 + 0.5 = 240.5, which truncates to 240 px.
        this.collapsedWidth = (int) (80 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // The title's params pin it to the container's top, centered horizontally.
        RelativeLayout.LayoutParams controlBarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        controlBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        controlBarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        int padding = (int) (4 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        titleView = new TextView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            titleView.setId(View.generateViewId());
        } else {
            titleView.setId(titleView.hashCode());
        }
        titleView.setLayoutParams(controlBarLayoutParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setBackgroundColor(0xAA656565);
        titleView.setTextColor(Color.WHITE);
        titleView.setShadowLayer(1.0f, 0, 0, Color.BLACK);
        titleView.setText(decodeString(new int[]{}, 25).intern());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        entryList = new ListView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            entryList.setId(View.generateViewId());
        } else {
            entryList.setId(entryList.hashCode());
        }
        // Uses the system display height rather than the context's. A 2000 px tall screen gives a
        // 600 px list.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int listHeight = (int) (screenHeight * 0.3);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, listHeight);
        // The list sits below the title, and the bar sits below the list. Top to bottom, the order
        // is title, list, bar.
        listParams.addRule(RelativeLayout.BELOW, titleView.getId());
        entryList.setLayoutParams(listParams);
        adapter = new ItemAdapter(getContext(), entries);
        entryList.setAdapter(adapter);
        entryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the record up by row position in the same list the adapter was given.
                LogRecord selectedRecord = entriesOf(TracebackPanel.this).get(position);
                listener.onSelect(selectedRecord);
            }
        });

        header = new ControlBar(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            header.setId(View.generateViewId());
        } else {
            header.setId(header.hashCode());
        }
        header.setBackgroundColor(0xAA656565);
        // The bar is a fixed 56 dp tall; at density 2.0 that is 112 px.
        int controlBarHeight = (int) (56 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        // The variable is reused for a new object. The title keeps the params it was given
        // earlier.
        controlBarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                controlBarHeight);
        controlBarLayoutParams.addRule(RelativeLayout.BELOW, entryList.getId());
        header.setLayoutParams(controlBarLayoutParams);
        header.setOnMinimizeListener(this);
        // Touches on the bar move the whole panel up and down.
        header.setOnTouchListener(new DragTouchListener());
        header.setOnEraseButtonClicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEntries();
            }
        });

        // The container wraps its content. Its rule aligns it to the parent's end on API 17 and
        // later, and to the bottom on older releases.
        FrameLayout.LayoutParams measureLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        measureLayoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measureLayoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        panelContainer = new RelativeLayout(getContext());
        panelContainer.setLayoutParams(layoutParams);
        panelContainer.setBackgroundColor(0xEE757575);
        // Adding order only sets drawing order. Each child's position comes from its rules.
        panelContainer.addView(header);
        panelContainer.addView(titleView);
        panelContainer.addView(entryList);
        panelContainer.setSaveEnabled(true);
        addView(panelContainer);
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
     * Synchronized on the panel, so adds and clears run one at a time. The adapter is notified
     * right after the change so the ListView redraws. On Android that notification belongs on the
     * main thread.
     */
    public final synchronized void addEntry(LogRecord record) {
        int guardStep = (TracebackPanel.guardIndex + 75) % 128;
        TracebackPanel.guardStep = guardStep;
        if (!(guardStep % 2 == 0)) {
            entries.add(record);
            adapter.notifyDataSetChanged();
        } else {
            entries.add(record);
            adapter.notifyDataSetChanged();
            try {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int guardStep2 = (TracebackPanel.guardIndex + 87) % 128;
        TracebackPanel.guardStep = guardStep2;
    }

    /**
     * Empties the shared list in place, so the adapter and row clicks see the cleared list.
     * Reached from the bar's erase button.
     */
    public final synchronized void clearEntries() {
        int guardStep = (TracebackPanel.guardIndex + 71) % 128;
        TracebackPanel.guardStep = guardStep;
        if (!(guardStep % 2 == 0)) {
            entries.clear();
            adapter.notifyDataSetChanged();
        } else {
            entries.clear();
            adapter.notifyDataSetChanged();
            try {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int guardIndex = (TracebackPanel.guardStep + 91) % 128;
        TracebackPanel.guardIndex = guardIndex;
    }

    /**
     * Records the new width as the expanded width. While expanded, the container is resized to
     * match at once.
     */
    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.panelWidth = w;
        if (!minimized) {
            int guardStep = (TracebackPanel.guardIndex + 19) % 128;
            TracebackPanel.guardStep = guardStep;
            ViewGroup.LayoutParams params = panelContainer.getLayoutParams();
            params.width = this.panelWidth;
            panelContainer.setLayoutParams(params);
            updateViewLayout(panelContainer, params);
        }
        // Posted so the layout request runs after the current layout pass has finished, not during
        // it.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
        int guardIndex2 = (TracebackPanel.guardStep + 25) % 128;
        TracebackPanel.guardIndex = guardIndex2;
        if (guardIndex2 % 2 != 0) {
            try {
                // integer division by zero: always throws
                int trap = 81 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Recomputes the list height from the new screen height. For example, a 1000 px tall landscape
     * screen gives a 300 px list.
     */
    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        int listHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, listHeight);
        listParams.addRule(RelativeLayout.BELOW, titleView.getId());
        entryList.setLayoutParams(listParams);
        super.onConfigurationChanged(newConfig);
        int guardStep2 = (TracebackPanel.guardIndex + 81) % 128;
        TracebackPanel.guardStep = guardStep2;
    }

    /**
     * On the minimizing path, the title and list are hidden immediately so that only the bar
     * shrinks. The width then animates from panelWidth to collapsedWidth.
     */
    @Override
    public final void onMinimize() {
        int guardStep = (TracebackPanel.guardIndex + 79) % 128;
        TracebackPanel.guardStep = guardStep;
        if (!(guardStep % 2 == 0)) {
            minimized = true;
            titleView.setVisibility(View.GONE);
            entryList.setVisibility(View.GONE);
        } else {
            minimized = false;
            titleView.setVisibility(25);
            entryList.setVisibility(47);
        }
        animateWidth(panelWidth, collapsedWidth);
    }

    /**
     * Clears minimized before animating. The title and list stay hidden while the width grows back
     * to panelWidth, and onAnimationEnd shows them once it finishes.
     */
    @Override
    public final void onRestore() {
        int guardStep = (TracebackPanel.guardIndex + 25) % 128;
        TracebackPanel.guardStep = guardStep;
        minimized = false;
        animateWidth(collapsedWidth, panelWidth);
        int guardIndex = (TracebackPanel.guardStep + 77) % 128;
        TracebackPanel.guardIndex = guardIndex;
        if (guardIndex % 2 != 0) {
            try {
                // integer division by zero: always throws
                int trap = 42 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Runs a 200 ms integer animator with this panel as both its update listener and its lifecycle
     * listener. For example, it can run from 1080 px down to 240 px.
     */
    private void animateWidth(int startWidth, int endWidth) {
        int guardIndex = (TracebackPanel.guardStep + 33) % 128;
        TracebackPanel.guardIndex = guardIndex;
        ValueAnimator animator;
        if (!(guardIndex % 2 != 0)) {
            animator = ValueAnimator.ofInt(startWidth, endWidth);
        } else {
            animator = ValueAnimator.ofInt(startWidth, endWidth, 0, 0, 0);
        }
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setDuration(200);
        animator.start();
        int guardStep = (TracebackPanel.guardIndex + 61) % 128;
        TracebackPanel.guardStep = guardStep;
        if (guardStep % 2 == 0) {
            try {
                // always throws a NullPointerException
                ((TracebackPanel) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Sets the final visibility from minimized. A finished restore shows the title and list; a
     * finished minimize keeps them hidden.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        int guardIndex = (TracebackPanel.guardStep + 9) % 128;
        TracebackPanel.guardIndex = guardIndex;
        if (guardIndex % 2 != 0) {
            // always throws a NullPointerException
            ((TracebackPanel) null).superHashCode();
        }
        titleView.setVisibility(minimized ? View.GONE : View.VISIBLE);
        if (!minimized) {
            int guardStep = (TracebackPanel.guardIndex + 45) % 128;
            TracebackPanel.guardStep = guardStep;
            entryList.setVisibility(View.VISIBLE);
        } else {
            entryList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        int guardStep = (TracebackPanel.guardIndex + 37) % 128;
        TracebackPanel.guardStep = guardStep;
        if (guardStep % 2 == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int guardIndex = (TracebackPanel.guardStep + 81) % 128;
        TracebackPanel.guardIndex = guardIndex;
        if (guardIndex % 2 != 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int guardIndex = (TracebackPanel.guardStep + 27) % 128;
        TracebackPanel.guardIndex = guardIndex;
        if (guardIndex % 2 != 0) {
            // integer division by zero: always throws
            int trap = 35 / 0;
        }
    }

    /**
     * Writes each animated value into the container's width and lays the container out again. The
     * bar then gets the container's left edge, for example 1080 - 600 = 480 when the panel is 1080
     * px wide and the frame value is 600.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int guardStep = (TracebackPanel.guardIndex + 35) % 128;
        TracebackPanel.guardStep = guardStep;
        // This cast holds because animateWidth builds its animator with ValueAnimator.ofInt.
        int value = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = panelContainer.getLayoutParams();
        layoutParams.width = value;
        panelContainer.setLayoutParams(layoutParams);
        updateViewLayout(panelContainer, layoutParams);
        // The container sits at the end of the panel: its left edge once laid out at this width.
        header.updateButtonVisibility(getWidth() - value);
        int guardStep2 = (TracebackPanel.guardIndex + 111) % 128;
        TracebackPanel.guardStep = guardStep2;
    }

    /**
     * Unpacks each pair of ints into four chars, high 16 bits first and then low. It runs
     * BlockCipher.process on the block and writes the four chars at twice the pair offset. The
     * input must hold an even number of ints because each step also reads offset + 1. The result
     * is cut to length chars.
     */
    private static String decodeString(int[] encoded, int length) {
        int guardIndex = (TracebackPanel.guardStep + 93) % 128;
        TracebackPanel.guardIndex = guardIndex;
        char[] block = new char[4];
        char[] decoded = new char[Math.max(encoded.length << 1, length)];
        // Each call works on its own copy of the key.
        int[] key = TracebackPanel.decodeKey.clone();
        for (int offset = 0; offset < encoded.length; offset += 2) {
            int guardIndex2 = (TracebackPanel.guardStep + 91) % 128;
            TracebackPanel.guardIndex = guardIndex2;
            block[0] = (char) (encoded[offset] >> 16);
            block[1] = (char) encoded[offset];
            block[2] = (char) (encoded[offset + 1] >> 16);
            block[3] = (char) encoded[offset + 1];
            BlockCipher.process(block, key, false);
            // For example, offset 2 fills output indexes 4 through 7.
            decoded[offset << 1] = block[0];
            decoded[(offset << 1) + 1] = block[1];
            decoded[(offset << 1) + 2] = block[2];
            decoded[(offset << 1) + 3] = block[3];
        }
        return new String(decoded, 0, length);
    }

    /**
     * Drags the panel vertically between y 0 and its laid-out top. It keeps the gap between the
     * finger's raw y and the panel's y, as captured on touch down.
     */
    public final class DragTouchListener implements OnTouchListener {
        private TracebackPanel panel = TracebackPanel.this;
        private float dragOffset = 0.0f;
        private float lastRawY = 0.0f;
        private float maxTop = 0.0f;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reread on every event. Since the panel's y is its top plus its translation, it can
            // be dragged up but never below where it was laid out.
            maxTop = panel.getTop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    panel.getY();
                    // For example, with the panel at y 900 and the finger at raw y 1000, the
                    // offset is -100. Moving the finger to 700 then puts the panel at 600.
                    dragOffset = panel.getY() - event.getRawY();
                    lastRawY = event.getRawY();
                    panel.setPressed(true);
                    // Returning false lets the bar's own onTouchEvent handle the event as well.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float y = panel.getY();
                    // At the top limit and still moving up, the panel snaps to 0 if it overshot
                    // and then stays put.
                    if (y <= 0 && lastRawY >= event.getRawY()) {
                        if (y < 0.0f) {
                            panel.setY(0);
                        }
                        return false;
                    }
                    // At the bottom limit and moving down, the panel snaps back to maxTop if it
                    // went past it.
                    if (y >= maxTop && lastRawY <= event.getRawY()) {
                        if (y > maxTop) {
                            panel.setY(maxTop);
                        }
                        return false;
                    }
                    // Within the limits, the panel follows the finger, offset by the gap captured
                    // on touch down.
                    panel.setY(event.getRawY() + dragOffset);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel.getLayoutParams();
                    // Setting the unchanged params again asks the parent for a new layout pass.
                    panel.setLayoutParams(params);
                    panel.invalidate();
                    return false;
                case MotionEvent.ACTION_UP:
                    // Clears the pressed state set on touch down.
                    panel.setPressed(false);
                    return true;
                default:
            }
            return true;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
