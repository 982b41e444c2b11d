/*
 * Holds a local file path and its resource URL as a plain mutable pair with no logic; either field
 * stays null until it is set.
 */
package com.ixvera.CalebNanShan.pop.bean;

public class CommenPopuBean {
    private String  filePath;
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
