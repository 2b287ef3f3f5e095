package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson model holding one status string, read from the JSON key "licenseKeyStatus". The value is
 * kept as free text, and no set of allowed values is checked here.
 */
@Schema(description = "LicenseKeyValidity")
public class LicenseKeyValidity {
    @SerializedName("licenseKeyStatus")
    private String licenseKeyStatus = null;

    public LicenseKeyValidity licenseKeyStatus(String licenseKeyStatus) {
        this.licenseKeyStatus = licenseKeyStatus;
        return this;
    }

    @Schema(description = "")
    public String getLicenseKeyStatus() {
        return licenseKeyStatus;
    }

    public void setLicenseKeyStatus(String licenseKeyStatus) {
        this.licenseKeyStatus = licenseKeyStatus;
    }

    /**
     * Two instances are equal when their status strings match exactly, and also when both are
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicenseKeyValidity licenseKeyValidity = (LicenseKeyValidity) o;
        return Objects.equals(this.licenseKeyStatus, licenseKeyValidity.licenseKeyStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(licenseKeyStatus);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicenseKeyValidity {\n");
        sb.append("    licenseKeyStatus: ").append(toIndentedString(licenseKeyStatus)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
