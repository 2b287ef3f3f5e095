package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson model for one JSON object with a single optional productInfo member. A payload without that
 * key leaves the field null.
 */
@Schema(description = "ResourceLicensingInfo")
public class ResourceLicensingInfo {
    @SerializedName("productInfo")
    private ProductInfo productInfo = null;

    public ResourceLicensingInfo productInfo(ProductInfo productInfo) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceLicensingInfo resourceLicensingInfo = (ResourceLicensingInfo) o;
        // Equality is decided by ProductInfo's own equals, so two wrappers match only as far as
        // their nested objects do.
        return Objects.equals(this.productInfo, resourceLicensingInfo.productInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productInfo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourceLicensingInfo {\n");
        sb.append("    productInfo: ").append(toIndentedString(productInfo)).append("\n");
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
