package com.dralatec.traceback.ads;

// What an HTTP request gave back: the body and the status.
public final class HttpResponse {

    private final String json;
    private final Info info;

    HttpResponse(String json, int statusCode, String statusLine, long elapsedMillis) {
        this.json = json;
        this.info = new Info(statusCode);
    }

    public String getJson() {
        return json;
    }

    public Info getInfo() {
        return info;
    }

    public static final class Info {

        private final int statusCode;

        Info(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
