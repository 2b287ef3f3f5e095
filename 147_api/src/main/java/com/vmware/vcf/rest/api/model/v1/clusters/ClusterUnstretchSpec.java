/*
 * Carries the availability zone to remove when unstretching a cluster; Lombok supplies the
 * getters, setters and builder, and no constraint here rejects a null or blank value.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
@Schema(name = "ClusterUnstretchSpec", description = "This spec contains the parameters required to" +
        " convert a Stretched cluster to a Standard vSAN cluster")
public class ClusterUnstretchSpec {

    @Schema(description = "Availability zone which needs to be removed from the compute stretch cluster.")
    @Valid
    private String azToRemove;

}
