package com.pridarix.customer.response;

/**
 * Reply with the latest app version and its download URL.
 */
public class VersionResponseBean extends ResponseBean {
    /**
     * The version is text; compare it part by part, because as strings "1.10" sorts before "1.9".
     */
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
