/*
 * Groups seven placement paths and names as plain strings, created through a builder; JSON keys
 * use snake_case, for example vm_folder_path, and unknown keys are ignored, while equality
 * compares all seven fields.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * VC Placement Configuration
 * <p>
 */
@Builder
@Getter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VcPlacementConfig {
	/**
	 * Setters are declared per field rather than on the class; no field is null-checked, so any
	 * value not given to the builder stays null.
	 */
	@Setter
	private String vmFolderPath;
	@Setter
	private String resourcePoolPath;
	@Setter
	private String clusterPath;
	@Setter
	private String hostPath;
	@Setter
	private String datastoreName;
	@Setter
	private String datastoreClusterName;
	@Setter
	private String networkName;
}
