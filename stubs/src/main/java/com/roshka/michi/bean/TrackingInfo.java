// Replaces a class of the unpublished Michi library, which no registry serves.
package com.roshka.michi.bean;

public class TrackingInfo {

    private String apiKey;
    private String callerApiCode;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCallerApiCode() {
        return callerApiCode;
    }

    public void setCallerApiCode(String callerApiCode) {
        this.callerApiCode = callerApiCode;
    }
}
