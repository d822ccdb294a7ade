/*
 * Data holder for one entry of a more-apps list: a name, a logo and a link that MarketLinkListener
 * reads as a Play Store package id.
 */
package app.model;

public class AppLinkInfo {
    public String appLogo;
    public String appName;
    public String appLink;

    /**
     * The empty constructor with the getters and setters allows bean-style mapping.
     */
    public AppLinkInfo() {
    }

    /**
     * The argument order is name, logo, link, which differs from the field order.
     */
    public AppLinkInfo(String appName, String appLogo, String appLink) {
        this.appLogo = appLogo;
        this.appName = appName;
        this.appLink = appLink;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
