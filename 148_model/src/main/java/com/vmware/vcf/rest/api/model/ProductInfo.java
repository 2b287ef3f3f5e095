/*
 * Holds one product's license details, read from or written to JSON by Gson, which maps each field
 * through its @SerializedName key. Callers fill licenseKey, type and errorResponse through setters
 * or through chaining methods that return the same instance. licensingMode, licenseKeyStatus and
 * licenseKeyExpirationDate have getters only, so they change only when Gson assigns the fields
 * directly. equals, hashCode and toString all cover the same six fields, so two instances with
 * equal field values compare and hash alike.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Product Info and License Key Info
 **/
@Schema(description = "Product Info and License Key Info")

public class ProductInfo   {

    @SerializedName("licenseKey")
    private String licenseKey = null;

    @SerializedName("type")
    private String type = null;

    /**
     * No method here assigns this field or the next two, so they stay null unless deserialization
     * fills them.
     */
    @SerializedName("licensingMode")
    private String licensingMode = null;

    @SerializedName("licenseKeyStatus")
    private String licenseKeyStatus = null;

    /**
     * Kept as raw text and never parsed to a date type here, so its format is whatever the JSON
     * carried.
     */
    @SerializedName("licenseKeyExpirationDate")
    private String licenseKeyExpirationDate = null;

    @SerializedName("errorResponse")
    private Error errorResponse = null;

    /**
     * Does the same assignment as setLicenseKey but returns this, so calls can chain, e.g. new
     * ProductInfo().licenseKey(k).type(t).
     */
    public ProductInfo licenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
    }

     /**
     * License key of product
     * @return licenseKey
    **/
    @Schema(example = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX", description = "License key of product")
    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public ProductInfo type(String type) {
        this.type = type;
        return this;
    }

     /**
     * Product type
     * @return type
    **/
    @Schema(example = "One among: VCENTER, NSXT, VSAN, WCP, ESXI", description = "Product type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

     /**
     * Licensing Mode
     * @return licensingMode
    **/
    @Schema(example = "One among: SUBSCRIPTION, PERPETUAL, MIXED", description = "Licensing Mode")
    public String getLicensingMode() {
        return licensingMode;
    }

     /**
     * License key status
     * @return licenseKeyStatus
    **/
    @Schema(example = "One among: EXPIRED, ACTIVE, NEVER_EXPIRES", description = "License key status")
    public String getLicenseKeyStatus() {
        return licenseKeyStatus;
    }

    /**
     * License key expiration date
     * @return licenseKeyExpirationDate
    **/
    @Schema(example = "2021-04-08T04:37:51.662Z", description = "License key expiration date")
    public String getLicenseKeyExpirationDate() {
        return licenseKeyExpirationDate;
    }

    public ProductInfo errorResponse(Error errorResponse) {
        this.errorResponse = errorResponse;
        return this;
    }

     /**
     * Get errorResponse
     * @return errorResponse
    **/
    @Schema(description = "")
    public Error getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(Error errorResponse) {
        this.errorResponse = errorResponse;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a ProductInfo, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with every field null
        // are equal.
        return Objects.equals(this.licenseKey, productInfo.licenseKey) &&
            Objects.equals(this.type, productInfo.type) &&
            Objects.equals(this.licensingMode, productInfo.licensingMode) &&
            Objects.equals(this.licenseKeyStatus, productInfo.licenseKeyStatus) &&
            Objects.equals(this.licenseKeyExpirationDate, productInfo.licenseKeyExpirationDate) &&
            Objects.equals(this.errorResponse, productInfo.errorResponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes; changing
        // a field after putting the object in a hash-based collection changes its hash.
        return Objects.hash(licenseKey, type, licensingMode, licenseKeyStatus, licenseKeyExpirationDate, errorResponse);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProductInfo {\n");

        sb.append("    licenseKey: ").append(toIndentedString(licenseKey)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    licensingMode: ").append(toIndentedString(licensingMode)).append("\n");
        sb.append("    licenseKeyStatus: ").append(toIndentedString(licenseKeyStatus)).append("\n");
        sb.append("    licenseKeyExpirationDate: ").append(toIndentedString(licenseKeyExpirationDate)).append("\n");
        // errorResponse goes through toIndentedString, so any multi-line toString output from it
        // stays indented under this block.
        sb.append("    errorResponse: ").append(toIndentedString(errorResponse)).append("\n");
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
        // Indents every line after the first: "a\nb" becomes "a\n    b", and a null argument
        // yields the text "null".
        return o.toString().replace("\n", "\n    ");
    }

}
