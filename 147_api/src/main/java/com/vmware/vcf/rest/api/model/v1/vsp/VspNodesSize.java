/*
 * Request and response model holding two size strings for a VSP deployment; Lombok supplies
 * getters, both constructors and a builder, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vsp;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Builder
@Schema(description = "Represents VSP node sizes", name = "VspNodesSize")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VspNodesSize {

    @Schema(description = "VSP cluster size")
    private String vspSize;

    @Schema(description = "VSP worker node size")
    private String workerNodeSize;

}
