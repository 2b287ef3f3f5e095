/*
 * Shared string constants for an edge appliance and its NAT rules, a temporary port group suffix,
 * and fixed usernames.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

public class Constants {
    public static final String VREALIZE_EDGE_NAME = "vRealize-Edge";
    public static final String VREALIZE_EDGE_HOSTNAME = "vrealize-edge";
    public static final String VNIC_VREALIZE_EDGE_NAME = "mgmt-vnic-vrealize-edge";
    public static final String NAT_RULE_ACTION_DNAT = "dnat";
    public static final String NAT_RULE_ACTION_SNAT = "snat";
    public static final String UDP_PROTOCOL = "udp";
    /**
     * Port 53 is the standard DNS port; with UDP_PROTOCOL it matches the DNS traffic that the DNAT
     * and SNAT descriptions below refer to.
     */
    public static final String UDP_PORT = "53";

    public static final String VREALIZE_EDGE_DNAT_RULE_DESCRIPTION = "DNS Forward";
    public static final String VREALIZE_EDGE_SNAT_RULE_DESCRIPTION = "SNAT for vRealize DNS requests";

    /**
     * Appended to a port group name, so a group named pg1 yields pg1-vra-temporary-clone.
     */
    public static final String VRA_TEMPORARY_PORTGROUP_SUFFIX = "-vra-temporary-clone";

    public static final String VRSLCM_APPLICATION_USERNAME = "admin@local";
    public static final String ROOT_USERNAME = "root";
}
