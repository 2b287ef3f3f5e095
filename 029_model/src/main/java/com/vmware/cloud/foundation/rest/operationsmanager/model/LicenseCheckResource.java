package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson model for a license check reply. The JSON key "productInfo" fills the single field, and the
 * field stays null when that key is absent.
 */
@Schema(description = "LicenseCheckResource")
public class LicenseCheckResource {
    @SerializedName("productInfo")
    private ProductInfo productInfo = null;

    public LicenseCheckResource productInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
        return this;
    }

    @Schema(description = "")
    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * The class must match exactly, so an instance of a subclass never equals a
     * LicenseCheckResource, even with an equal productInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicenseCheckResource licenseCheckResource = (LicenseCheckResource) o;
        return Objects.equals(this.productInfo, licenseCheckResource.productInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productInfo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicenseCheckResource {\n");
        sb.append("    productInfo: ").append(toIndentedString(productInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the lines of a nested object's multi-line toString under this block, and prints null
     * as the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
