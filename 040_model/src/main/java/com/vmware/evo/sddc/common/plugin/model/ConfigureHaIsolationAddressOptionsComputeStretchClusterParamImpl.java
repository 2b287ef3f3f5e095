/*
 * Holds cluster identity, per-site isolation IPs and VC connection details.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class ConfigureHaIsolationAddressOptionsComputeStretchClusterParamImpl
        implements ConfigureHaIsolationAddressStretchComputeClusterParam {
    String clusterName;
    String clusterMoid;
    /**
     * A boxed Boolean, so Lombok's getter is getClusterStretched and may return null.
     */
    Boolean clusterStretched;
    String firstSiteIsolationIpAddress;
    String secondSiteIsolationIpAddress;
    String vcIpOrFqdn;
    String vcUsername;
    String vcPassword;
}
