/*
 * Pairs one distributed switch uplink name with one NSX switch uplink name. It has getters but no
 * setters, so it is filled only through the builder or the all-arguments constructor, which
 * Jackson can use via @ConstructorProperties. Null names are omitted when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"vdsUplinkName", "nsxUplinkName"})})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "VdsUplinkToNsxUplinkConfiguration",
        description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")
public class VdsUplinkToNsxUplinkConfiguration {

    @Schema(description = "The uplink name of the vSphere Distributed Switch")
    private String vdsUplinkName;

    @Schema(description = "The uplink name of the NSX switch")
    private String nsxUplinkName;
}
