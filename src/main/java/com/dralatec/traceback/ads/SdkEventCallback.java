/*
 * Handles the string that UploadClient's asynchronous lookup returns for one attribution event. As
 * built by AttributionManager.onProviderAttribution, eventName holds the payload's hex hash code,
 * eventType the event name, sourceTag the attribution type and hashValue the provider id. When the
 * returned text equals that hash, the callback stops there; otherwise it writes the hash back
 * through the owner's UploadClient under a key ending in the event name, then hands the event JSON
 * to the owner's EventPipeline.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class SdkEventCallback implements UploadClient.StringCallback {
    private static int sequenceBase = 1;
    private static int sequenceIndex;
    private static long decodeKey = -2177580167520558228L;
    private static int sequenceCounter;
    private static char decodeMask;
    private AttributionManager owner;
    private String eventName;
    private String eventType;
    private Map payload;
    private String sourceTag;
    private String hashValue;

    /**
     * Arguments are stored unchanged, and owner is read only through AttributionManager's static
     * accessors.
     */
    SdkEventCallback(AttributionManager owner, String eventName, String eventType, Map payload, String sourceTag, String hashValue) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventType = eventType;
        this.payload = payload;
        this.sourceTag = sourceTag;
        this.hashValue = hashValue;
    }

    @Override
    public final void onStringResult(String remoteEventName) {
        int entryStep = sequenceCounter + 19;
        sequenceBase = entryStep % 128;
        int entryParity = entryStep % 2;
        // A null or empty result counts as no match, so the key is written and the event tracked.
        boolean hasRemoteName = TextUtils.isEmpty(remoteEventName) ? false : true;
        if (hasRemoteName) {
            int step = sequenceBase + 43;
            sequenceCounter = step % 128;
            int parity = step % 2;
            if (remoteEventName.equals(this.eventName)) {
                return;
            }
        }

        // The hash is stored before the event is tracked, and both calls use the same owner's
        // client and pipeline.
        AttributionManager.apiClientOf(owner).putKeyAsync(decryptString("", '\u63e1', "",
                "", 0).intern() + this.eventType, this.eventName);
        AttributionManager.listenerOf(owner).trackEvent(decryptString("", '\0', "",
                "", -804411497).intern(),
                AttributionManager.createEventJson(this.eventType, this.payload, this.sourceTag, this.hashValue));
    }

    /**
     * Returns an empty string when ciphertext is empty. Otherwise seedText needs at least four
     * characters and keyText at least three, because seed[(counter + 3) % 4] and transform[2] are
     * indexed; only clones of those arrays are changed.
     */
    private static String decryptString(String seedText, char seedMask, String keyText, String ciphertext, int keyBase) {
        if (ciphertext.isEmpty()) return "";
        Object cipherSource = ciphertext;
        Object keySource = keyText;
        Object seedSource = seedText;
        int entryStep = sequenceCounter + 113;
        sequenceBase = entryStep % 128;
        if (entryStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
            if (ciphertext != null) {
                cipherSource = ciphertext.toCharArray();
            }
        } else if ((ciphertext != null ? 97 : 28) == 97) {
            cipherSource = ciphertext.toCharArray();
        }
        char[] cipherChars = (char[]) cipherSource;
        char[] keyChars = (char[]) ((keyText != null ? 93 : 84) != 84 ? keyText.toCharArray() : keySource);
        int counter = 0;
        if ((seedText != null ? 0 : 1) == 0) {
            int step = sequenceCounter + 51;
            sequenceBase = step % 128;
            int parity = step % 2;
            seedSource = seedText.toCharArray();
        }
        char[] seed = ((char[]) seedSource).clone();
        char[] transform = keyChars.clone();
        seed[0] = (char) (seedMask ^ seed[0]);
        transform[2] += (char) keyBase;
        int length = cipherChars.length;
        char[] output = new char[length];
        while (counter < length) {
            int step = sequenceBase + 63;
            sequenceCounter = step % 128;
            if (step % 2 != 0) {
                CharShuffle.mix(seed, transform, counter);
                output[counter] = (char) (((cipherChars[counter] & seed[counter - 2 >> 2]) % decodeKey | sequenceIndex) * decodeMask);
                counter += 54;
                continue;
            }
            // CharShuffle.mix updates the seed and key copies for this position before the XOR.
            // The XOR then combines one of the first four seed characters with decodeKey,
            // sequenceIndex and decodeMask. The result is cast to char, so only the low 16 bits
            // remain.
            CharShuffle.mix(seed, transform, counter);
            output[counter] = (char) (cipherChars[counter] ^ seed[(counter + 3) % 4] ^ decodeKey ^ sequenceIndex ^ decodeMask);
            counter++;
        }
        return new String(output);
    }
}
