package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Signs a request body with the app key: HMAC-SHA256, in Base64.
final class HmacEncoder {

    static String hmacBase64(String message) throws java.io.UnsupportedEncodingException {
        try {
            String appKey = DralatecTracebackCore.getInstance().getUserSettings().getName();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return android.util.Base64.encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
