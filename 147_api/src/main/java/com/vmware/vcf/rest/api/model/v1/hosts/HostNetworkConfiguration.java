/*
 * Holds a host's vmnic-to-uplink mappings and the name of the network profile it uses, nested
 * inside HostDetail. It has getters and a builder but no setters, and null fields are left out of
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostNetworkConfiguration", description = "Host Network Configuration.")
public class HostNetworkConfiguration {

    @Schema(description = "Vmnic-Uplink configuration of the vSphere host")
    private List<HostVmnicUplinkConfiguration> vmNics;

    @Schema(description = "The network profile associated with the Host")
    private String networkProfileName;
}
