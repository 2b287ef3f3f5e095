/*
 * Reads the install-upgrade service settings of an NSX node. Each query fetches the node's service
 * properties anew and returns one field from them: either the enabled-on value or the enabled
 * flag.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.NodeInstallUpgradeServiceProperties;
import com.vmware.nsx.node.services.InstallUpgrade;

public class InstallUpgradeOperations extends AbstractNsxtManagerOperations {
    private InstallUpgrade installUpgrade;

    public InstallUpgradeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.installUpgrade = this.apiConnection.getApiClient().createStub(InstallUpgrade.class);
    }

    /**
     * Passes a null connection to the superclass and leaves installUpgrade unset.
     */
    public InstallUpgradeOperations() {
        super(null);
    }

    public String getEnabledOn() {
        NodeInstallUpgradeServiceProperties properties = invoke(this.installUpgrade.get());
        return properties.getServiceProperties().getEnabledOn();
    }

    /**
     * Nothing is cached, so each call makes its own get request, separate from getEnabledOn.
     */
    public boolean isEnabled() {
        NodeInstallUpgradeServiceProperties properties = invoke(this.installUpgrade.get());
        return properties.getServiceProperties().getEnabled();
    }
}
