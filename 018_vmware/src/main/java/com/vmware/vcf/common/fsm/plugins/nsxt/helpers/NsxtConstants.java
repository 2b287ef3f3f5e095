/*
 * Fixed limits and names used when configuring NSX-T networking. They cover MTU floors, VLAN and
 * BGP ranges, allowed route redistribution sources, edge interface and uplink names, BFD minimums,
 * and per-size edge node vCPU and memory figures along with the factors that scale them.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

public class NsxtConstants {
    public static final int    MIN_MTU                                                 = 1700;
    public static final int    EDGE_MIN_MTU                                            = 1600;
    /**
     * 4094 is the highest usable VLAN ID under IEEE 802.1Q.
     */
    public static final int    MAX_VLAN                                                = 4094;
    public static final long   BGP_MIN_ASN                                             = 0;
    /**
     * 4294967295 is 2^32 - 1, the largest four-byte AS number, so it needs a long; as an int it
     * would overflow.
     */
    public static final long   BGP_MAX_ASN                                             = 4294967295L;
    public static final long   BGP_KEEP_ALIVE_INTERVAL                                 = 4;
    /**
     * Twelve is three times the keep-alive value of four.
     */
    public static final long   BGP_HOLD_DOWN_TIME                                      = 12;
    /**
     * Eleven redistribution sources, five from tier-0 and six from tier-1.
     */
    public static final String allowedTier0RouteRedistributionTypes[]                  = {"TIER0_STATIC",
                                                                                         "TIER0_CONNECTED",
                                                                                         "TIER0_DNS_FORWARDER_IP",
                                                                                         "TIER0_IPSEC_LOCAL_IP",
                                                                                         "TIER0_NAT",
                                                                                         "TIER1_NAT",
                                                                                         "TIER1_STATIC",
                                                                                         "TIER1_LB_VIP",
                                                                                         "TIER1_LB_SNAT",
                                                                                         "TIER1_DNS_FORWARDER_IP",
                                                                                         "TIER1_CONNECTED"};
    /**
     * The edge node VM's two fast-path interface names, paired below with uplink1 and uplink2.
     */
    public static final String EDGE_NODE_VM_INTF_FP0                                   = "fp-eth0";
    public static final String EDGE_NODE_VM_INTF_FP1                                   = "fp-eth1";
    public static final String UPLINK1_NAME                                            = "uplink1";
    public static final String UPLINK2_NAME                                            = "uplink2";
    public static final String OVL_UPLINKS_UNKNOWN                                     = "OverlayUplinksUnknown";

    // BFD Configuration Minimum Values
    public final static Long MINIMUM_BFD_PROBE_INTERVAL = 500L;
    /**
     * These BFD minimums are boxed Long values, unlike the primitive limits above.
     */
    public final static Long MINIMUM_BFD_ALLOWED_HOPS = 1L;
    public final static Long MINIMUM_BFD_DECLARE_DEAD_MULTIPLE = 2L;

    public final static Long MINIMUM_STANDBY_RELOCATION_THRESHOLD = 10L;

    // Edge Node Resource Pool Reserving Resources
    public static final int FF_SMALL_VCPU_PER_EDGE_NODE        = 2;
    /**
     * The memory figures go 4, 8, 32 and 64 GB, so from medium to large the memory quadruples
     * while the vCPUs only double.
     */
    public static final int FF_SMALL_GB_PER_EDGE_NODE          = 4;
    public static final int FF_MEDIUM_VCPU_PER_EDGE_NODE       = 4;
    public static final int FF_MEDIUM_GB_PER_EDGE_NODE         = 8;
    public static final int FF_LARGE_VCPU_PER_EDGE_NODE        = 8;
    public static final int FF_LARGE_GB_PER_EDGE_NODE          = 32;
    public static final int FF_XLARGE_VCPU_PER_EDGE_NODE       = 16;
    public static final int FF_XLARGE_GB_PER_EDGE_NODE         = 64;

    // Resource Pool Scaling Constants
    public static final long EDGE_NODE_RESOURCE_POOL_SCALE_VCPU_TO_MHZ_RESERVED = 1000L;
    /**
     * Multiplying by these gives, for the medium size, 4 x 1000 = 4000 for vCPU and 8 x 1024 =
     * 8192 for memory.
     */
    public static final long EDGE_NODE_RESOURCE_POOL_SCALE_GB_TO_MB_RESERVED    = 1024L;

    public static final String GLOBAL_TNP_CONFIG = "GLOBAL_TNP_CONFIG";

    /**
     * The minimum version is kept as text, so it must be compared as a version and not by String
     * order.
     */
    public static final String NSX_SVC_ACC_MIN_SUPPORTED_VERSION = "9.0";
}
