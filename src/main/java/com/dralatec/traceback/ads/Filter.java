package com.dralatec.traceback.ads;

public interface Filter {
    public boolean accept(AdResponse2 ad);
}
