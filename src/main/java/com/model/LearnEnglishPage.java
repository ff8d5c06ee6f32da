package com.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "read_quran_pages": a section of the bundled pages, from start_page to end_page
 * inclusive, holding count pages.
 */
public class LearnEnglishPage {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("start_page")
    @Expose
    private String start_page;
    @SerializedName("end_page")
    @Expose
    private String end_page;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getStart_page() {
        return start_page;
    }

    public String getEnd_page() {
        return end_page;
    }

}
