package com.ixromex.learn.englishin.urdu;

/**
 * One grid cell: the title it shows and the second title passed on as the screen title.
 */
public class List_Item {

    private String title;
    private String secondTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }
}
