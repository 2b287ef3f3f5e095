/*
 * Describes how one vmnic of a host maps to an uplink on a named VDS within a cluster's network
 * configuration. The class has getters but no setters, so values are supplied through the builder
 * or the all-arguments constructor.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * POJO for hosts vmnic-uplink specification
 */
@Schema(name = "HostVmnicUplinkConfiguration", description = "This specification contains vmnic-uplink "
					+ "network configuration of host in a cluster")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HostVmnicUplinkConfiguration {

	@Schema(description = "VmNic ID")
	private String id;

	@Schema(description = "VDS name")
	private String vdsName;

	/**
	 * Together with vdsName, identifies the VDS uplink to which the vmnic with this id is
	 * attached.
	 */
	@Schema(description = "Uplink of the VDS associated with the vmnic")
	private String uplink;
}
