package com.dravitia.fourvideocallrandomcall.Exit;

/**
 * One "more apps" entry of the config reply's MoreApps list, held in ExitAdStore.ads.
 */
public class MoreAppItem {
    /**
     * Each field holds an entry's text exactly as given; there are no checks or defaults, so a
     * missing field stays null.
     */
    private String appName;
    private String icon;
    private String primaryIcon;
    private String packageName;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPrimaryIcon(String primaryIcon) {
        this.primaryIcon = primaryIcon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
