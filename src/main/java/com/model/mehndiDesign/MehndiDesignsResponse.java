package com.model.mehndiDesign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MehndiDesignsResponse {

    /**
     * Filled by Gson from the JSON key "dashboard"; stays null when that key is absent.
     */
    @SerializedName("dashboard")
    @Expose
    private List<Dashboard> dashboard = null;

    public List<Dashboard> getDashboard() {
        return dashboard;
    }

}
