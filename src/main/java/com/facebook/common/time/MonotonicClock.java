/*
 * Declares a clock with millisecond and nanosecond readings, plus a wrapper that makes any Clock's
 * readings non-decreasing by remembering the largest value returned.
 */
package com.facebook.common.time;

import com.facebook.common.internal.DoNotStrip;

import java.util.concurrent.TimeUnit;

public interface MonotonicClock {
    @DoNotStrip
    long now();

    @DoNotStrip
    long nowNanos();

    public static final class MonotonicClockWrapper implements MonotonicClock {
        private final Clock provider;
        private long mLast;

        // The int argument is ignored; it only selects this public entry point.
        public MonotonicClockWrapper(Clock clock, int i) {
            this(clock);
        }

        @Override
        public long now() {
            // If mLast is 100 and the provider returns 90, this returns 100; a provider reading of
            // 120 returns 120.
            return mLast = Math.max(mLast, provider.now());
        }

        @Override
        public long nowNanos() {
            // Built on now(), so it never decreases; 5 ms becomes 5,000,000 ns.
            return TimeUnit.MILLISECONDS.toNanos(now());
        }

        private MonotonicClockWrapper(Clock provider) {
            super();
            this.provider = provider;
            mLast = provider.now();
        }
    }
}
