/*
 * Holds one accessory update as plain mutable fields: accessory, device and location identifiers,
 * a type string and a remote flag. Each field is read and written through its own getter and
 * setter, with no checks.
 */
package com.pridarix.customer.model;

public class UpdateData {

    String accessoryCode;
    String deviceCode;
    String ssDeviceAccessoryId;
    String type;
    String accessoryLocationId;
    /**
     * Primitive, so it is false until setRemote is called; its accessors are isRemote and
     * setRemote, which bean tools read as a property named remote.
     */
    boolean isRemote;
    public String getAccessoryCode() {
        return accessoryCode;
    }

    public void setAccessoryCode(String accessoryCode) {
        this.accessoryCode = accessoryCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getSsDeviceAccessoryId() {
        return ssDeviceAccessoryId;
    }

    public void setSsDeviceAccessoryId(String ssDeviceAccessoryId) {
        this.ssDeviceAccessoryId = ssDeviceAccessoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccessoryLocationId() {
        return accessoryLocationId;
    }

    public void setAccessoryLocationId(String accessoryLocationId) {
        this.accessoryLocationId = accessoryLocationId;
    }

    public boolean isRemote() {
        return isRemote;
    }

    public void setRemote(boolean remote) {
        isRemote = remote;
    }
}
