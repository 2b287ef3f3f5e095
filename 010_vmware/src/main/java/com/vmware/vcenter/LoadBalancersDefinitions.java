package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.load_balancers}:
 * the input structure and the result type of each.
 */
public class LoadBalancersDefinitions {
    /**
     * Each descriptor is built once, by the named type's __initStructType, when this class is
     * first initialized, and every reader then gets that same instance. An exception in any
     * builder fails initialization of the whole class.
     */
    public static final StructType addressInfo = LoadBalancersTypes.AddressInfo.__initStructType();
    public static final StructType certThumbprint = LoadBalancersTypes.CertThumbprint.__initStructType();
    public static final StructType createResult = LoadBalancersTypes.CreateResult.__initStructType();
    public static final StructType createSpec = LoadBalancersTypes.CreateSpec.__initStructType();
    public static final StructType dhcpConfig = LoadBalancersTypes.DhcpConfig.__initStructType();
    public static final StructType info = LoadBalancersTypes.Info.__initStructType();
    public static final StructType ipv4Info = LoadBalancersTypes.Ipv4Info.__initStructType();
    public static final StructType ipv6Info = LoadBalancersTypes.Ipv6Info.__initStructType();
    public static final StructType keepalivedConfig = LoadBalancersTypes.KeepalivedConfig.__initStructType();
    public static final StructType listItem = LoadBalancersTypes.ListItem.__initStructType();
    public static final StructType listResult = LoadBalancersTypes.ListResult.__initStructType();
    public static final StructType networkInterface = LoadBalancersTypes.NetworkInterface.__initStructType();
    public static final StructType networkInterfaceResult = LoadBalancersTypes.NetworkInterfaceResult.__initStructType();


}
