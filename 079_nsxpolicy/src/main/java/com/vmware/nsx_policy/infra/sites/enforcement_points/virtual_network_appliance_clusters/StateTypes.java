/*
 * Holds the vAPI service id for the state service, which StateStub repeats literally.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

public interface StateTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.state";

}
