/*
 * Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (not served by the registry
 * here): called by the file-backed FirebaseRemoteConfig stand-in's watcher thread.
 */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
