/*
 * Holds one settings record: a name and a value string, a key string that starts null, and five
 * boolean flags, read and written through plain getters and setters. Every getter and setter also
 * steps one of two static counters shared by all instances, each new value being the other counter
 * plus a constant, reduced modulo 128. Only getValue and setValue lock the instance. The starting
 * value string is built by decodeString from a static char table while each instance is
 * constructed.
 */
package com.dralatec.traceback.ads;

public final class ConfigState {
    // Obfuscation counters; on some parities a method deliberately throws.
    private static int obfCounterC = 0;
    /**
     * Starts at 1 against the other counter's 0; calls alternate which counter they read and which
     * they write.
     */
    private static int obfCounterD = 1;
    /**
     * Read only by decodeString, at indexes aOffset to aOffset + aInt - 1; the value initializer
     * reads indexes 0 to 6, the full seven slots.
     */
    private static char obfCharsA[] = new char[7];
    private static long obfKeyA = 6082734438351270312L;
    private String name = "";
    /**
     * Each new instance decodes seven entries from offset 0 with this mask char and interns the
     * result, moving the static counters as it does.
     */
    private String value = decodeString('\ud0e3', 7, 0).intern();
    private boolean enabled = true;
    private boolean visible = true;
    /**
     * The only field starting as null; getKey returns null until setKey stores a value.
     */
    private String key = null;
    private boolean locked = false;
    private boolean selected = true;
    private boolean active = true;

    public final String getName() {
        // With C at its initial 0 the sum is 5, so D becomes 5 and, the sum being odd, the branch
        // below is skipped.
        final int uVal1V0 = obfCounterC + 5;
        obfCounterD = uVal1V0 % 128;
        final String name = this.name;
        if (uVal1V0 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
        return name;
    }

    public final void setName(final String aString) {
        final int uVal1V1 = obfCounterC + 101;
        obfCounterD = uVal1V1 % 128;
        name = aString;
        if (uVal1V1 % 2 == 0) {
            final int lFail = 41 / 0;
        }
    }

    public final synchronized String getValue() {
        final int uVal1V2 = obfCounterC + 53;
        obfCounterD = uVal1V2 % 128;
        // The field is copied to a local and that copy is returned, all under the instance lock.
        final String value = this.value;
        if (uVal1V2 % 2 == 0) {
            final int lFail = 1 / 0;
        }
        final int uVal1V3 = obfCounterC + 77;
        obfCounterD = uVal1V3 % 128;
        if (uVal1V3 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
        return value;
    }

    public final synchronized void setValue(final String aString) {
        // This reads D and writes C, the reverse of the getters above, and branches on an odd sum;
        // with D at its initial 1, C becomes 32.
        final int uVal1V4 = obfCounterD + 31;
        obfCounterC = uVal1V4 % 128;
        value = aString;
        if (uVal1V4 % 2 != 0) {
            final int lFail = 91 / 0;
        }
    }

    public final boolean isEnabled() {
        final int uVal1V5 = obfCounterC + 55;
        obfCounterD = uVal1V5 % 128;
        final boolean enabled = this.enabled;
        if (uVal1V5 % 2 == 0) {
            final int lFail = 26 / 0;
        }
        final int uVal1V6 = obfCounterC + 9;
        obfCounterD = uVal1V6 % 128;
        return enabled;
    }

    public final void setEnabled(final boolean aEnabled) {
        final int uVal1V7 = obfCounterD + 29;
        obfCounterC = uVal1V7 % 128;
        this.enabled = aEnabled;
        final int uVal1V8 = obfCounterD + 89;
        obfCounterC = uVal1V8 % 128;
        if (uVal1V8 % 2 != 0) {
            ((ConfigState) null).superHashCode();
        }
    }

    public final boolean isVisible() {
        final int uVal1V9 = obfCounterD + 95;
        obfCounterC = uVal1V9 % 128;
        final boolean visible = this.visible;
        if (uVal1V9 % 2 != 0) {
            ((ConfigState) null).superHashCode();
        }
        return visible;
    }

    public final void setVisible(final boolean aVisible) {
        final int uVal1V10 = obfCounterD + 51;
        obfCounterC = uVal1V10 % 128;
        visible = aVisible;
        if (uVal1V10 % 2 != 0) {
            final int lFail = 33 / 0;
        }
        final int uVal1V11 = obfCounterC + 87;
        obfCounterD = uVal1V11 % 128;
    }

    public final String getKey() {
        final int uVal1V12 = obfCounterC + 9;
        obfCounterD = uVal1V12 % 128;
        final String key = this.key;
        if (uVal1V12 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
        final int uVal1V13 = obfCounterD + 83;
        obfCounterC = uVal1V13 % 128;
        if (uVal1V13 % 2 != 0) {
            final int lFail = 61 / 0;
        }
        return key;
    }

    public final void setKey(final String aString) {
        final int uVal1V13 = obfCounterC + 79;
        obfCounterD = uVal1V13 % 128;
        key = aString;
        if (uVal1V13 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
        final int uVal1V14 = obfCounterD + 67;
        obfCounterC = uVal1V14 % 128;
        if (uVal1V14 % 2 != 0) {
            final int lLength = ((Object[]) null).length;
        }
    }

    public final boolean isLocked() {
        final int uVal1V15 = obfCounterC + 13;
        obfCounterD = uVal1V15 % 128;
        final boolean locked = this.locked;
        // The second step reads the D just written, chaining both updates: from C = 0, D becomes
        // 13 and C becomes 26.
        final int uVal1V16 = obfCounterD + 13;
        obfCounterC = uVal1V16 % 128;
        if (uVal1V16 % 2 != 0) {
            final int lLength = ((Object[]) null).length;
        }
        return locked;
    }

    public final void setLocked(final boolean aLocked) {
        final int uVal1V17 = obfCounterC + 49;
        obfCounterD = uVal1V17 % 128;
        locked = aLocked;
        if (uVal1V17 % 2 == 0) {
            final int lFail = 11 / 0;
        }
        final int uVal1V18 = obfCounterC + 51;
        obfCounterD = uVal1V18 % 128;
    }

    public final boolean isSelected() {
        final int uVal1V19 = obfCounterD + 77;
        obfCounterC = uVal1V19 % 128;
        final boolean selected = this.selected;
        final int uVal1V20 = obfCounterD + 53;
        obfCounterC = uVal1V20 % 128;
        return selected;
    }

    public final void setSelected(final boolean aSelected) {
        final int uVal1V21 = obfCounterD + 73;
        obfCounterC = uVal1V21 % 128;
        this.selected = aSelected;
        if (uVal1V21 % 2 != 0) {
            final int lFail = 83 / 0;
        }
        final int uVal1V22 = obfCounterD + 7;
        obfCounterC = uVal1V22 % 128;
        if (uVal1V22 % 2 != 0) {
            ((ConfigState) null).superHashCode();
        }
    }

    public final boolean isActive() {
        final int uVal1V23 = obfCounterC + 41;
        obfCounterD = uVal1V23 % 128;
        final boolean active = this.active;
        final int uVal1V24 = obfCounterD + 69;
        obfCounterC = uVal1V24 % 128;
        if (uVal1V24 % 2 != 0) {
            final int lLength = ((Object[]) null).length;
        }
        return active;
    }

    public final void setActive(final boolean aActive) {
        final int uVal1V25 = obfCounterD + 11;
        obfCounterC = uVal1V25 % 128;
        active = aActive;
        // Ends by feeding C back into D, so one call moves both counters; from D = 1, C becomes 12
        // and D becomes 113.
        final int uVal1V26 = obfCounterC + 101;
        obfCounterD = uVal1V26 % 128;
    }

    /**
     * Decodes an obfuscated string from the static character table.
     */
    private static String decodeString(final char aChar, final int aInt, final int aOffset) {
        final int uVal1V27 = obfCounterC + 107;
        obfCounterD = uVal1V27 % 128;
        final char charsA[] = new char[aInt];
        // An even sum starts the loop at 1, leaving charsA[0] as the zero char; an odd sum fills
        // every index from 0.
        for (int i = (uVal1V27 % 2 == 0 ? 1 : 0); i < aInt; i++) {
            final int uVal1V28 = obfCounterD + 107;
            obfCounterC = uVal1V28 % 128;
            // Computed in long arithmetic as table entry XOR (i * key) XOR aChar, then narrowed to
            // int and then to char, keeping the low 16 bits; at i = 0 the key term is zero.
            charsA[i] = (char) (int) (obfCharsA[aOffset + i] ^ i * obfKeyA ^ aChar);
        }
        final String lDecoded = new String(charsA);
        final int uVal1V29 = obfCounterC + 35;
        obfCounterD = uVal1V29 % 128;
        if (uVal1V29 % 2 == 0) {
            final int lLength = ((Object[]) null).length;
        }
        return lDecoded;
    }

    /**
     * Returns Object's identity hash, as this class overrides neither hashCode nor equals.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
