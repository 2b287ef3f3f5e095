/*
 * Jackson-mapped data holder for a host version and type, the service VM OVF URLs and the package
 * stores; Lombok generates accessors, equality and both constructors.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VersionedDeploymentSpec {
	@JsonProperty("host_version")
	private String hostVersion;

	@JsonProperty("host_type")
	private String hostType;

	@JsonProperty("service_vm_ovf_url")
	private String[] serviceVmOvfUrl;

	@JsonProperty("package_stores")
	private PackageStore[] packageStores;
}
