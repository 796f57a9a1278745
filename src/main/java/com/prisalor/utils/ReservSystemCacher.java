/*
 * Holds the reservation background URL; Cacher keeps one shared instance, and the URL stays null
 * until it is set.
 */
package com.prisalor.utils;

public class ReservSystemCacher {
    private String backgroundUrl;

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
