/*
 * Holds one patch or install bundle's id, type, name and binaries, mapped to JSON keys through
 * Gson; Lombok generates accessors, equality, a builder and both constructors.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Patch/Install bundle info of a Product Version Catalog patch")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BundleInfo {
    @SerializedName("id")
    private String id = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Stays null rather than empty when no binaries are set.
     */
    @SerializedName("binaries")
    private List<ProductBinary> binaries = null;
}
