package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "A product and its version in a release's bill of materials")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProductVersion {
    @SerializedName("name")
    private String name = null;

    @SerializedName("publicName")
    private String publicName = null;

    @SerializedName("version")
    private String version = null;

    /**
     * The annotation fixes the JSON key, so renaming the field keeps the name releaseURL in the
     * JSON.
     */
    @SerializedName("releaseURL")
    private String releaseURL = null;
}
