/*
 * Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (not served by the registry here):
 * what the file-backed FirebaseRemoteConfig stand-in hands to ConfigUpdateListener.onUpdate, the
 * keys whose values changed in the settings file.
 */
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

public class ConfigUpdate {

    private final Set<String> updatedKeys;

    ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
