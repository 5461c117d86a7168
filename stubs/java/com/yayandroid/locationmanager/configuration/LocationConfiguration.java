// Stand-in for the yayandroid LocationManager library (not served): only the members the app uses.
package com.yayandroid.locationmanager.configuration;

public final class LocationConfiguration {
    private final boolean keepTracking;
    private final DefaultProviderConfiguration defaultProviderConfiguration;

    private LocationConfiguration(Builder builder) {
        keepTracking = builder.keepTracking;
        defaultProviderConfiguration = builder.defaultProviderConfiguration != null
                ? builder.defaultProviderConfiguration : new DefaultProviderConfiguration.Builder().build();
    }

    public boolean keepTracking() {
        return keepTracking;
    }

    public DefaultProviderConfiguration defaultProviderConfiguration() {
        return defaultProviderConfiguration;
    }

    public static final class Builder {
        private boolean keepTracking = false;
        private DefaultProviderConfiguration defaultProviderConfiguration;

        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            this.defaultProviderConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            return new LocationConfiguration(this);
        }
    }
}
