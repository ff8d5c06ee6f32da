/*
 * Gson model that holds the list of page objects read from a single JSON key.
 */
package com.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnEnglish {

    /**
     * Gson fills this from the read_quran_pages key, and it stays null when the key is absent, so
     * callers must handle null.
     */
    @SerializedName("read_quran_pages")
    @Expose
    private List<LearnEnglishPage> learnEnglishPages = null;

    public List<LearnEnglishPage> getLearnEnglishPages() {
        return learnEnglishPages;
    }

    public void setLearnEnglishPages(List<LearnEnglishPage> learnEnglishPages) {
        this.learnEnglishPages = learnEnglishPages;
    }

}
