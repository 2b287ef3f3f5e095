/*
 * Describes one link aggregation group on a distributed switch: its name, an uplink count and
 * three mode strings. Gson maps each field to the JSON key of the same name. Every field starts
 * null and is written either by a chaining method that returns this or by a void setter, and
 * neither checks the value. equals, hashCode and toString each walk all five fields in the same
 * order, and toString indents any multi-line value.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * vSphere distributed switch LAG
 */
@Schema(description = "vSphere distributed switch LAG")
public class Lag {

    @SerializedName("name")
    private String name = null;

    /**
     * A boxed Integer, so an absent count stays null rather than 0; unboxing a null into an int
     * throws NullPointerException.
     */
    @SerializedName("uplinksCount")
    private Integer uplinksCount = null;

    /**
     * The three mode fields are free strings, and nothing here checks them against a fixed set of
     * values.
     */
    @SerializedName("lacpMode")
    private String lacpMode = null;

    @SerializedName("loadBalancingMode")
    private String loadBalancingMode = null;

    @SerializedName("lacpTimeoutMode")
    private String lacpTimeoutMode = null;

    /**
     * LAG name
     **/
    public Lag name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "LAG name")

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Number of uplinks/ports in this LAG
     **/
    public Lag uplinksCount(Integer uplinksCount) {
        // Stores the count as given, so 0, a negative number or null is kept unchanged.
        this.uplinksCount = uplinksCount;
        return this;
    }

    @Schema(description = "Number of uplinks/ports in this LAG")

    public Integer getUplinksCount() {
        return uplinksCount;
    }

    public void setUplinksCount(Integer uplinksCount) {
        this.uplinksCount = uplinksCount;
    }

    /**
     * LACP mode of this LAG
     **/
    public Lag lacpMode(String lacpMode) {
        // Returns this so that several modes can be set in one chained expression.
        this.lacpMode = lacpMode;
        return this;
    }

    @Schema(description = "LACP mode of this LAG")

    public String getLacpMode() {
        return lacpMode;
    }

    public void setLacpMode(String lacpMode) {
        this.lacpMode = lacpMode;
    }

    /**
     * Load balancing mode of this LAG
     **/
    public Lag loadBalancingMode(String loadBalancingMode) {
        this.loadBalancingMode = loadBalancingMode;
        return this;
    }

    @Schema(description = "Load balancing mode of this LAG")

    public String getLoadBalancingMode() {
        return loadBalancingMode;
    }

    public void setLoadBalancingMode(String loadBalancingMode) {
        this.loadBalancingMode = loadBalancingMode;
    }

    /**
     * LACP timeout mode of this LAG
     **/
    public Lag lacpTimeoutMode(String lacpTimeoutMode) {
        this.lacpTimeoutMode = lacpTimeoutMode;
        return this;
    }

    @Schema(description = "LACP timeout mode of this LAG")

    public String getLacpTimeoutMode() {
        return lacpTimeoutMode;
    }

    public void setLacpTimeoutMode(String lacpTimeoutMode) {
        this.lacpTimeoutMode = lacpTimeoutMode;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a Lag never equals a LagSpec, even when all five values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Lag lag = (Lag) o;
        // All five fields must match, and string comparison is case-sensitive, so "ACTIVE" and
        // "active" count as different modes.
        return Objects.equals(name, lag.name) && Objects.equals(uplinksCount, lag.uplinksCount)
                && Objects.equals(lacpMode, lag.lacpMode) && Objects.equals(loadBalancingMode, lag.loadBalancingMode)
                && Objects.equals(lacpTimeoutMode, lag.lacpTimeoutMode);
    }

    @Override
    public int hashCode() {
        // Uses the same field list as equals, which keeps equal objects hashing alike; null fields
        // add 0.
        return Objects.hash(name, uplinksCount, lacpMode, loadBalancingMode, lacpTimeoutMode);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class Lag {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // The Integer count also goes through toIndentedString: null prints as the word null and 4
        // prints as 4.
        sb.append("    uplinksCount: ").append(toIndentedString(uplinksCount)).append("\n");
        sb.append("    lacpMode: ").append(toIndentedString(lacpMode)).append("\n");
        sb.append("    loadBalancingMode: ").append(toIndentedString(loadBalancingMode)).append("\n");
        sb.append("    lacpTimeoutMode: ").append(toIndentedString(lacpTimeoutMode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested line breaks gain four spaces, so "a\nb" is printed as "a\n    b" under the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
