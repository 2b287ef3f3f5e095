/*
 * Carries a status string and two resource counters as a Gson-mapped data object. It can be built
 * either through chaining methods that return this or through plain setters, and both write the
 * same three fields. equals, hashCode and toString read those three fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents upgrade status of a domain
 */
@Schema(description = "Represents upgrade status of a domain")
public class UpgradeStatus {

    /**
     * Stored as a plain string: the schema example lists UP_TO_DATE, SCHEDULED, IN_PROGRESS,
     * READY, AVAILABLE and BLOCKED, but no value is checked.
     */
    @SerializedName("status")
    private String status = null;

    /**
     * A boxed Integer that stays null until set; nothing here ties it to totalResources, so a
     * count above the total or below zero is stored as given.
     */
    @SerializedName("completedResources")
    private Integer completedResources = null;

    @SerializedName("totalResources")
    private Integer totalResources = null;

    /**
     * Returns this, so new UpgradeStatus().status(s).completedResources(3).totalResources(5) fills
     * all three fields in one expression.
     */
    public UpgradeStatus status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Upgrade status
     * @return status
     */
    @Schema(example = "One among: UP_TO_DATE, SCHEDULED, IN_PROGRESS, READY, AVAILABLE, BLOCKED", description = "Upgrade status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UpgradeStatus completedResources(Integer completedResources) {
        this.completedResources = completedResources;
        return this;
    }

    /**
     * Number of completed resources
     * @return completedResources
     */
    @Schema(description = "Number of completed resources")
    public Integer getCompletedResources() {
        // May return null; unboxing that into an int throws NullPointerException.
        return completedResources;
    }

    public void setCompletedResources(Integer completedResources) {
        this.completedResources = completedResources;
    }

    public UpgradeStatus totalResources(Integer totalResources) {
        this.totalResources = totalResources;
        return this;
    }

    /**
     * Total number of resources
     * @return totalResources
     */
    @Schema(description = "Total number of resources")
    public Integer getTotalResources() {
        return totalResources;
    }

    public void setTotalResources(Integer totalResources) {
        this.totalResources = totalResources;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpgradeStatus upgradeStatus = (UpgradeStatus) o;
        // Fields compare with Objects.equals, so two null counters match, and Integer values
        // compare by value, not by identity.
        return Objects.equals(this.status, upgradeStatus.status) &&
                Objects.equals(this.completedResources, upgradeStatus.completedResources) &&
                Objects.equals(this.totalResources, upgradeStatus.totalResources);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal statuses share a hash code.
        return Objects.hash(status, completedResources, totalResources);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpgradeStatus {\n");

        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    completedResources: ").append(toIndentedString(completedResources)).append("\n");
        sb.append("    totalResources: ").append(toIndentedString(totalResources)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline in the value, keeping nested lines indented under
        // the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
