/*
 * Read-only host configuration returned by the API, nesting the host's network setup. Lombok
 * supplies getters and a builder, and toBuilder copies an instance with chosen fields changed.
 * Jackson leaves out null fields, so a host that has no availability zone set is serialized
 * without azName.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "HostDetail", description = "Host Configuration")
@Builder(toBuilder = true)
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HostDetail {

    @Schema(description = "ID of the host")
    private String id;

    @Schema(description = "Host name of the vSphere host")
    private String hostName;

    @Schema(description = "Network configuration of the host")
    private HostNetworkConfiguration hostNetworkConfiguration;

    @Schema(description = "Availability zone to which the host belongs when the cluster is stretched")
    private String azName;

}
