/*
 * Carries a cluster's distributed switch settings as a REST model. Jackson can build it through
 * the no-argument constructor and setters, or through the all-arguments constructor, whose
 * @ConstructorProperties names map JSON properties to parameters. toBuilder copies an instance so
 * selected fields can be changed. Null fields are left out of serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Definition for vSphere Distributed Switch configuration of a cluster.
 */
@Builder(toBuilder = true)
@Getter
@Setter
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"name", "portGroups",
		"nsxtSwitchConfig", "inventoryMismatchInfo", "uplinks", "mtu", "lags"}))
@NoArgsConstructor
@Schema(name = "VdsConfiguration", description = "The vSphere Distributed Switch network configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VdsConfiguration {

	// The @ConstructorProperties list follows this field order, so adding, removing or reordering
	// fields requires updating that list too.
	@Schema(description = "vSphere Distributed Switch name")
	private String name;

	@Schema(description = "List of portgroup configuration associated with the vSphere Distributed Switch")
	private List<PortgroupConfig> portGroups;

	@Schema(description = "The NSX configuration associated with the vSphere Distributed Switch")
	private NsxtSwitchConfig nsxtSwitchConfig;

	@Schema(description = "Inventory mismatch levels")
	private List<InventoryMismatchInfo> inventoryMismatchInfo;

	@Schema(description = "Uplinks used by vSphere Distributed Switch")
	private List<String> uplinks;

	// Boxed, so an unset MTU stays null and is omitted rather than sent as 0.
	@Schema(description = "The maximum transmission unit (MTU) configured for the uplinks")
	private Integer mtu;

	@Schema(description = "List of LAGs associated with the vSphere Distributed Switch")
	private List<Lag> lags;
}
