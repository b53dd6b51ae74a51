package com.dralatec.traceback;

// Told once whether initialize succeeded.
public interface DralatecInitListener {

    void onInitFinished(boolean success);
}
