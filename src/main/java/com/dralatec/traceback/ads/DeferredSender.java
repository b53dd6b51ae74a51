package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A class responsible for uploading record(s) after dispatcher was initialized.
 *
 */
public final class DeferredSender {

    UploadClient uploader;
    ConnectivityMonitor connectivity;
    private String prefix;
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();

    /**
     * Constructs DeferredSender.
     *
     * @param context  the context.
     * @param registry connectivity monitor
     * @param version  the prefix put before each record's built url.
     */
    public DeferredSender(Context context, ConnectivityMonitor registry,
                          String version) {
        this.uploader = new UploadClient(context,
                decode("",
                    new int[]{}, false).intern(),
                    decode("", new int[]{}, true).intern());
        this.connectivity = registry;
        this.prefix = version;
        final DeferredSender self = this;

        // recheck queue
        AppStateManager.getInstance().addTask(new Task() {
            @Override
            public void execute() {
                List<Runnable> tasks;

                synchronized (self) {
                    tasks = new ArrayList<Runnable>(self.pendingTasks);
                    self.pendingTasks.clear();
                }

                for (final Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getPrefix() {
        return prefix;
    }

    public String send(final Record record, final StringCallback listener) {
        if (TextUtils.isEmpty(record.getHost()) || TextUtils.isEmpty(record.getPath())) {
            return null;
        }

        final String url = record.normalize();
        boolean immediately = false;
        synchronized (this) {
            if (AppStateManager.getInstance().isReady()) {
                immediately = true;
            } else {
                pendingTasks.add(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        upload(record, listener);
                    }
                });
            }
        }

        if (immediately) {
            upload(record, listener);
        }

        return uploader.getString(url);
    }

    void upload(final Record record, final StringCallback listener) {
        final String rawUrl = record.buildUrl();
        final String key = getPrefix() +
                decode("", new int[]{}, true).intern() +
                rawUrl;
        final String url = record.normalize();

        UploadClient.BooleanCallback response = new SendCallback(this, key, record, url, listener);

        uploader.isFreshAsync(url, AppStateManager.getInstance().getTimeout(), response);
    }

    static String decryptionSecret;
    private static char[] decodeTable;

    private static String decode(String input, int[] coordinates,
                                 boolean endianness) {
        if (coordinates.length == 0) return "";

        byte[] raw = null;
        if (input != null) {
            try {
                raw = input.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        int offset = coordinates[0];
        int length = coordinates[1];
        int value = coordinates[2];
        int hash = coordinates[3];
        char[] buffer;
        char[] source = new char[length];
        System.arraycopy(decodeTable, offset, source, 0, length);

        if (raw != null) {
            buffer = new char[length];
            char prev = 0;
            for (int i = 0; i < length; ++i) {
                buffer[i] = (char) (raw[i]==1 ? (source[i]<<1) +1 - prev : (source[i]<<1) -prev );
                prev = buffer[i];
            }
        } else {
            buffer = source;
        }

        // rotate the characters by the given amount
        if (hash > 0) {
            char[] momento = new char[length];
            System.arraycopy(buffer, 0, momento, 0, length);
            System.arraycopy(momento, 0, buffer, length - hash, hash);
            System.arraycopy(momento, hash, buffer, 0, length - hash);
        }


        if (endianness) {
            char[] flip = new char[length];
            for (int i = 0; i < length; i++)
                flip[i] = buffer[length - i - 1];
            buffer = flip;
        }

        if (value > 0) {
            for (int i = 0; i < length; i++) {
                buffer[i] -= coordinates[2];
            }
        }

        return new String(buffer);
    }

    static {
        initDecodeTable();
        decryptionSecret = decode("",
                new int[]{}, true).intern();
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
    }
}
