/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (not served by the
 * registry here): the failure of reading the settings file behind the FirebaseRemoteConfig
 * stand-in.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
