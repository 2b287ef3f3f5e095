/*
 * Mutable holder for the application profiles, virtual servers, server pools and service monitors
 * of an NSX load balancer. Instances come from the Lombok builder, since the all-args constructor
 * is package-private and there is no no-args constructor.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.vcf.rest.api.model.v1.nsxt.ApplicationProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.Pool;
import com.vmware.vcf.rest.api.model.v1.nsxt.ServiceMonitor;
import com.vmware.vcf.rest.api.model.v1.nsxt.VirtualServer;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class LoadBalancerDiscoveryModel {

	private List<ApplicationProfile> applicationProfiles;
	private List<VirtualServer> virtualServers;
	private List<Pool> serverPools;
	private List<ServiceMonitor> serviceMonitors;

}
