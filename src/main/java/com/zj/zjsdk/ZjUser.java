/*
 * Holds a user's id, name, avatar, integral and device id for the H5 content, all as public
 * mutable fields.
 */
package com.zj.zjsdk;

/** The app's user as the H5 content sees them. */
public class ZjUser {
    public String userID;
    public String userName;
    public String userAvatar;
    public int userIntegral;
    public String ext;
    public String deviceid;
    public int ptype;

    /**
     * The constructor sets neither ext nor ptype, so they stay null and 0 until assigned directly.
     */
    public ZjUser(String userID, String userName, String userAvatar, int userIntegral, String deviceid) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userIntegral = userIntegral;
        this.deviceid = deviceid;
    }
}
