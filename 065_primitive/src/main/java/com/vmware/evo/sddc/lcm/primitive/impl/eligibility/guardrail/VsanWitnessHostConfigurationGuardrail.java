/*
 * Checks that a stretched cluster's vSAN witness host is a dedicated appliance whose version lies
 * in the allowed range for the requested upgrade. The host comes from the inventory cache or a
 * live lookup, depending on the context's cache flag. Checks run in a fixed order and the first
 * failure returns its own reason code; any exception, including a missing host, returns
 * NOT_AVAILABLE.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.VsanWitnessHostUtil;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailFailureReasonCode;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailCheckResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VsanWitnessHostConfigurationGuardrail extends VsanWitnessHostUpgradeGuardrail {
    private static final String GUARDRAIL_DESCRIPTION = "determine whether witness host is dedicated virtual appliance and its version is between 7.0 U2 and target version";
    private final InventoryClient inventoryClient;
    private final VsanWitnessHostUtil vsanWitnessHostUtil;
    /**
     * Compared exactly and case-sensitively against the host's vendor string.
     */
    private static final String VMW_VENDOR = "VMware, Inc.";
    private static final VMwareProductVersion ESX_7U2_BASE_VERSION = new VMwareProductVersion("7.0.2");

    /**
     * vCenter version priority plus 10, that is 30 with the values shown.
     */
    static int GUARDRAIL_PRIORITY = VsanWitnessHostUpgradeVcenterVersionGuardrail.GUARDRAIL_PRIORITY + 10;

    public VsanWitnessHostConfigurationGuardrail(InventoryClient inventoryClient, VsanWitnessHostUtil vsanWitnessHostUtil) {
        this.inventoryClient = inventoryClient;
        this.vsanWitnessHostUtil = vsanWitnessHostUtil;
    }

    @Override
    public String getDescription() {
        return GUARDRAIL_DESCRIPTION;
    }

    @Override
    public VsanWitnessHostUpgradeGuardrailCheckResult check(VsanWitnessHostUpgradeGuardrailContext context) {
        try {
            VsanWitnessHost witnessHost;
            if (context.isUseCache()) {
                witnessHost = getWitnessHostFromCache(context);
            } else {
                // If this lookup returns null, the getVendor call below throws and the result is
                // NOT_AVAILABLE.
                witnessHost = vsanWitnessHostUtil.getVsanWitnessHostByClusterId(context.getClusterId());
            }

            if (!isVirtualAppliance(witnessHost.getVendor())) {
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.WITNESS_HOST_IS_NOT_VIRTUAL_APPLIANCE);
            }

            // Lower bound: fails when 7.0.2 compares greater than the host version; a host at
            // exactly 7.0.2 compares equal and passes.
            if (isVersionLowerThan7U2O(witnessHost.getVersion())) {
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.WITNESS_HOST_VERSION_IS_LOWER_THAN_7U2);
            }

            // Upper bound: a host already at the target compares equal, so it fails too; only
            // versions strictly below the target pass.
            if (isVersionEqualOrAboveTargetVersion(witnessHost.getVersion(), context.getTargetVersion())) {
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.WITNESS_HOST_VERSION_IS_EQUAL_OR_ABOVE_TARGET_VERSION);
            }

            // A witness host serving two clusters has a list of size 2 and fails, as do an empty
            // or null list.
            if (witnessHost.getClusterMorsOfWitnessHost() == null || witnessHost.getClusterMorsOfWitnessHost().size() != 1) {
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.WITNESS_HOST_IS_NOT_DEDICATED);
            }

            return buildResult(GuardrailCheckStatus.PASSED);
        } catch (Exception ex) {
            log.error("VsanWitnessHostUpgradeGuardrail check error in {}", getName(), ex);
            return buildResult(GuardrailCheckStatus.NOT_AVAILABLE, GuardrailFailureReasonCode.INTERNAL_SYSTEM_ERROR, ex.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return GUARDRAIL_PRIORITY;
    }

    private VsanWitnessHost getWitnessHostFromCache(VsanWitnessHostUpgradeGuardrailContext context) {
        VsanWitnessHost vsanWitnessHost = inventoryClient.getVsanWitnessHost(context.getClusterId());
        if (vsanWitnessHost == null) {
            String errorMessage = "Witness host is not available in inventory cache for stretch cluster id %s".formatted(context.getClusterId());
            throw new IllegalStateException(errorMessage);
        }

        return vsanWitnessHost;
    }

    /**
     * A null vendor returns false, so it fails as not a virtual appliance instead of throwing.
     */
    private boolean isVirtualAppliance(String vendor) {
        return VMW_VENDOR.equals(vendor);
    }

    private boolean isVersionLowerThan7U2O(String version) {
        return ESX_7U2_BASE_VERSION.compareTo(new VMwareProductVersion(version)) > 0;
    }

    /**
     * The target is the receiver of compareTo, so a result of 0 or less means the target is not
     * above the host version.
     */
    private boolean isVersionEqualOrAboveTargetVersion(String version, String targetVersion) {
        return new VMwareProductVersion(targetVersion).compareTo(new VMwareProductVersion(version)) <= 0;
    }
}
