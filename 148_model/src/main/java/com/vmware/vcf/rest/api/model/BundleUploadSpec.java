/*
 * Carries the file locations for a bundle upload (bundle, manifest and optional signature) as a
 * Gson-mapped data object. Its three string fields are filled through chained fluent methods or
 * void setters, and equals, hashCode and toString all cover the same three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Bundle Upload Specification")
public class BundleUploadSpec {
    /**
     * The JSON key is taken from the annotation, and the path string is stored exactly as given,
     * without any check that the file exists.
     */
    @SerializedName("bundleFilePath")
    private String bundleFilePath = null;

    @SerializedName("manifestFilePath")
    private String manifestFilePath = null;

    @SerializedName("signatureFilePath")
    private String signatureFilePath = null;

    /**
     * Starts with all three paths null.
     */
    public BundleUploadSpec() {
    }

    /**
     * Writes the same field as setBundleFilePath but returns this, so the three paths can be set
     * in one chained expression.
     */
    public BundleUploadSpec bundleFilePath(String bundleFilePath) {
        this.bundleFilePath = bundleFilePath;
        return this;
    }

    /**
     * Marked required only in the API description; nothing here stops the path from staying null.
     */
    @Schema(required = true, description = "Bundle Upload File Path")
    public String getBundleFilePath() {
        return bundleFilePath;
    }
    public void setBundleFilePath(String bundleFilePath) {
        this.bundleFilePath = bundleFilePath;
    }

    public BundleUploadSpec manifestFilePath(String manifestFilePath) {
        this.manifestFilePath = manifestFilePath;
        return this;
    }

    @Schema(required = true, description = "Bundle Upload Manifest File Path")
    public String getManifestFilePath() {
        return manifestFilePath;
    }
    public void setManifestFilePath(String manifestFilePath) {
        this.manifestFilePath = manifestFilePath;
    }

    public BundleUploadSpec signatureFilePath(String signatureFilePath) {
        this.signatureFilePath = signatureFilePath;
        return this;
    }

    /**
     * This is the only path not marked required in the schema.
     */
    @Schema(description = "Bundle Upload Signature File Path")
    public String getSignatureFilePath() {
        return signatureFilePath;
    }
    public void setSignatureFilePath(String signatureFilePath) {
        this.signatureFilePath = signatureFilePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison makes an instance of any subclass unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BundleUploadSpec bundleUploadSpec = (BundleUploadSpec) o;
        // The comparison is null-safe, so two specs that both lack a signature path still compare
        // equal.
        return Objects.equals(this.bundleFilePath, bundleUploadSpec.bundleFilePath) &&
               Objects.equals(this.manifestFilePath, bundleUploadSpec.manifestFilePath) &&
               Objects.equals(this.signatureFilePath, bundleUploadSpec.signatureFilePath);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal specs always hash alike.
        return Objects.hash(bundleFilePath, manifestFilePath, signatureFilePath);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BundleUploadSpec {\n");
        sb.append("    bundleFilePath: ").append(toIndentedString(bundleFilePath)).append("\n");
        sb.append("    manifestFilePath: ").append(toIndentedString(manifestFilePath)).append("\n");
        sb.append("    signatureFilePath: ").append(toIndentedString(signatureFilePath)).append("\n");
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
        // Indents every line after the first by four spaces, and a null field prints as the word
        // null.
        return o.toString().replace("\n", "\n    ");
    }
}
