/*
 * Bundles the source connection, appliance settings and target location for one appliance
 * deployment; Jackson reads and writes snake_case keys and skips unknown ones.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ApplianceDeploymentConfig {
	/**
	 * Mapped to the JSON key source_container by the snake_case strategy.
	 */
	private Connection sourceContainer;
	private ApplianceDeployment appliance;
	private Location location;
}
