/*
 * Carries a domain's upgrade state as a Gson-mapped status string plus two counts, completed and
 * total resources. All three fields start null and are filled through chaining fluent methods or
 * plain setters. Nothing here checks that the status is one of the listed values or that the
 * completed count stays within the total. equals, hashCode and toString each read the same three
 * fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents upgrade status of a domain
 */
@Schema(description = "Represents upgrade status of a domain")

public class UpgradeStatus {

    /**
     * Upgrade status
     */
    @SerializedName("status")
    private String status = null;

    /**
     * Number of completed resources
     */

    @SerializedName("completedResources")
    private Integer completedResources = null;

    /**
     * Total number of resources
     */

    @SerializedName("totalResources")
    private Integer totalResources = null;

    public UpgradeStatus status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Upgrade status
     * @return status
     */
    @Schema(
            example = "One among: UP_TO_DATE, SCHEDULED, IN_PROGRESS, READY, AVAILABLE, BLOCKED",
            description = "Upgrade status")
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
        // This is a boxed Integer, so null means the count was not set, and unboxing it into an
        // int without a check throws NullPointerException.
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
        return Objects.equals(this.status, upgradeStatus.status) &&
                Objects.equals(this.completedResources, upgradeStatus.completedResources) &&
                Objects.equals(this.totalResources, upgradeStatus.totalResources);
    }

    @Override
    public int hashCode() {
        // For an instance with every field null this yields 29791, since Objects.hash starts at 1
        // and computes 31 * result + 0 for each of the three nulls.
        return Objects.hash(status, completedResources, totalResources);
    }


    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        // Example: status IN_PROGRESS with 3 of 10 resources prints this header line, then the
        // indented lines status: IN_PROGRESS, completedResources: 3 and totalResources: 10, then a
        // closing brace.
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
        // Null fields print as the word null, so an unset count reads completedResources: null
        // instead of making toString throw.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
