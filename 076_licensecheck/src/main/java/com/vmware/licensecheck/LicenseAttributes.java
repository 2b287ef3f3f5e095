package com.vmware.licensecheck;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Attributes decoded from one licence key: serial, count, licence version, enabled features,
 * expiration date (null when the key never expires) and the extended attributes table.
 */
public class LicenseAttributes {

    private final String serial;
    private final int count;
    private final String licenseVersion;
    private final String[] enabledFeatures;
    private final Calendar expirationDate;
    private final HashMap<String, String> extendedAttributes;

    public LicenseAttributes(String serial, int count, String licenseVersion, String[] enabledFeatures,
            Calendar expirationDate, HashMap<String, String> extendedAttributes) {
        this.serial = serial;
        this.count = count;
        this.licenseVersion = licenseVersion;
        // Arrays, calendars and maps are copied on the way in and again in each getter, so neither
        // the caller nor a reader can change the stored attributes. The elements are Strings, so
        // shallow copies are enough.
        this.enabledFeatures = enabledFeatures != null ? enabledFeatures.clone() : null;
        this.expirationDate = expirationDate != null ? (Calendar) expirationDate.clone() : null;
        this.extendedAttributes = extendedAttributes != null ? new HashMap<>(extendedAttributes) : null;
    }

    public String getSerial() {
        return serial;
    }

    public int getCount() {
        return count;
    }

    public String getLicenseVersion() {
        return licenseVersion;
    }

    public String[] getEnabledFeatures() {
        // A fresh copy on each call; changing it leaves this object as it was.
        return enabledFeatures != null ? enabledFeatures.clone() : null;
    }

    public Calendar getExpirationDate() {
        return expirationDate != null ? (Calendar) expirationDate.clone() : null;
    }

    public HashMap<String, String> getExtendedAttributes() {
        return extendedAttributes != null ? new HashMap<>(extendedAttributes) : null;
    }
}
