// Stand-in for the licensed ADR PDF reader (com.tornemex.adr): colours and icons of the reader's screens.
package com.tornemex.adr;

/**
 * Colours and icons the reader's screens are drawn with.
 */
public class ADRDesignParameter {

    int primaryColor;
    int primaryDarkColor;
    int secondaryColor;
    int thirdColor;
    int bookmarkListButtonResourceId;
    int pageSeekThumbDrawable;
    int topMenuExitButtonResourceId;
    int topMenuBackButtonResourceId;
    int topMenuTocButtonResourceId;
    int topMenuBookmarkButtonResourceId;
    int cellBookmarkedIconResourceId;

    public void setPrimaryColorInt(int color) {
        this.primaryColor = color;
    }

    public void setPrimaryDarkColorInt(int color) {
        this.primaryDarkColor = color;
    }

    public void setSecondaryColorInt(int color) {
        this.secondaryColor = color;
    }

    public void setThirdColorInt(int color) {
        this.thirdColor = color;
    }

    public void setBookmarkListButtonResourceId(int resourceId) {
        this.bookmarkListButtonResourceId = resourceId;
    }

    public void setPageSeekThumbDrawable(int resourceId) {
        this.pageSeekThumbDrawable = resourceId;
    }

    public void setTopMenuExitButtonResourceId(int resourceId) {
        this.topMenuExitButtonResourceId = resourceId;
    }

    public void setTopMenuBackButtonResourceId(int resourceId) {
        this.topMenuBackButtonResourceId = resourceId;
    }

    public void setTopMenuTocButtonResourceId(int resourceId) {
        this.topMenuTocButtonResourceId = resourceId;
    }

    public void setTopMenuBookmarkButtonResourceId(int resourceId) {
        this.topMenuBookmarkButtonResourceId = resourceId;
    }

    public void setCellBookmarkedIconResourceId(int resourceId) {
        this.cellBookmarkedIconResourceId = resourceId;
    }
}
