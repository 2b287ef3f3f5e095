package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.Objects;

/**
 * Gson reads and writes this class through the SerializedName keys. Renaming a Java field leaves
 * the JSON unchanged, but changing an annotation value changes the JSON contract.
 */
@Schema(description = "ImageComplianceCheckSpec")
public class ImageComplianceCheckSpec {
    @SerializedName("imageId")
    private String imageId = null;

    @SerializedName("resources")
    private List<TransitionResourceSpec> resources = null;

    public ImageComplianceCheckSpec imageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    @Schema(description = "")
    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * The list is stored by reference, not copied. Later changes to the caller's list show up here
     * and change the results of equals and hashCode.
     */
    public ImageComplianceCheckSpec resources(List<TransitionResourceSpec> resources) {
        this.resources = resources;
        return this;
    }

    @Schema(description = "")
    public List<TransitionResourceSpec> getResources() {
        return resources;
    }

    public void setResources(List<TransitionResourceSpec> resources) {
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
        ImageComplianceCheckSpec imageComplianceCheckSpec = (ImageComplianceCheckSpec) o;
        // Two specs with both fields null are equal, because Objects.equals treats two nulls as
        // equal.
        return Objects.equals(this.imageId, imageComplianceCheckSpec.imageId) &&
                Objects.equals(this.resources, imageComplianceCheckSpec.resources);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageId, resources);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ImageComplianceCheckSpec {\n");
        sb.append("    imageId: ").append(toIndentedString(imageId)).append("\n");
        sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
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
