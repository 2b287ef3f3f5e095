/*
 * Constants and name builders for NSX edge clusters: user names, format templates for resource
 * pools, uplinks, port groups, segments and routers, and length limits. The builders put a prefix
 * made from the cluster name in front of a raw template and leave its placeholders for a later
 * String.format call.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt;

public final class NsxTEdgeClusterFsmProperties {

    public static final String EDGE_NODE_ROOT_USER_NAME = "root";
    public static final String EDGE_NODE_ADMIN_USER_NAME = "admin";
    public static final String EDGE_NODE_AUDIT_USER_NAME = "audit";

    public static final String EDGE_CLUSTER_RESOURCE_POOL_NAME_TEMPLATE = "ResourcePool_%s";
    /**
     * Maximum number of cluster-name characters that formEntityNameTemplateWithTruncation keeps;
     * longer names are cut to their first 20.
     */
    public static final int CLUSTER_NAME_LENGTH_LIMIT = 20;
    public static final String EDGE_UPLINK_TZ_NAME_TEMPLATE = "uplink-tz";
    public static final String UPLINK_PROFILE_NAME_TEMPLATE = "uplink-profile-%d";
    public static final String NAMED_TEAMING_POLICY_NAME_TEMPLATE = "%s-named-teaming-policy";

    public static final String UPLINK_1 = "uplink1";
    public static final String UPLINK_2 = "uplink2";

    /**
     * Takes a string and then an integer, while the hash variant below takes them in the opposite
     * order, integer then string.
     */
    public static final String PORT_GROUP_NAME_TEMPLATE = "PG-%s-External-%d";
    public static final String PORT_GROUP_NAME_HASH_TEMPLATE = "PG-External-%d-%s";

    public static final String EPHEMERAL_PORT_GROUP_TYPE = "ephemeral";
    public static final String DEFAULT_PG_UPLINK_TEAMING_POLICY = "failover_explicit";
    public static final String DEFAULT_VM_MGMT_PG_TEAMING_POLICY = "loadbalance_loadbased";

    public static final String ANTI_AFFINITY_RULE_NAME_TEMPLATE = "antiAffinity_%s";

    // like segment_vlan711_external1
    public static final String TIER0_UPLINK_SEGMENT_NAME_TEMPLATE = "segment_%s_%s";
    // like segment_vlan711_external1_tor_a_fqdn
    public static final String TIER0_UPLINK_SEGMENT_NAME_HASH_TEMPLATE = "segment_%s_%s_%s";

    public static final String TIER0_ROUTER_NAME_TEMPLATE = "tier-0_router";
    public static final String TIER0_LOCALE_SERVICES_NAME = "default";
    public static final String TIER0_ROUTE_REDISTRIBUTION_RULE_NAME = "default";

    public static final String TIER1_GATEWAY_NAME_TEMPLATE = "tier-1_gateway_1";
    public static final String TIER1_LOCALE_SERVICES_NAME = "default";

    /**
     * These are boxed Booleans that are never null, so unboxing them cannot throw.
     */
    public static final Boolean TIER1_ENABLE_STANDBY_RELOCATION_UNHOSTED = false;
    public static final Boolean TIER1_ENABLE_STANDBY_RELOCATION = true;

    public static final String EBGP = "EBGP";
    public static final String STATIC = "STATIC";
    public static final String LARGE = "LARGE";
    public static final String XLARGE = "XLARGE";
    public static final String T0_HA_MODE_ACTIVE_ACTIVE = "ACTIVE_ACTIVE";

    public static final String WCP_READY = "WCPReady";

    public static final int VCENTER_ENTITY_NAME_LENGTH_LIMIT = 80;
    /**
     * Follows the vCenter limit, so changing that constant changes this one too.
     */
    public static final int PORTGROUP_NAME_LENGTH_LIMIT = VCENTER_ENTITY_NAME_LENGTH_LIMIT;

    /**
     * Wraps the name as VCF-edge_<name>_; a null name becomes the text null through String.format.
     */
    public static String getEntityNamePrefix(String clusterName) {
        return String.format("VCF-edge_%s_", clusterName);
    }

    /**
     * Joins the prefix and the raw template without truncation, for example cluster cl01 and
     * uplink-tz give VCF-edge_cl01_uplink-tz.
     */
    public static String formEntityNameTemplate(String clusterName, String rawTemplate) {
        return getEntityNamePrefix(clusterName) + rawTemplate;
    }

    /**
     * Works like formEntityNameTemplate but first cuts the cluster name to 20 characters, so a
     * 25-character name keeps only its first 20; a null name throws NullPointerException at the
     * length check.
     */
    public static String formEntityNameTemplateWithTruncation(String clusterName, String rawTemplate) {
        String cName = clusterName;
        if (clusterName.length() > CLUSTER_NAME_LENGTH_LIMIT) {
            cName = clusterName.substring(0, CLUSTER_NAME_LENGTH_LIMIT);
        }
        return getEntityNamePrefix(cName) + rawTemplate;
    }

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private NsxTEdgeClusterFsmProperties() {
        //Do nothing.
    }
}
