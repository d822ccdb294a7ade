/*
 * Plain data holder for one promoted app as read from the database: icon, title, description, link
 * and four further strings s1 to s4, all public and also reachable through getters and setters.
 */
package app.model;

public class AppItem {
    public String app_icon;
    public String app_title;
    public String app_descp;
    /**
     * Used as the suffix after a fixed prefix string when the item is opened.
     */
    public String app_url;
    public String s1;
    public String s2;
    public String s3;
    public String s4;

    /**
     * The no-argument constructor and the getter/setter pairs let Firebase's
     * getValue(AppItem.class) build instances, matching database keys to property names such as
     * app_title.
     */
    public AppItem() {
    }
    /**
     * Arguments come in the same order as the fields are declared; any of them may be null.
     */
    public AppItem(String app_icon, String app_title, String app_descp, String app_url, String s1, String s2, String s3, String s4) {
        this.app_icon = app_icon;
        this.app_title = app_title;
        this.app_descp = app_descp;
        this.app_url = app_url;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
    }

    public String getApp_descp() {
        return app_descp;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_title() {
        return app_title;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }

    public String getS4() {
        return s4;
    }

    public void setApp_descp(String app_descp) {
        this.app_descp = app_descp;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_title(String app_title) {
        this.app_title = app_title;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }
}
