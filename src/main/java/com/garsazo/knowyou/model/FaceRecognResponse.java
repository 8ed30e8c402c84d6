package com.garsazo.knowyou.model;

/**
 * Read-only holder of a single plantName String.
 */
public class FaceRecognResponse {

    /**
     * plantName : 摘要
     */

    private String plantName;

    public String getPlantName() {
        return plantName;
    }
}
