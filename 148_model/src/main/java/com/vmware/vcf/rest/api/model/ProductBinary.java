package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Binary file of a bundle in the Product Version Catalog")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProductBinary {
    @SerializedName("fileName")
    private String fileName = null;

    /**
     * Boxed, so an absent size stays null. Gson leaves null fields out when writing.
     */
    @SerializedName("size")
    private Long size = null;

    @SerializedName("checksum")
    private String checksum = null;
}
