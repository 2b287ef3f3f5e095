package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

@Schema(description = "AssessmentMetadata")
public class AssessmentMetadata {
    /**
     * The JSON keys come from SerializedName, not the field names.
     */
    @SerializedName("targetVersion")
    private String targetVersion = null;

    @SerializedName("upgradeId")
    private String upgradeId = null;

    @SerializedName("resources")
    private List<ResourceInfo> resources = null;

    /**
     * Fluent setter returning this; null is stored as given.
     */
    public AssessmentMetadata targetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
        return this;
    }

    @Schema(description = "")
    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public AssessmentMetadata upgradeId(String upgradeId) {
        this.upgradeId = upgradeId;
        return this;
    }

    @Schema(description = "")
    public String getUpgradeId() {
        return upgradeId;
    }

    public void setUpgradeId(String upgradeId) {
        this.upgradeId = upgradeId;
    }

    /**
     * The list is kept by reference, so later changes to it show through this object.
     */
    public AssessmentMetadata resources(List<ResourceInfo> resources) {
        this.resources = resources;
        return this;
    }

    @Schema(description = "")
    public List<ResourceInfo> getResources() {
        return resources;
    }

    public void setResources(List<ResourceInfo> resources) {
        this.resources = resources;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssessmentMetadata assessmentMetadata = (AssessmentMetadata) o;
        // All three fields take part, and equals and hashCode must keep using the same set.
        return Objects.equals(this.targetVersion, assessmentMetadata.targetVersion) &&
                Objects.equals(this.upgradeId, assessmentMetadata.upgradeId) &&
                Objects.equals(this.resources, assessmentMetadata.resources);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares.
        return Objects.hash(targetVersion, upgradeId, resources);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssessmentMetadata {\n");
        sb.append("    targetVersion: ").append(toIndentedString(targetVersion)).append("\n");
        sb.append("    upgradeId: ").append(toIndentedString(upgradeId)).append("\n");
        sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
