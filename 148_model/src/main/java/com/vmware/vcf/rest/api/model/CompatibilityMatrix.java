/*
 * Carries one compatibility matrix as three parts, namely a metadata object, a source string and
 * the content itself as a single string, and Gson maps these to and from JSON through the
 * @SerializedName keys. The Swagger annotations mark all three as required, but the class does not
 * enforce this: each field starts as null and can be set to null through the fluent methods or the
 * setters. equals, hashCode and toString cover the same three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.compatibility.CompatibilityMatrixMetadata;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Model for metadata of compatibility matrix")
public class CompatibilityMatrix {

    /**
     * Nested metadata object; compared with its own equals inside equals below.
     */
    @SerializedName("compatibilityMatrixMetadata")
    private CompatibilityMatrixMetadata compatibilityMatrixMetadata = null;

    /**
     * Kept as a plain String rather than an enum, so any value Gson reads is accepted without
     * checking.
     */
    @SerializedName("compatibilityMatrixSource")
    private String compatibilityMatrixSource = null;

    /**
     * The whole matrix content is kept as one string; nothing in this class parses or checks it.
     */
    @SerializedName("compatibilityMatrixContent")
    private String compatibilityMatrixContent = null;

    /**
     * Assigns in place and returns this, so the three fluent methods can be chained on one
     * instance.
     */
    public CompatibilityMatrix compatibilityMatrixMetadata(CompatibilityMatrixMetadata compatibilityMatrixMetadata) {
        this.compatibilityMatrixMetadata = compatibilityMatrixMetadata;
        return this;
    }

    /**
     * Get compatibilityMatrixMetadata
     * @return compatibilityMatrixMetadata
     */
    @Schema(required = true, description = "")
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata() {
        return compatibilityMatrixMetadata;
    }

    /**
     * Setter form with the same effect as the fluent method, returning nothing.
     */
    public void setCompatibilityMatrixMetadata(CompatibilityMatrixMetadata compatibilityMatrixMetadata) {
        this.compatibilityMatrixMetadata = compatibilityMatrixMetadata;
    }

    public CompatibilityMatrix compatibilityMatrixSource(String compatibilityMatrixSource) {
        this.compatibilityMatrixSource = compatibilityMatrixSource;
        return this;
    }

    /**
     * Source type of the compatibility matrix content
     * @return compatibilityMatrixSource
     */
    @Schema(example = "One among: VMWARE_COMPAT", required = true, description = "Source type of the compatibility matrix content")
    public String getCompatibilityMatrixSource() {
        return compatibilityMatrixSource;
    }

    public void setCompatibilityMatrixSource(String compatibilityMatrixSource) {
        this.compatibilityMatrixSource = compatibilityMatrixSource;
    }

    public CompatibilityMatrix compatibilityMatrixContent(String compatibilityMatrixContent) {
        this.compatibilityMatrixContent = compatibilityMatrixContent;
        return this;
    }

    /**
     * Content of the compatibility matrix
     * @return compatibilityMatrixContent
     */
    @Schema(required = true, description = "Content of the compatibility matrix")
    public String getCompatibilityMatrixContent() {
        return compatibilityMatrixContent;
    }

    public void setCompatibilityMatrixContent(String compatibilityMatrixContent) {
        this.compatibilityMatrixContent = compatibilityMatrixContent;
    }

    /**
     * Equal only when all three fields match; getClass() keeps subclasses unequal to this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CompatibilityMatrix compatibilityMatrix = (CompatibilityMatrix) o;
        return Objects.equals(this.compatibilityMatrixMetadata, compatibilityMatrix.compatibilityMatrixMetadata) &&
                Objects.equals(this.compatibilityMatrixSource, compatibilityMatrix.compatibilityMatrixSource) &&
                Objects.equals(this.compatibilityMatrixContent, compatibilityMatrix.compatibilityMatrixContent);
    }

    /**
     * Uses the same three fields as equals, so equal matrices hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(compatibilityMatrixMetadata, compatibilityMatrixSource, compatibilityMatrixContent);
    }

    /**
     * The content string can be long or span many lines; toIndentedString indents every line after
     * its first by four spaces.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CompatibilityMatrix {\n");
        sb.append("    compatibilityMatrixMetadata: ").append(toIndentedString(compatibilityMatrixMetadata)).append("\n");
        sb.append("    compatibilityMatrixSource: ").append(toIndentedString(compatibilityMatrixSource)).append("\n");
        sb.append("    compatibilityMatrixContent: ").append(toIndentedString(compatibilityMatrixContent)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // For example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
