/*
 * A plain value pair fixed by its package-private constructor; only the url is read back, through
 * getUrl.
 */
package com.ellaro.arabicchat;

/**
 * One home card: its title and the url, or other value, that its screen gets as the "url" extra.
 */
class ListItem {

    private String title;
    private String url;

    ListItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
