/*
 * Defines the five teaming mode strings once and builds both a regex alternation and a readable
 * list from them, so a new mode must be added to both expressions to keep them in step.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

/**
 * Enumeration for teaming policy modes. Possible values are: loadbalance_ip
 * loadbalance_srcmac loadbalance_srcid failover_explicit loadbalance_loadbased
 */
public final class NicTeamingPolicyMode {

    public static final String LOADBALANCE_IP = "loadbalance_ip";

    public static final String LOADBALANCE_SRCMAC = "loadbalance_srcmac";

    public static final String LOADBALANCE_SRCID = "loadbalance_srcid";

    public static final String FAILOVER_EXPLICIT = "failover_explicit";

    public static final String LOADBALANCE_LOADBASED = "loadbalance_loadbased";

    /**
     * Evaluates to
     * "(loadbalance_ip|loadbalance_srcmac|loadbalance_srcid|failover_explicit|loadbalance_loadbased)";
     * it has no ^ or $ anchors, so exact matching depends on the call that applies it.
     */
    public static final String REGEX = "(" + LOADBALANCE_IP + "|" + LOADBALANCE_SRCMAC + "|"
            + LOADBALANCE_SRCID + "|" + FAILOVER_EXPLICIT + "|" + LOADBALANCE_LOADBASED + ")";

    /**
     * The same five values in the same order, joined with ", ".
     */
    public static final String ALLOWED_VALUES = LOADBALANCE_IP + ", " + LOADBALANCE_SRCMAC + ", "
            + LOADBALANCE_SRCID + ", " + FAILOVER_EXPLICIT + ", " + LOADBALANCE_LOADBASED;

    /**
     * Hides constructor from initialization
     */
    private NicTeamingPolicyMode() {
        throw new AssertionError();
    }

}
