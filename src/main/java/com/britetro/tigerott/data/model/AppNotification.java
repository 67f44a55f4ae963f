/*
 * Holds a notification's title, body, time and read flag. The three-argument constructor always
 * starts a notification unread, while the no-argument constructor leaves every field at its Java
 * default.
 */
package com.britetro.tigerott.data.model;

public class AppNotification {

    public String title;
    public String body;
    public long time;
    public boolean read;

    public AppNotification() {}

    public AppNotification(String title, String body, long time) {
        this.title = title;
        this.body = body;
        this.time = time;
        this.read = false;
    }

}
