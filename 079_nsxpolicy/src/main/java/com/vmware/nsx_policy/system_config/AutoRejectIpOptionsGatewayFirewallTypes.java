package com.vmware.nsx_policy.system_config;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface AutoRejectIpOptionsGatewayFirewallTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.system_config.auto_reject_ip_options_gateway_firewall";
}
