/*
 * Defines the service id and the accepted values of the optional source filter.
 */
package com.vmware.nsx.transport_nodes.network.interfaces;

public interface StatsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.transport_nodes.network.interfaces.stats";

// Possible values for 'source'

    public final static String GET_SOURCE_REALTIME = "realtime";
    public final static String GET_SOURCE_CACHED = "cached";
}
