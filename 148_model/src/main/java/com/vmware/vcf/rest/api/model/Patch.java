package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Gson skips null fields by default, so unset fields are absent when a Patch is written.
 */
@Schema(description = "Patch of a component in the Product Version Catalog")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Patch {
    /**
     * ISO 8601 time, e.g. 2020-06-08T02:20:15.844Z.
     */
    @SerializedName("releaseDate")
    private String releaseDate = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("productVersion")
    private String productVersion = null;

    @SerializedName("artifacts")
    private Artifact artifacts = null;
}
