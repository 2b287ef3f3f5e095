/*
 * Reads and upgrades a virtual machine's hardware version through the vCenter vAPI Hardware
 * service. It translates between the service's enum values and vim-style strings such as vmx-13.
 * Each public call opens its own JSON-RPC client with the SSO credentials of the given connection
 * and closes it when done, so no client state is kept between calls.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcenter.vm.Hardware;
import com.vmware.vcenter.vm.HardwareTypes;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vcenterprimitive")
public class VirtualHardwareVersionImpl {

    private final VapiClientFactory vapiClientFactory;
    final static String API_ENDPOINT = "/api";
    final static String vimHwVersionFuture = "vmx-99";  // vim-format name of VMX_FUTURE
    private static final Logger logger = LcmLogger.getLogger(VirtualHardwareVersionImpl.class);

    public VirtualHardwareVersionImpl(VapiClientFactory vapiClientFactory) {
        this.vapiClientFactory = vapiClientFactory;
    }

    /**
     * Blocks on the service future and returns the version as a vim string, or null when the
     * service reports none. Checked failures are logged and rethrown as RuntimeException.
     */
    public String getHardwareVersion(String vmRef, VIMConnection managingVCenterVIMConnection) {
        try {
            try (ApiClient client = vapiClientFactory.createJsonRpcClient(
                    managingVCenterVIMConnection.getHostname(),
                    managingVCenterVIMConnection.getSsoUser(),
                    managingVCenterVIMConnection.getSsoPassword());) {

                Hardware hardwareSvc = client.createStub(Hardware.class);
                return toVimHardwareVersion(hardwareSvc.get(vmRef).invoke().get().getVersion());

            }
        } catch (IOException | ExecutionException | InterruptedException ex) {
            logger.error("Unable to get the VM Hardware version {}", ex.getMessage());
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds an update spec with the target version converted from vim form and blocks until the
     * update call completes. The upgrade policy on the spec is fixed to take effect after a clean
     * shutdown of the VM.
     */
    public void updateVirtualHWVersion(String vmRef, String vHWVersion, String upgradePolicy, VIMConnection managingVCenterVIMConnection) {
        try (ApiClient client = vapiClientFactory.createJsonRpcClient(
                managingVCenterVIMConnection.getHostname(),
                managingVCenterVIMConnection.getSsoUser(),
                managingVCenterVIMConnection.getSsoPassword())) {

            Hardware hardwareSvc = client.createStub(Hardware.class);

            HardwareTypes.UpdateSpec hardwareUpdateSpec = new HardwareTypes.UpdateSpec.Builder().build();
            // A vim string that matches no enum constant makes valueOf throw
            // IllegalArgumentException here, before any update is sent.
            hardwareUpdateSpec.setUpgradeVersion(toHardwareVersion(vHWVersion));
            hardwareUpdateSpec.setUpgradePolicy(HardwareTypes.UpgradePolicy.AFTER_CLEAN_SHUTDOWN);
            logger.info("HW update spec {}", hardwareUpdateSpec);
            hardwareSvc.update(vmRef, hardwareUpdateSpec).invoke().get();
        }
        catch (IOException ex) {
            logger.error("Unable to get the VM Hardware version {}", ex.getMessage());
            throw new RuntimeException(ex);
        }
        catch (ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     *  Convert hardware version enum type to the MOR representation of vSphere.
     * @param hwVersion hardware version as returned by VAPI.
     * @return hardware version in MOR notation.
     */
    private String toVimHardwareVersion(HardwareTypes.Version hwVersion) {
        if (hwVersion == null) {
            return null;
        }

        // VMX_FUTURE is mapped to its fixed vim name, because the generic rename below would yield
        // vmx-future.
        if (hwVersion.equals(HardwareTypes.Version.VMX_FUTURE)) {
            return vimHwVersionFuture;
        }

        // Example: VMX_13 lowercases to vmx_13, and the underscore swap makes it vmx-13.
        String vimVersion = hwVersion.name().toLowerCase();
        vimVersion = vimVersion.replaceAll("_", "-");
        return vimVersion;
    }
    /**
     * Convert VM hardware version from vSphere MOR notation (eg. vmx-13) to VAPI enum type (eg. VMX_13).
     * Convert the string into Version enum.
     * @param vimHwVersion Input version to be converted.
     * @return Version enum.
     */
    private HardwareTypes.Version toHardwareVersion(String vimHwVersion) {
        if (vimHwVersion == null) {
            return null;
        }

        // The reverse of the special case above: vmx-99 maps to VMX_FUTURE, since uppercasing it
        // would give VMX_99.
        if (vimHwVersionFuture.equals(vimHwVersion)) {
            return HardwareTypes.Version.VMX_FUTURE;
        }

        // Example: vmx-19 uppercases to VMX-19 and becomes VMX_19 before the enum lookup.
        String versionName = vimHwVersion.toUpperCase();
        versionName = versionName.replaceAll("-", "_");
        return HardwareTypes.Version.valueOf(versionName);
    }
}
