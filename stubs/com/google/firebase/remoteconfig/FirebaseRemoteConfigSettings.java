/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served by the
 * registry here): the builder the callers set a minimum fetch interval on. The file-backed
 * FirebaseRemoteConfig stand-in reads its file on every fetch, so the interval is not kept.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
