package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson model of license key usage. All four fields are boxed and start null, so a missing JSON key
 * stays null rather than becoming 0. Check for null before unboxing total, remaining or used into
 * an int.
 */
@Schema(description = "LicenseKeyUsage")
public class LicenseKeyUsage {
    /**
     * Nothing here ties the counts together. Values are stored as received, and no check makes
     * remaining equal total minus used (for example 10 - 4 = 6).
     */
    @SerializedName("total")
    private Integer total = null;

    @SerializedName("remaining")
    private Integer remaining = null;

    @SerializedName("used")
    private Integer used = null;

    @SerializedName("licenseUnit")
    private String licenseUnit = null;

    public LicenseKeyUsage total(Integer total) {
        this.total = total;
        return this;
    }

    @Schema(description = "")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public LicenseKeyUsage remaining(Integer remaining) {
        this.remaining = remaining;
        return this;
    }

    @Schema(description = "")
    public Integer getRemaining() {
        return remaining;
    }

    public void setRemaining(Integer remaining) {
        this.remaining = remaining;
    }

    public LicenseKeyUsage used(Integer used) {
        this.used = used;
        return this;
    }

    @Schema(description = "")
    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public LicenseKeyUsage licenseUnit(String licenseUnit) {
        this.licenseUnit = licenseUnit;
        return this;
    }

    @Schema(description = "")
    public String getLicenseUnit() {
        return licenseUnit;
    }

    public void setLicenseUnit(String licenseUnit) {
        this.licenseUnit = licenseUnit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicenseKeyUsage licenseKeyUsage = (LicenseKeyUsage) o;
        // All four fields decide equality. Two instances whose fields are all null are equal.
        return Objects.equals(this.total, licenseKeyUsage.total) &&
                Objects.equals(this.remaining, licenseKeyUsage.remaining) &&
                Objects.equals(this.used, licenseKeyUsage.used) &&
                Objects.equals(this.licenseUnit, licenseKeyUsage.licenseUnit);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal instances always get equal hashes.
        return Objects.hash(total, remaining, used, licenseUnit);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicenseKeyUsage {\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    remaining: ").append(toIndentedString(remaining)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    licenseUnit: ").append(toIndentedString(licenseUnit)).append("\n");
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
