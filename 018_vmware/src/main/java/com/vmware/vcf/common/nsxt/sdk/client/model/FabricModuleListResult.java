package com.vmware.vcf.common.nsxt.sdk.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class to represent a list of fabric modules
 *
 */
@Data
@NoArgsConstructor
public class FabricModuleListResult {

    /**
     * {@code results} List of actual fabric modules
     */
    @JsonProperty("results")
    private FabricModule[] results;
}
