/*
 * Reads and replaces the manager's security global configuration by forwarding both calls to the
 * connection's securityGlobalConfigOperations. The update returns whatever object the connection
 * returns for the submitted configuration.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.SecurityGlobalConfig;

/**
 * List of operations performed on Nsxt Manager regarding  Security global config
 */
public class NsxtManagerSecurityGlobalConfigOperations extends AbstractNsxtManagerOperations {

    NsxtManagerSecurityGlobalConfigOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public SecurityGlobalConfig get() {
        return apiConnection.securityGlobalConfigOperations().get();
    }

    public SecurityGlobalConfig update(SecurityGlobalConfig securityGlobalConfig) {
        return apiConnection.securityGlobalConfigOperations().update(securityGlobalConfig);
    }
}
