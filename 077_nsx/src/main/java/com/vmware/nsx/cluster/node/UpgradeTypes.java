/*
 * Holds the service id string for the cluster node upgrade service.
 */
package com.vmware.nsx.cluster.node;

public interface UpgradeTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.node.upgrade";
}
