/*
 * Reads and writes the security global configuration through the generic GlobalConfigs stub. That
 * stub is keyed by a config type name and exchanges untyped Structure values. Each call converts
 * the reply into SecurityGlobalConfig and logs it at debug level.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.GlobalConfigs;
import com.vmware.nsx.model.SecurityGlobalConfig;
import com.vmware.vapi.bindings.Structure;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class SecurityGlobalsConfigOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final GlobalConfigs globalConfigs;

    SecurityGlobalsConfigOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        globalConfigs = this.apiConnection.getApiClient().createStub(GlobalConfigs.class);
    }

    public SecurityGlobalConfig get() {
        // The class's simple name doubles as the config type key sent to the stub.
        Structure structure = ComplexHelpers.invoke(this.globalConfigs.get(SecurityGlobalConfig.class.getSimpleName()));
        SecurityGlobalConfig securityGlobalConfig = structure._convertTo(SecurityGlobalConfig.class);
        log.debug("Received securityGlobalConfig: {}", securityGlobalConfig);
        return securityGlobalConfig;
    }

    public SecurityGlobalConfig update(SecurityGlobalConfig securityGlobalConfig) {
        Structure structure = ComplexHelpers.invoke(
            this.globalConfigs.update(SecurityGlobalConfig.class.getSimpleName(), securityGlobalConfig));
        // The parameter is replaced by the converted reply, so the caller gets back the version
        // the server returned rather than the object passed in.
        securityGlobalConfig = structure._convertTo(SecurityGlobalConfig.class);
        log.debug("Updated securityGlobalConfig is: {}", securityGlobalConfig);
        return securityGlobalConfig;
    }
}
