/*
 * Constants for the host switch profile service: the allowed string values of list's
 * deployment_type, hostswitch_profile_type and node_type filters, plus the service id that matches
 * the interface id HostSwitchProfilesStub registers.
 */
package com.vmware.nsx;

/**
 * Interface that defines constants of the service.
 */
public interface HostSwitchProfilesTypes {
    /**
     * Values to pass to ListInvocation.deploymentType.
     */
    final static String LIST_DEPLOYMENT_TYPE_VIRTUAL_MACHINE = "VIRTUAL_MACHINE";
    final static String LIST_DEPLOYMENT_TYPE_PHYSICAL_MACHINE = "PHYSICAL_MACHINE";
    final static String LIST_DEPLOYMENT_TYPE_UNKNOWN = "UNKNOWN";
    /**
     * Values to pass to ListInvocation.hostswitchProfileType.
     */
    final static String LIST_HOSTSWITCH_PROFILE_TYPE_UPLINKHOSTSWITCHPROFILE = "UplinkHostSwitchProfile";
    final static String LIST_HOSTSWITCH_PROFILE_TYPE_LLDPHOSTSWITCHPROFILE = "LldpHostSwitchProfile";
    final static String LIST_HOSTSWITCH_PROFILE_TYPE_NIOCPROFILE = "NiocProfile";
    final static String LIST_HOSTSWITCH_PROFILE_TYPE_EXTRACONFIGHOSTSWITCHPROFILE = "ExtraConfigHostSwitchProfile";
    final static String LIST_HOSTSWITCH_PROFILE_TYPE_VTEPHAHOSTSWITCHPROFILE = "VtepHAHostSwitchProfile";
    final static String LIST_HOSTSWITCH_PROFILE_TYPE_HIGHPERFORMANCEHOSTSWITCHPROFILE = "HighPerformanceHostSwitchProfile";
    /**
     * Values to pass to ListInvocation.nodeType.
     */
    final static String LIST_NODE_TYPE_EDGENODE = "EdgeNode";
    final static String LIST_NODE_TYPE_PUBLICCLOUDGATEWAYNODE = "PublicCloudGatewayNode";
    /**
     * Id of the service.
     */
    final static String _VAPI_SERVICE_ID = "com.vmware.nsx.host_switch_profiles";

}
