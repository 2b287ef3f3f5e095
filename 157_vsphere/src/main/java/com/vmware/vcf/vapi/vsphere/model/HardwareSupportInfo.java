/*
 * Pairs a manager name with its source package details.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@Getter
@SuppressFBWarnings("UWF_UNWRITTEN_FIELD")
public class HardwareSupportInfo {	

	String manager;
	/**
	 * The underscore stays in the name, so Lombok's getter is getPkg_source.
	 */
	HardwareSupportSourcePackageInfo pkg_source;
	
}
