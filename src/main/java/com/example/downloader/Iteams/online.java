/*
 * Describes one online track (id, title, stream URL, image, user and duration text) plus a
 * viewType flag, and makes it Parcelable so it can cross Android component boundaries. The flag
 * tells OnlineUp whether a list entry is drawn as a track row (0) or as a native ad slot (1).
 * Writing to and reading from a Parcel must use the same field order: the six strings first, then
 * viewType.
 */
package com.example.downloader.Iteams;

import android.os.Parcel;
import android.os.Parcelable;

public class online implements Parcelable {

    private String id;
    /**
     * Neither public constructor sets this, so it stays 0 and the item is treated as a normal
     * track row until setViewType changes it.
     */
    private int viewType;
    private String trackTitle;
    private String trackUrl;
    private String trackImg;
    private String trackUser;
    private String trackDuration;

    public online(String id, String trackTitle, String trackUrl, String trackImg, String trackUser, String trackDuration) {
        this.id = id;
        this.trackTitle = trackTitle;
        this.trackUrl = trackUrl;
        this.trackImg = trackImg;
        this.trackUser = trackUser;
        this.trackDuration = trackDuration;
    }

    public online() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType){
        this.viewType= viewType;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public String getTrackImg() {
        return trackImg;
    }

    public void setTrackImg(String trackImg) {
        this.trackImg = trackImg;
    }

    public String getTrackUser() {
        return trackUser;
    }

    public void setTrackUser(String trackUser) {
        this.trackUser = trackUser;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public void setTrackDuration(String trackDuration) {
        this.trackDuration = trackDuration;
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor below, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<online> CREATOR = new Creator<online>() {
        @Override
        public online createFromParcel(Parcel in) {
            return new online(in);
        }

        @Override
        public online[] newArray(int size) {
            return new online[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The order matters: the Parcel constructor reads strings by position, so adding a field
        // means adding it at the same point in both methods.
        dest.writeString(id);
        dest.writeString(trackTitle);
        dest.writeString(trackUrl);
        dest.writeString(trackImg);
        dest.writeString(trackUser);
        dest.writeString(trackDuration);
        // viewType is written last and read last; moving it would shift every later read.
        dest.writeInt(viewType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected online(Parcel in) {
        id = in.readString();
        trackTitle = in.readString();
        trackUrl = in.readString();
        trackImg = in.readString();
        trackUser = in.readString();
        trackDuration = in.readString();
        viewType = in.readInt();
    }
}
