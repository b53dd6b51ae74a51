/*
 * A Matcher that runs one block and, if that block throws, runs a second block with the thrown
 * object bound to a name. match builds a fresh Scope for whichever block it runs, so names defined
 * inside it are not written into the caller's scope. equals and hashCode compare all three fields.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchMatcher extends Matcher {
    private BlockMatcher successHandler;
    private BlockMatcher errorHandler;
    private NameNode errorKey;

    /**
     * Any of the three arguments may be null; match decides what happens for each.
     */
    public TryCatchMatcher(BlockMatcher successHandler, BlockMatcher errorHandler, NameNode errorKey) {
        this.successHandler = successHandler;
        this.errorHandler = errorHandler;
        this.errorKey = errorKey;
    }

    @Override
    public final ValueHolder match(Scope context, Environment environment) {
        // Catching Throwable routes Errors as well as exceptions from the success block to
        // errorHandler.
        try {
            // With no successHandler, match falls through to an empty ValueHolder.
            if (this.successHandler != null) {
                return this.successHandler.match(new Scope(context), environment);
            }
        } catch (Throwable error) {
            // With no errorHandler, the throwable is not rethrown and match returns an empty
            // holder.
            if (this.errorHandler != null) {
                Map<String, Object> hashMap = new HashMap<>();
                if (this.errorKey != null) {
                    // The binding name comes from Codec.decodeStr. With errorKey null, the handler
                    // runs with an empty map and cannot see the error.
                    hashMap.put(Codec.decodeStr(this.errorKey.getName()), error);
                }
                // This call sits outside the try, so anything errorHandler throws propagates to
                // the caller.
                return this.errorHandler.match(new Scope(hashMap, context), environment);
            }
        }
        return new ValueHolder(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            TryCatchMatcher catchingHandler = (TryCatchMatcher) obj;
            if (this.successHandler == null ? catchingHandler.successHandler != null : !this.successHandler.equals(catchingHandler.successHandler)) {
                return false;
            }
            if (this.errorHandler == null ? catchingHandler.errorHandler != null : !this.errorHandler.equals(catchingHandler.errorHandler)) {
                return false;
            }
            return this.errorKey != null ? this.errorKey.equals(catchingHandler.errorKey) : catchingHandler.errorKey == null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * (31 * h1 + h2) + h3, using 0 for null fields, which matches
        // the null handling in equals.
        return (31 * ((31 * (this.successHandler == null ? 0 : this.successHandler.hashCode())) + (this.errorHandler == null ? 0 : this.errorHandler.hashCode()))) + (this.errorKey != null ? this.errorKey.hashCode() : 0);
    }
}
