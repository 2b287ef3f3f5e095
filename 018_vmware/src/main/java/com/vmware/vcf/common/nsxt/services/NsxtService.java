/*
 * Reads and writes NSX transport-node LCM config and looks up the Edge OVF path for a given
 * version.
 */
package com.vmware.vcf.common.nsxt.services;

import com.vmware.vcf.common.nsxt.rest.model.TransportNodeLcmConfig;

public interface NsxtService {
	TransportNodeLcmConfig allowVlcmForVcf(TransportNodeLcmConfig transportNodeLcmConfig);

	TransportNodeLcmConfig getNsxtTransportNodeLcmConfig();

	String getNsxtEdgeOvfPath(String version);
}
