/*
 * Reports CPU capacity for a resource: used and total frequency as nested metric objects, plus
 * core and package counts as nullable integers. Gson maps each field to the JSON member named in
 * its annotation, and callers set values through fluent methods or setters. equals, hashCode and
 * toString all work over the same four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.FrequencyMetric;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents CPU information
 */
@Schema(description = "Represents CPU information")

public class CpuInfo {

    /**
     * used and total are nested objects, so comparing two CpuInfo values also depends on how
     * FrequencyMetric implements equals.
     */
    @SerializedName("used")
    private FrequencyMetric used = null;

    @SerializedName("total")
    private FrequencyMetric total = null;

    /**
     * This is a boxed Integer, so null means the count was not given and is kept apart from a
     * reported count of 0.
     */
    @SerializedName("numberOfCores")
    private Integer numberOfCores = null;

    /**
     * The JSON member name keeps the uppercase "CPU", and a payload spelling it differently would
     * not bind to this field.
     */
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
     **/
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
     **/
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
     **/
    @Schema(description = "Number of cores")
    public Integer getNumberOfCores() {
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
     **/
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
        // Objects.equals compares Integer values rather than references, so two counts of 1000 are
        // equal even when they are separate boxed objects.
        return Objects.equals(this.used, cpuInfo.used) &&
                Objects.equals(this.total, cpuInfo.total) &&
                Objects.equals(this.numberOfCores, cpuInfo.numberOfCores) &&
                Objects.equals(this.numberOfCPUPackages, cpuInfo.numberOfCPUPackages);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal values always share a hash
        // code.
        return Objects.hash(used, total, numberOfCores, numberOfCPUPackages);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CpuInfo {\n");

        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        // Integers print in plain decimal through toIndentedString, and a missing count prints as
        // "null".
        sb.append("    numberOfCores: ").append(toIndentedString(numberOfCores)).append("\n");
        sb.append("    numberOfCPUPackages: ").append(toIndentedString(numberOfCPUPackages)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * Except the first line.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A single-line value such as an Integer has no line breaks, so it passes through this
        // method unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
