/*
 * Reads and updates the infra global configuration through two generated API stubs, one for the
 * general config and one for the connectivity config; both read and write the same GlobalConfig
 * model type. The package-private constructor creates both stubs from the connection's API client,
 * while the public no-argument constructor passes a null connection and leaves both stubs null.
 * Reads go through getGlobalConfigData or getConnectivityConfigData, which log an error and return
 * an empty Optional when their stub is null. Most setters fetch the current model, change one
 * field and patch the whole object back. The FIPS setter instead patches a fresh model that holds
 * only the FIPS section.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.ConnectivityGlobalConfig;
import com.vmware.nsx_policy.infra.GlobalConfig;
import com.vmware.nsx_policy.model.FIPSGlobalConfig;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtPolicyManagerInfraGlobalConfigOperations extends AbstractNsxtManagerOperations {
    private GlobalConfig globalConfig;
    private ConnectivityGlobalConfig connectivityGlobalConfig;

    /**
     * Sets neither stub, so the getters return empty and the read-then-patch setters skip their
     * patch.
     */
    public NsxtPolicyManagerInfraGlobalConfigOperations() {
        super(null);
    }

    NsxtPolicyManagerInfraGlobalConfigOperations(ApiConnection apiConnection) {
        super(apiConnection);

        // Both stubs come from the same API client on the connection, so apiConnection must be
        // non-null here, unlike in the no-argument constructor.
        this.globalConfig = this.apiConnection.getApiClient().createStub(GlobalConfig.class);
        this.connectivityGlobalConfig = this.apiConnection.getApiClient().createStub(ConnectivityGlobalConfig.class);
    }

    private Optional<com.vmware.nsx_policy.model.GlobalConfig> getGlobalConfigData() {
        // The stub is null when the no-argument constructor was used. In that case the error is
        // logged and callers get an empty Optional instead of an exception.
        if (globalConfig == null) {
            log.error("[deprecated] Infra GlobalConfig API client is not initialized. Cannot retrieve GlobalConfig "
                    + "data.");
            return Optional.empty();
        }

        return Optional.of(ComplexHelpers.invoke(globalConfig.get()));
    }

    private Optional<com.vmware.nsx_policy.model.GlobalConfig> getConnectivityConfigData() {
        if (connectivityGlobalConfig == null) {
            log.error("Connectivity GlobalConfig API client is not initialized. Cannot retrieve GlobalConfig data.");
            return Optional.empty();
        }

        return Optional.of(ComplexHelpers.invoke(connectivityGlobalConfig.get()));
    }

    /**
     * Sends the given model as a patch through the general stub; the connectivity helper below
     * does the same through the connectivity stub.
     */
    private void patchGlobalConfigData(com.vmware.nsx_policy.model.GlobalConfig newGlobalConfigData) {
        ComplexHelpers.invoke(globalConfig.patch(newGlobalConfigData));
    }

    private void patchConnectivityGlobalConfigData(com.vmware.nsx_policy.model.GlobalConfig newGlobalConfigData) {
        ComplexHelpers.invoke(connectivityGlobalConfig.patch(newGlobalConfigData));
    }

    /**
     * Builds a new model instead of reading the current one, so the patch carries only the FIPS
     * section. For example, enable=true sends a GlobalConfig whose fips holds lbFipsEnabled=true
     * and no other field set. The local globalConfig shadows the stub field, but the stub is still
     * the one used inside patchGlobalConfigData.
     */
    public void enableDisableLbFips(boolean enable) {
        FIPSGlobalConfig fipsGlobalConfig = new FIPSGlobalConfig();
        fipsGlobalConfig.setLbFipsEnabled(enable);
        com.vmware.nsx_policy.model.GlobalConfig globalConfig = new com.vmware.nsx_policy.model.GlobalConfig();
        globalConfig.setFips(fipsGlobalConfig);
        this.patchGlobalConfigData(globalConfig);
    }

    /**
     * The result is present only when the general config could be read; the value comes from the
     * model's FIPS section.
     */
    public Optional<Boolean> getGlobalConfigLbFipsValue() {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        Optional<Boolean> result;
        if (globalConfigOptional.isPresent()) {
            Boolean fipsEnabled = globalConfigOptional.get().getFips().getLbFipsEnabled();
            result = Optional.of(fipsEnabled);
        } else {
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Reads the current config, overwrites only the ARP limit and patches the full object back, so
     * every other field is sent with the value just read. When the read yields empty, nothing is
     * sent and the call returns normally.
     */
    public void setArpLimitPerGateway(Long arpLimitPerGateway) {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        if (globalConfigOptional.isPresent()) {
            com.vmware.nsx_policy.model.GlobalConfig currentGlobalConfig = globalConfigOptional.get();
            currentGlobalConfig.setArpLimitPerGateway(arpLimitPerGateway);
            patchGlobalConfigData(currentGlobalConfig);
        }
    }

    /**
     * Uses the same read, change and patch order as setArpLimitPerGateway, changing only
     * allowChangingVdrMacInUse.
     */
    public void setAllowChangingVdrMacInUse(Boolean allowChangingVdrMacInUse) {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        if (globalConfigOptional.isPresent()) {
            com.vmware.nsx_policy.model.GlobalConfig currentGlobalConfig = globalConfigOptional.get();
            currentGlobalConfig.setAllowChangingVdrMacInUse(allowChangingVdrMacInUse);
            patchGlobalConfigData(currentGlobalConfig);
        }
    }

    /**
     * Uses the same read, change and patch order, changing only the VDR MAC field.
     */
    public void setVdrMacAddress(String vdrMacAddress) {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        if (globalConfigOptional.isPresent()) {
            com.vmware.nsx_policy.model.GlobalConfig currentGlobalConfig = globalConfigOptional.get();
            currentGlobalConfig.setVdrMac(vdrMacAddress);
            patchGlobalConfigData(currentGlobalConfig);
        }
    }

    public Optional<String> getVdrMacAddress() {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        return globalConfigOptional.isPresent() ? Optional.of(globalConfigOptional.get().getVdrMac()) :
               Optional.empty();
    }

    public Optional<Long> getUplinkMtuThreshold() {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        return globalConfigOptional.isPresent() ? Optional.of(globalConfigOptional.get().getUplinkMtuThreshold()) :
               Optional.empty();
    }

    /**
     * Uses the same read, change and patch order, changing only the default host switch mode.
     */
    public void setHostSwitchOperationMode(String hostSwitchOperationMode) {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        if (globalConfigOptional.isPresent()) {
            com.vmware.nsx_policy.model.GlobalConfig currentGlobalConfig = globalConfigOptional.get();
            currentGlobalConfig.setDefaultHostSwitchMode(hostSwitchOperationMode);
            patchGlobalConfigData(currentGlobalConfig);
        }
    }

    /**
     * Uses ofNullable, so a config with no default host switch mode gives an empty Optional
     * instead of an Optional holding null.
     */
    public Optional<String> getHostSwitchOperationMode() {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getGlobalConfigData();
        return globalConfigOptional.isPresent() ? Optional.ofNullable(globalConfigOptional.get().
                getDefaultHostSwitchMode()) : Optional.empty();
    }

    /**
     * Reads from the connectivity stub, not the general one. The flatMap with ofNullable returns
     * empty both when the stub is missing and when the MTU is unset.
     */
    public Optional<Long> getPhysicalUplinkMtu() {
        return getConnectivityConfigData().flatMap(config -> Optional.ofNullable(config.getPhysicalUplinkMtu()));
    }

    /**
     * Reads, changes and patches against the connectivity stub. Unlike the other setters, it logs
     * a warning when no config was obtained, then returns normally.
     */
    public void setPhysicalUplinkMtu(Long mtu) {
        Optional<com.vmware.nsx_policy.model.GlobalConfig> globalConfigOptional = getConnectivityConfigData();
        if (globalConfigOptional.isPresent()) {
            com.vmware.nsx_policy.model.GlobalConfig currentGlobalConfig = globalConfigOptional.get();
            currentGlobalConfig.setPhysicalUplinkMtu(mtu);
            patchConnectivityGlobalConfigData(currentGlobalConfig);
        } else {
            log.warn("NSX GlobalConfig does not exist. Cannot set MTU to {}. Proceeding without setting MTU.", mtu);
        }
    }
}
