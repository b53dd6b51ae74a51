package com.dralatec.traceback.ads;

import java.util.List;

// The settings of a WebViewReporter, read from its JSON config by a subclass.
class ReporterSettings {
    private String tagName;
    private boolean includeHash;
    private boolean collectViews;
    private boolean cacheViews;
    private List<String> whitelist;
    private boolean verbose;
    private boolean trackLayout;
    private boolean strict;
    private boolean perView;
    private boolean asyncSend;

    // The report key under which a tracked view's tag goes; none when empty.
    final String getTagName() {
        return tagName;
    }

    final void setTagName(String tagName) {
        this.tagName = tagName;
    }

    final void setIncludeHash(boolean includeHash) {
        this.includeHash = includeHash;
    }

    final void setCollectViews(boolean collectViews) {
        this.collectViews = collectViews;
    }

    final void setCacheViews(boolean cacheViews) {
        this.cacheViews = cacheViews;
    }

    final void setWhitelist(List<String> whitelist) {
        this.whitelist = whitelist;
    }

    final void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    final void setTrackLayout(boolean trackLayout) {
        this.trackLayout = trackLayout;
    }

    final void setStrict(boolean strict) {
        this.strict = strict;
    }

    final void setPerView(boolean perView) {
        this.perView = perView;
    }

    final void setAsyncSend(boolean asyncSend) {
        this.asyncSend = asyncSend;
    }
}
