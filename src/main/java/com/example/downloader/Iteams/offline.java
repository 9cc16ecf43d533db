/*
 * Holds the title of one song file for the offline list; the title is set once at construction and
 * has no setter.
 */
package com.example.downloader.Iteams;

/**
 * A song file on the device, shown by OfflineUp by its title.
 */
public class offline {

    private String trackTitle;

    public offline(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getTrackTitle() {
        return trackTitle;
    }
}
