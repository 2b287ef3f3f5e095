/*
 * Metadata for a hardware support version: display text, vendor, release date and base image
 * versions, plus nested support info and component lists.
 */
package com.vmware.vcf.vapi.vsphere.model;

import java.util.List;

import lombok.Getter;

@Getter
public class HardwareSupportVersionInfo {
	
	String summary;
	String displayName;
	String category;
	String description;
	String vendor;
	HardwareSupportInfo hardwareSupportInfo;
	List<RemovedComponents> removedComponents;
	/**
	 * Kept as a raw string and not parsed into a date.
	 */
	String releaseDate;
	String kb;
	List<Component> components;
	List<String> baseImageVersions;
	String displayVersion;

}
