package com.vmware.nsx.vpn.ipsec.sessions;

/**
 * The structure definitions.
 */
public class StructDefinitions {

}
