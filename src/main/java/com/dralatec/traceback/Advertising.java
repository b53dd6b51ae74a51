package com.dralatec.traceback;

// The kinds of ads, advertiser ids and creatives that the SDK reports.
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        UNKNOWN(0), BANNER(1), INTERSTITIAL(2), REWARDED_VIDEO(3), NATIVE(4), NATIVE_HTML(5), EXTERNAL(6);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        // The type with this wire code; UNKNOWN for a code that no type has.
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    // How the advertiser id was derived.
    public enum AdvertiserIdType {
        PACKAGE_NAME(0), AMAZON_ID(1), DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
