/*
 * Request fragment holding two optional switches for vSAN Max on a cluster. The class supports
 * builder, setter and empty-constructor creation. Fields left null are left out of the JSON
 * output.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(
        description = "This spec contains cluster vSAN MAX configuration",
        name = "VsanMaxConfig"
)
@Builder
@Getter
@Setter
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VsanMaxConfig {

    @Schema(
            description = "Field to enable Vsan Max on the Cluster"
    )
    private Boolean enableVsanMax;

    @Schema(
            description = "Field to enable Vsan Max External Network on the Cluster"
    )
    private Boolean enableVsanExternalNetwork;

    /**
     * With NoArgsConstructor present, Lombok's class-level Builder needs an all-arguments
     * constructor to call. This constructor fills that role, in field order.
     */
    public VsanMaxConfig(final Boolean enableVsanMax, final Boolean enableVsanExternalNetwork) {
        this.enableVsanMax = enableVsanMax;
        this.enableVsanExternalNetwork = enableVsanExternalNetwork;
    }
}
