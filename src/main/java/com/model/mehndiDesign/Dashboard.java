package com.model.mehndiDesign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One design category: count images named file_name + n + ext, for n from 1, in the asset folder
 * api_url.
 */
public class Dashboard {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("ext")
    @Expose
    private String ext;
    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getFileName() {
        return fileName;
    }

    public String getExt() {
        return ext;
    }

    public String getApiUrl() {
        return apiUrl;
    }

}
