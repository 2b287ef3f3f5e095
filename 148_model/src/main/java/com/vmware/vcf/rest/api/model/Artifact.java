package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Artifacts of a Product Version Catalog patch")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Artifact {
    /**
     * Gson skips null fields by default, so an Artifact without bundles is written without the
     * key.
     */
    @SerializedName("bundles")
    private List<BundleInfo> bundles = null;
}
