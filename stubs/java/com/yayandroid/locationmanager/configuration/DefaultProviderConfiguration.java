// Stand-in for the yayandroid LocationManager library (not served): only the members the app uses.
package com.yayandroid.locationmanager.configuration;

public final class DefaultProviderConfiguration {
    private final long requiredTimeInterval;
    private final long requiredDistanceInterval;
    private final float acceptableAccuracy;
    private final long acceptableTimePeriod;
    private final long waitPeriod;

    private DefaultProviderConfiguration(Builder builder) {
        requiredTimeInterval = builder.requiredTimeInterval;
        requiredDistanceInterval = builder.requiredDistanceInterval;
        acceptableAccuracy = builder.acceptableAccuracy;
        acceptableTimePeriod = builder.acceptableTimePeriod;
        waitPeriod = builder.waitPeriod;
    }

    public long requiredTimeInterval() {
        return requiredTimeInterval;
    }

    public long requiredDistanceInterval() {
        return requiredDistanceInterval;
    }

    public float acceptableAccuracy() {
        return acceptableAccuracy;
    }

    public long acceptableTimePeriod() {
        return acceptableTimePeriod;
    }

    /** How long to wait for a fix before reporting FailType.TIMEOUT. */
    public long waitPeriod() {
        return waitPeriod;
    }

    public static final class Builder {
        private long requiredTimeInterval = 5 * 60 * 1000;
        private long requiredDistanceInterval = 0;
        private float acceptableAccuracy = 5.0f;
        private long acceptableTimePeriod = 5 * 60 * 1000;
        private long waitPeriod = 20 * 1000;

        public Builder requiredTimeInterval(long requiredTimeInterval) {
            this.requiredTimeInterval = requiredTimeInterval;
            return this;
        }

        public Builder requiredDistanceInterval(long requiredDistanceInterval) {
            this.requiredDistanceInterval = requiredDistanceInterval;
            return this;
        }

        public Builder acceptableAccuracy(float acceptableAccuracy) {
            this.acceptableAccuracy = acceptableAccuracy;
            return this;
        }

        public Builder acceptableTimePeriod(long acceptableTimePeriod) {
            this.acceptableTimePeriod = acceptableTimePeriod;
            return this;
        }

        public Builder setWaitPeriod(long milliseconds) {
            this.waitPeriod = milliseconds;
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
