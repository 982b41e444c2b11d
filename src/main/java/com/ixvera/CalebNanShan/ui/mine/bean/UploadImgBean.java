/*
 * Pairs two Strings for one uploaded image, filePath and resourcesUrl, behind plain getters and
 * setters. Both stay null until set, and nothing checks that they refer to the same file.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.io.Serializable;

public class UploadImgBean implements Serializable {
    private String filePath;
    private String resourcesUrl;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }

    public void setResourcesUrl(String resourcesUrl) {
        this.resourcesUrl = resourcesUrl;
    }
}
