/*
 * Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (not served by the registry here):
 * what the file-backed FirebaseRemoteConfig stand-in hands to ConfigUpdateListener.onUpdate when
 * the values in the settings file change. The listener here reads nothing from it.
 */
package com.google.firebase.remoteconfig;

public class ConfigUpdate {

    ConfigUpdate() {
    }
}
