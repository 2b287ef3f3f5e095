/*
 * Carries two file-system paths, one to a product version catalog and one to its signature file,
 * as a request body that Gson maps by the @SerializedName keys. Both fields can be set through
 * plain setters or through chaining methods that return this. equals, hashCode and toString each
 * cover both paths.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Product Version Catalog Upload Specification. This specification is used in the PVC Upload API
 **/
@Schema(description = "Product Version Catalog Upload Specification. This specification is used in the PVC Upload API")

public class ProductVersionCatalogWithSignatureSpec   {

    /**
     * Both paths are marked required in the schema annotations below, but nothing in this class
     * checks for null, blank or relative values.
     */
    @SerializedName("productVersionCatalogFilePath")
    private String productVersionCatalogFilePath = null;

    @SerializedName("signatureFilePath")
    private String signatureFilePath = null;

    /**
     * Returns this, so both paths can be set in one expression, e.g. new
     * ProductVersionCatalogWithSignatureSpec().productVersionCatalogFilePath(p).signatureFilePath(s).
     */
    public ProductVersionCatalogWithSignatureSpec productVersionCatalogFilePath(String productVersionCatalogFilePath) {
        this.productVersionCatalogFilePath = productVersionCatalogFilePath;
        return this;
    }

     /**
     * Product version catalog file absolute path on file system
     * @return productVersionCatalogFilePath
    **/
    @Schema(required = true, description = "Product version catalog file absolute path on file system")
    public String getProductVersionCatalogFilePath() {
        return productVersionCatalogFilePath;
    }

    public void setProductVersionCatalogFilePath(String productVersionCatalogFilePath) {
        this.productVersionCatalogFilePath = productVersionCatalogFilePath;
    }

    public ProductVersionCatalogWithSignatureSpec signatureFilePath(String signatureFilePath) {
        this.signatureFilePath = signatureFilePath;
        return this;
    }

     /**
     * Product version catalog signature file absolute path on file system
     * @return signatureFilePath
    **/
    @Schema(required = true, description = "Product version catalog signature file absolute path on file system")
    public String getSignatureFilePath() {
        return signatureFilePath;
    }

    public void setSignatureFilePath(String signatureFilePath) {
        this.signatureFilePath = signatureFilePath;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rules out subclass instances; null paths on both sides still
        // count as equal through Objects.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductVersionCatalogWithSignatureSpec productVersionCatalogWithSignatureSpec = (ProductVersionCatalogWithSignatureSpec) o;
        return Objects.equals(this.productVersionCatalogFilePath, productVersionCatalogWithSignatureSpec.productVersionCatalogFilePath) &&
            Objects.equals(this.signatureFilePath, productVersionCatalogWithSignatureSpec.signatureFilePath);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal specs hash alike; changing a path
        // after using the spec as a hash key changes its hash.
        return Objects.hash(productVersionCatalogFilePath, signatureFilePath);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductVersionCatalogWithSignatureSpec {\n");

        // Each path goes through toIndentedString, so an unset path prints as the text null rather
        // than failing.
        sb.append("    productVersionCatalogFilePath: ").append(toIndentedString(productVersionCatalogFilePath)).append("\n");
        sb.append("    signatureFilePath: ").append(toIndentedString(signatureFilePath)).append("\n");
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
        // Puts four spaces after each newline, e.g. "x\ny" becomes "x\n    y"; a null argument
        // prints as "null".
        return o.toString().replace("\n", "\n    ");
    }

}
