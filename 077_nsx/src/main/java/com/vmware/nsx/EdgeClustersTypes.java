/*
 * Declares the service identifier string for the edge_clusters interface.
 */
package com.vmware.nsx;

public interface EdgeClustersTypes {
    public final static java.lang.String _VAPI_SERVICE_ID = "com.vmware.nsx.edge_clusters";
}
