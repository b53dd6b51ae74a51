/*
 * A NetworkDescriptor for the MobileAds class. Its strings are XOR-decoded by decodeString from
 * slices of the 60-entry keyChars table, and each method updates counterA and counterB. Unlike
 * AdColonyAdapter, getName and getVersion always read fixed slices, so their text does not depend
 * on the counters. Counter parity decides only whether getSdkClass, getConfigPair and getVersion
 * return or reach a null dereference.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class GoogleAdsAdapter implements NetworkDescriptor {
    private static int counterA = 1;
    private static int counterB;
    private static char[] keyChars = new char[60];
    private static long key = 5587729108614194268L;

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getName() {
        counterB = (counterA + 125) % 128;
        String intern = decodeString('\u9f8e', 0, 36).intern();
        counterA = (counterB + 91) % 128;
        return intern;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Class getSdkClass() {
        counterB = (counterA + 47) % 128;
        if (counterB % 2 != 0) {
            // called on a null reference, so this branch throws NullPointerException
            ((GoogleAdsAdapter) null).superHashCode();
        }
        counterB = (counterA + 73) % 128;
        return MobileAds.class;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final Record.KeyPair getConfigPair() {
        // Reads slices 36..51 and 52..54, each with its own mask char.
        Record.KeyPair keyPair = new Record.KeyPair(decodeString('\u8160', 36, 16).intern(), decodeString('\u6b96', 52, 3).intern());
        counterA = (counterB + 61) % 128;
        if (counterA % 2 != 0) {
            return keyPair;
        }
        // called on a null reference, so this branch throws NullPointerException
        ((GoogleAdsAdapter) null).superHashCode();
        return keyPair;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final ScriptBridge createAdapter(IAgent agent) {
        // Uses the same slice 55..59 and mask as getVersion, so the bridge label always equals the
        // version string.
        AdMobProvider adMobProvider = new AdMobProvider(decodeString((char) 0, 55, 5).intern(), agent);
        counterB = (counterA + 121) % 128;
        return adMobProvider;
    }

    @Override // com.dralatec.traceback.ads.NetworkDescriptor
    public final String getVersion() {
        counterA = (counterB + 103) % 128;
        String intern = decodeString((char) 0, 55, 5).intern();
        counterA = (counterB + 93) % 128;
        // The null dereference runs only when the updated counterA is even.
        if (counterA % 2 == 0) {
            // dereferences null, so this branch throws NullPointerException
            int length = ((Object[]) null).length;
            return intern;
        }
        return intern;
    }

    /**
     * Uses the same scheme as AdColonyAdapter.decodeString. i + i2 must not exceed 60; the last
     * slice, 55 + 5, ends exactly at the table's end.
     */
    private static String decodeString(char c, int i, int i2) {
        counterA = (counterB + 79) % 128;
        int i3 = 0;
        char[] cArr = new char[i2];
        while (i3 < i2) {
            cArr[i3] = (char) (keyChars[i + i3] ^ (i3 * key) ^ c);
            i3++;
            counterB = (counterA + 51) % 128;
        }
        return new String(cArr);
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
