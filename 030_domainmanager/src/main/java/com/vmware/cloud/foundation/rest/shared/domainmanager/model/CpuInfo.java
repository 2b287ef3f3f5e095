/*
 * Holds one CPU reading: used and total frequency as FrequencyMetric objects, and counts of cores
 * and CPU packages as boxed Integers, each null until set. Values are written through fluent
 * methods that return this, or through setters, and read through getters. Equality, hashing and
 * printing all cover the four fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Represents CPU information")
public class CpuInfo {
    @SerializedName("used")
    private FrequencyMetric used = null;

    @SerializedName("total")
    private FrequencyMetric total = null;

    /**
     * This is a boxed Integer so that an absent count stays null rather than becoming 0. Nothing
     * here checks that counts are positive or that used stays within total.
     */
    @SerializedName("numberOfCores")
    private Integer numberOfCores = null;

    @SerializedName("numberOfCPUPackages")
    private Integer numberOfCPUPackages = null;

    public CpuInfo used(FrequencyMetric used) {
        this.used = used;
        return this;
    }

    /**
     * Get used
     *
     * @return used
     */
    @Schema(description = "")
    public FrequencyMetric getUsed() {
        return used;
    }

    public void setUsed(FrequencyMetric used) {
        this.used = used;
    }

    public CpuInfo total(FrequencyMetric total) {
        this.total = total;
        return this;
    }

    /**
     * Get total
     *
     * @return total
     */
    @Schema(description = "")
    public FrequencyMetric getTotal() {
        return total;
    }

    public void setTotal(FrequencyMetric total) {
        this.total = total;
    }

    public CpuInfo numberOfCores(Integer numberOfCores) {
        this.numberOfCores = numberOfCores;
        return this;
    }

    /**
     * Number of cores
     *
     * @return numberOfCores
     */
    @Schema(description = "Number of cores")
    public Integer getNumberOfCores() {
        // Returns null while unset, so assigning the result to an int unboxes it and throws
        // NullPointerException.
        return numberOfCores;
    }

    public void setNumberOfCores(Integer numberOfCores) {
        this.numberOfCores = numberOfCores;
    }

    public CpuInfo numberOfCPUPackages(Integer numberOfCPUPackages) {
        this.numberOfCPUPackages = numberOfCPUPackages;
        return this;
    }

    /**
     * Number of CPU Packages
     *
     * @return numberOfCPUPackages
     */
    @Schema(description = "Number of CPU Packages")
    public Integer getNumberOfCPUPackages() {
        return numberOfCPUPackages;
    }

    public void setNumberOfCPUPackages(Integer numberOfCPUPackages) {
        this.numberOfCPUPackages = numberOfCPUPackages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CpuInfo cpuInfo = (CpuInfo) o;
        // Two CpuInfo objects are equal only when all four fields match. used and total are
        // compared through FrequencyMetric's own equals.
        return Objects.equals(this.used, cpuInfo.used) &&
                Objects.equals(this.total, cpuInfo.total) &&
                Objects.equals(this.numberOfCores, cpuInfo.numberOfCores) &&
                Objects.equals(this.numberOfCPUPackages, cpuInfo.numberOfCPUPackages);
    }

    @Override
    public int hashCode() {
        // The hash is taken over the same four fields as equals, with null counting as 0, so equal
        // readings hash alike.
        return Objects.hash(used, total, numberOfCores, numberOfCPUPackages);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CpuInfo {\n");

        // used and total print through their own toString, re-indented by toIndentedString so
        // their lines sit under this field.
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    numberOfCores: ").append(toIndentedString(numberOfCores)).append("\n");
        sb.append("    numberOfCPUPackages: ").append(toIndentedString(numberOfCPUPackages)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: the Integer 8 prints as "8". Only text containing newlines, such as a nested
        // object's output, gains four spaces after each line break.
        return o.toString().replace("\n", "\n    ");
    }
}
