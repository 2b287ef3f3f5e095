/*
 * Holds one shared StructType for each struct class of this package, each built by calling that
 * class's static __initStructType. The JVM runs these field initializers once, in the order
 * written, when StructDefinitions is first initialized, and later reads get the same instances.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.type.StructType;

public class StructDefinitions {

    /**
     * If any __initStructType call throws, class initialization fails. Every later use of
     * StructDefinitions then fails too, not just this field.
     */
    public static final StructType clusterEnableSpec = ClusterEnableSpec.__initStructType();

    public static final StructType clusterOverlayNetworkSpec = ClusterOverlayNetworkSpec.__initStructType();

    public static final StructType edgeClusterEnableSpec = EdgeClusterEnableSpec.__initStructType();

    public static final StructType edgeClusterUpdateSpec = EdgeClusterUpdateSpec.__initStructType();

    public static final StructType edgeOverlayNetworkSpec = EdgeOverlayNetworkSpec.__initStructType();

    public static final StructType ipPoolInfo = IpPoolInfo.__initStructType();

    public static final StructType ipPoolCreateSpec = IpPoolCreateSpec.__initStructType();

    public static final StructType ipv4Cidr = Ipv4Cidr.__initStructType();

    public static final StructType ipv4Range = Ipv4Range.__initStructType();

    public static final StructType managementNetworkSpec = ManagementNetworkSpec.__initStructType();

    public static final StructType message = Message.__initStructType();

    public static final StructType NSXEnableSpec_2 = NSXEnableSpec.__initStructType();

    public static final StructType nodeSpec = NodeSpec.__initStructType();

    public static final StructType uplinkNodeSpec = UplinkNodeSpec.__initStructType();

    public static final StructType placementSpec = PlacementSpec.__initStructType();

    /**
     * Static initializers run top to bottom, so a field added below this one is built last.
     */
    public static final StructType uplinkNetworkSpec = UplinkNetworkSpec.__initStructType();
}
