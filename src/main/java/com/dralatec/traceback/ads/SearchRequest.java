package com.dralatec.traceback.ads;

import java.util.List;

/**
 * SearchRequest holds a provider, optional extras and the thresholds that values are checked against.
 */
public final class SearchRequest {
    private SearchRequest() {
    }

    public static final class Builder {
        /** The request object that this builder builds. */
        private SearchRequest adRequest;

        public Builder() {
            adRequest = new SearchRequest();
        }

        /** Sets the threshold used by meetsMinimum. */
        public Builder setMinimum(int level) {
            adRequest.filter.minLevel = level;

            return this;
        }

        /** Sets the threshold from which getLevelValue returns the level value. */
        public Builder setMaximum(int level) {
            adRequest.filter.maxLevel = level;

            return this;
        }

        /** true sets the threshold to -1, false to Integer.MAX_VALUE. **/
        public Builder setMaxUnbounded(boolean value) {
            adRequest.filter.maxLevel = value ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /** Sets the value returned by getLevelValue. */
        public Builder setLevel(int level) {
            adRequest.filter.levelValue = level;

            return this;
        }

        /** Sets the threshold used by meetsTarget. */
        public Builder setCap(int cap) {
            adRequest.filter.capValue = cap;

            return this;
        }

        /** true sets the threshold to -1, false to Integer.MAX_VALUE. **/
        public Builder setCapUnbounded(boolean value) {
            adRequest.filter.capValue = value ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /** Sets the threshold used by meetsMaximum. */
        public Builder setFloor(int floor) {
            adRequest.filter.upperBound = floor;

            return this;
        }

        /** true sets the threshold to -1, false to Integer.MAX_VALUE. */
        public Builder setFloorUnbounded(boolean value) {
            adRequest.filter.upperBound = value ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /** Sets the threshold used by meetsLimit. */
        public Builder setCeiling(int ceiling) {
            adRequest.filter.lowerBound = ceiling;

            return this;
        }


        /** true sets the threshold to -1, false to Integer.MAX_VALUE. */
        public Builder setCeilingUnbounded(boolean value) {
            adRequest.filter.lowerBound = value ? -1 : Integer.MAX_VALUE;

            return this;
        }

        /** Sets the enabled flag. */
        public Builder setEnabled(boolean enabled) {
            adRequest.filter.enabled = enabled;

            return this;
        }

        /** Sets an optional tag. */
        public Builder setTag(Object tag) {
            adRequest.filter.tag = tag;

            return this;
        }

        /**
         * Returns the built request without extras.
         */
        public SearchRequest buildWithProvider(Filter provider, List<String> names, int count) {
            return buildWithExtras(provider, null, names, count);
        }

        /**
         * Returns the built request.
         */
        public SearchRequest buildWithExtras(Filter provider, FieldProvider extras,
                                          List<String> names, int count) {
            adRequest.provider = provider;
            adRequest.extras = extras;
            adRequest.filter.names = names;
            adRequest.filter.count = count;

            adRequest.filter.providerClass = provider.getClass();
            adRequest.filter.extrasClass = extras != null ? extras.getClass() : null;

            return adRequest;
        }
    }

    /** The main provider. */
    private Filter provider;

    /** The optional extras provider. */
    private FieldProvider extras;

    /** Controls filtering behavior */
    private FilterSpec filter = new FilterSpec();

    public FilterSpec forClass(Class adDealClass) {
        filter.targetClass = adDealClass;

        return filter;
    }

    public Filter getProvider() {
        return provider;
    }

    public FieldProvider getExtras() {
        return extras;
    }

    public List<String> getNames() {
        return filter.names;
    }

    public int getLimit() {
        return filter.count;
    }

    public boolean meetsMinimum(int value) {
        return checkGte(value, filter.minLevel);
    }

    public int getLevelValue(int value) {
        return checkGte(value, filter.maxLevel) ? filter.levelValue : 0;
    }

    public boolean meetsTarget(int value) {
        return checkGte(value, filter.capValue);
    }

    public boolean meetsMaximum(int value) {
        return checkGte(value, filter.upperBound);
    }

    public boolean meetsLimit(int value) {
        return checkGte(value, filter.lowerBound);
    }

    public boolean isEnabled() {
        return filter.enabled;
    }

    private static boolean checkGte(int value, int limit) {
        return value >= limit;
    }

    static final class FilterSpec {
        /** The target class. */
        private Class targetClass;

        /** The provider class. */
        private Class providerClass;

        /** The extras class. */
        private Class extrasClass;

        /** List of names */
        private List<String> names;

        /** Count passed to the builder. */
        private int count;

        /** Threshold for meetsMinimum. */
        private int minLevel;
        /** Threshold for getLevelValue. */
        private int maxLevel;
        /** Value returned by getLevelValue. */
        private int levelValue;

        /** Threshold for meetsTarget. */
        private int capValue;

        /** Threshold for meetsLimit. */
        private int lowerBound;
        /** Threshold for meetsMaximum. */
        private int upperBound;

        /** Optional enabled flag [defaults to false]. */
        private boolean enabled;

        /** Optional tag. */
        private Object tag;

        public FilterSpec() {
            minLevel = -1;
            maxLevel = -1;
            levelValue = -1;
            capValue = -1;
            lowerBound = Integer.MAX_VALUE;
            upperBound = Integer.MAX_VALUE;
            enabled = false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FilterSpec filterSpec = (FilterSpec) o;

            if (count != filterSpec.count) return false;
            if (minLevel != filterSpec.minLevel) return false;
            if (maxLevel != filterSpec.maxLevel) return false;
            if (levelValue != filterSpec.levelValue) return false;
            if (capValue != filterSpec.capValue) return false;
            if (lowerBound != filterSpec.lowerBound) return false;
            if (upperBound != filterSpec.upperBound) return false;
            if (enabled != filterSpec.enabled) return false;
            if (targetClass != null ? !targetClass.equals(filterSpec.targetClass) : filterSpec.targetClass != null)
                return false;
            if (providerClass != null ? !providerClass.equals(filterSpec.providerClass) : filterSpec.providerClass != null)
                return false;
            if (extrasClass != null ? !extrasClass.equals(filterSpec.extrasClass) : filterSpec.extrasClass != null)
                return false;
            if (names != null ? !names.equals(filterSpec.names) : filterSpec.names != null)
                return false;
            return tag != null ? tag.equals(filterSpec.tag) : filterSpec.tag == null;
        }

        @Override
        public int hashCode() {
            int result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (providerClass != null ? providerClass.hashCode() : 0);
            result = 31 * result + (extrasClass != null ? extrasClass.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + minLevel;
            result = 31 * result + maxLevel;
            result = 31 * result + levelValue;
            result = 31 * result + capValue;
            result = 31 * result + lowerBound;
            result = 31 * result + upperBound;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            return result;
        }
    }
}
