package com.vmware.nsx.node.services;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface InstallUpgradeTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.install_upgrade";
}
