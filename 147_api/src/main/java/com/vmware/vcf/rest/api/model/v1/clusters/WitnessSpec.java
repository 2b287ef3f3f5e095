/*
 * Holds the witness host parameters for a stretched cluster: its vSAN IP, the fqdn field and its
 * vSAN subnet CIDR.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@Schema(name = "WitnessSpec", description = "Spec contains the Witness host parameters that are part of each stretched cluster")
public class WitnessSpec {

    /**
     * Required only in the API schema. No validation annotation here enforces it.
     */
    @Schema(description = "vSAN IP of the witness host", requiredMode = Schema.RequiredMode.REQUIRED)
    private String vsanIp;

    @Schema(description = "Management ip of the witness host", requiredMode = Schema.RequiredMode.REQUIRED)
    private String fqdn;

    @Schema(description = "vSAN subnet cidr of the witness host", requiredMode = Schema.RequiredMode.REQUIRED)
    private String vsanCidr;
}
