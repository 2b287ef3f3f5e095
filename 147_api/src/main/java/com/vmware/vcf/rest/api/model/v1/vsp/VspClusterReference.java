/*
 * Identifies an existing VSP cluster by its SDDC Manager ID, platform FQDN, cluster instance ID
 * and type. Lombok gives getters only, so values are set through the builder or the all-args
 * constructor, and the no-args constructor leaves every field null. Null fields are left out of
 * JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.vsp;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The reference to a VSP cluster instance.
 */
@Schema(name = "VspClusterReference",
        description = "Represents a VSP cluster reference")
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VspClusterReference {

    @Schema(description = "SDDC Manager ID of the VSP cluster",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    @Schema(description = "The FQDN used to access the VSP Cluster APIs")
    private String platformFqdn;

    @Schema(description = "VSP cluster instance ID")
    private String vspClusterId;

    @Schema(description = "The type of VSP cluster")
    private String type;

}
