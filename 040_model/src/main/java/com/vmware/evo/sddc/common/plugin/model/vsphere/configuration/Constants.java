/*
 * String keys that name the API and VXLAN netstacks.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

public class Constants {

    public static final String API_NETSTACK_KEY = "api";
    public static final String VXLAN_NETSTACK_KEY = "vxlan";
}
