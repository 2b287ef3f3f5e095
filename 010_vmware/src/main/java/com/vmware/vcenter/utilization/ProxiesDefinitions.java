package com.vmware.vcenter.utilization;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.utilization.proxies}:
 * the input structure and the result type of each.
 */
public class ProxiesDefinitions {
    /**
     * Each descriptor is built once, at class initialization, by the __initStructType of the
     * matching nested type in ProxiesTypes. They are final and shared.
     */
    public static final StructType backpressureInfo = ProxiesTypes.BackpressureInfo.__initStructType();
    public static final StructType filterSpec = ProxiesTypes.FilterSpec.__initStructType();
    public static final StructType listResult = ProxiesTypes.ListResult.__initStructType();
    public static final StructType peerInfo = ProxiesTypes.PeerInfo.__initStructType();
    public static final StructType proxyInfo = ProxiesTypes.ProxyInfo.__initStructType();
    public static final StructType routeInfo = ProxiesTypes.RouteInfo.__initStructType();
    public static final StructType upstreamInfo = ProxiesTypes.UpstreamInfo.__initStructType();


}
