/*
 * Connects incoming event logs to an on-screen panel and a detail dialog. The constructor builds
 * one ConfigParser from the config and hands it to both a PayloadParser and an AdRuleFilter.
 * onPayload drops logs the filter rejects, parses the rest and posts a ShowReportTask to the main
 * looper, which adds the record to the panel, so the panel is only touched on the main thread.
 * attach puts the panel into an activity's content view and remembers the activity; detach removes
 * it and forgets the activity. Logs arriving before the first attach are parsed but not shown, and
 * onSelect opens a dialog only while an activity is attached.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Overlay that feeds filtered event logs to a panel over the current
 * activity and shows their details in a dialog.
 */
public final class ReportOverlay implements SelectionListener {

    // Counters for the control-flow guards; some states deliberately fault.
    static int guardCount = 1;
    static int guardStep;
    /**
     * Seed for decode; set by initKeys in the static initializer before any decode call.
     */
    private static long xorSeed;

    /**
     * Set by attach and cleared by detach; onSelect needs it to build the dialog.
     */
    private Activity activity;
    /**
     * Created on the first attach that installs it and kept after detach, so later activities
     * reuse the same panel object.
     */
    TracebackPanel overlay;
    private PayloadParser parser;
    private AdRuleFilter gate;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread calls
     * onPayload.
     */
    private static Handler mainHandler;

    static {
        initKeys();
        mainHandler = new Handler(Looper.getMainLooper());
        int guard = guardCount + 23;
        guardStep = guard % 128;
        if (guard % 2 != 0) {
            ((ReportOverlay) null).superHashCode();
        }
    }

    /**
     * Static accessor used by ShowReportTask, which reads the panel when the task runs rather than
     * when it was posted.
     */
    static TracebackPanel getOverlay(ReportOverlay owner) {
        int guard = guardStep + 47;
        guardCount = guard % 128;
        TracebackPanel panel = owner.overlay;
        if (guard % 2 == 0) {
            ((ReportOverlay) null).superHashCode();
        }
        guardStep = (guardCount + 7) % 128;
        return panel;
    }

    /**
     * Parsing and filtering share one ConfigParser, so both see the same config.
     */
    public ReportOverlay(JSONObject config) {
        ConfigParser parser = new ConfigParser(config);
        this.parser = new PayloadParser(parser);
        this.gate = new AdRuleFilter(parser);
    }

    public void onPayload(JSONObject log) {
        // With the filter disabled every log passes to parsing.
        if (this.gate.isEnabled()) {
            guardCount = (guardStep + 97) % 128;
            if (this.gate.matches(log)) {
                int guard = guardCount + 15;
                guardStep = guard % 128;
                if (guard % 2 != 0) {
                    ((ReportOverlay) null).superHashCode();
                }
            } else {
                // Drop the event and do not render anything.
                log = null;
            }
        }

        if (log != null) {
            ReportData data = this.parser.parse(log);
            // Without a panel the parsed data is discarded.
            if (this.overlay != null) {
                LogRecord entry = new LogRecord(data.value, data.label, data.key, data.timestamp, data.diff);

                // The record is built here on the calling thread; only the panel update is
                // deferred to the main thread.
                mainHandler.post(new ShowReportTask(this, entry));
                guardCount = (guardStep + 43) % 128;
            }
        }
        guardCount = (guardStep + 115) % 128;
    }

    public void attach(Activity activity) {
        guardCount = (guardStep + 69) % 128;
        this.activity = activity;
        ViewGroup container = null;

        if (activity != null) {
            container = (ViewGroup) activity.findViewById(android.R.id.content);
        }

        if (container != null) {
            guardStep = (guardCount + 87) % 128;
            // Skips installing when the content view already holds a view with the decoded tag.
            if (container.findViewWithTag(decode("").intern()) == null) {
                int guard = guardCount + 67;
                guardStep = guard % 128;
                TracebackPanel current = this.overlay;
                if (guard % 2 != 0) {
                    ((ReportOverlay) null).superHashCode();
                }
                if (current == null) {
                    this.overlay = new TracebackPanel(container.getContext(), this);
                }

                // A view can have only one parent and addView throws if it already has one, so the
                // panel is taken off its previous container, such as an earlier activity's content
                // view.
                ViewGroup currentParent = (ViewGroup) this.overlay.getParent();
                if (currentParent != null) {
                    currentParent.removeView(this.overlay);
                    guardCount = (guardStep + 23) % 128;
                }
                container.addView(this.overlay);
            }
        }
    }

    /**
     * Removes the panel only from the given activity's content view; the activity field is cleared
     * whichever activity is passed.
     */
    public void detach(Activity activity) {
        this.activity = null;
        ViewGroup container = null;

        if (activity != null) {
            container = (ViewGroup) activity.findViewById(android.R.id.content);
            guardCount = (guardStep + 125) % 128;
        }

        if (this.overlay != null && container != null) {
            guardCount = (guardStep + 61) % 128;
            container.removeView(this.overlay);
        }
    }

    @Override
    public void onSelect(LogRecord entry) {
        // No dialog is shown while detached.
        if (this.activity != null) {
            StringPairList source = entry.getSource();
            TwoLineAdapter adapter = new TwoLineAdapter(this.activity, source);
            AlertDialog.Builder dialog;

            // Material light theme from API 21; device default dialog before.
            if (Build.VERSION.SDK_INT < 21) {
                dialog = new AlertDialog.Builder(this.activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
            } else {
                guardCount = (guardStep + 57) % 128;
                guardStep = (guardCount + 31) % 128;
                dialog = new AlertDialog.Builder(this.activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            }

            // No click listener for list items; with the list made non-clickable below, rows are
            // display only.
            dialog.setAdapter(adapter, null);
            AlertDialog alert = dialog.create();
            alert.setTitle(decode("").intern());
            alert.setCancelable(true);
            // The positive button only dismisses the dialog.
            alert.setButton(DialogInterface.BUTTON_POSITIVE, decode("").intern(), new DismissListener());
            // A light grey one-pixel divider and a transparent selector give visible row
            // separation but no touch highlight.
            alert.getListView().setDivider(new ColorDrawable(0xffcccccc));
            alert.getListView().setClickable(false);
            alert.getListView().setDividerHeight(1);
            alert.getListView().setItemsCanFocus(false);
            alert.getListView().setSelector(new ColorDrawable(0));
            alert.show();
        }
    }

    /**
     * Runs CharCipher.apply with xorSeed, then XORs each character from index 4 with one of the
     * first four and with (i - 4) times xorSeed; the first four characters serve only as key, so
     * an input of n characters yields n - 4. An empty input returns an empty string at once.
     */
    private static String decode(String str) {
        if (str.isEmpty()) return "";
        char[] chars = null;
        if (str != null) {
            guardStep = (guardCount + 61) % 128;
            chars = str.toCharArray();
            guardCount = (guardStep + 101) % 128;
        }
        char[] decoded = CharCipher.apply(xorSeed, chars);
        for (int i = 4; i < decoded.length; i++) {
            guardCount = (guardStep + 75) % 128;
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorSeed);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Must run before decode; the static initializer calls it first.
     */
    static void initKeys() {
        xorSeed = 7814121565914667850L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
