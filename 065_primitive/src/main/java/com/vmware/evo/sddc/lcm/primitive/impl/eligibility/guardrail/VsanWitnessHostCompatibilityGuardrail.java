/*
 * Fails witness-host upgrade eligibility when the compatibility helper reports the upgrade to the
 * target version as incompatible. A configuration property switches the whole check, and when it
 * is off the guardrail always passes. When on, the context's cache flag chooses between a cached
 * compatibility check, which needs the witness host's current version from inventory, and a live
 * check that does not. Any exception is logged and returned as NOT_AVAILABLE.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailFailureReasonCode;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailCheckResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUpgradeCompatibilityHelper;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VsanWitnessHostCompatibilityGuardrail extends VsanWitnessHostUpgradeGuardrail {
    private static final String GUARDRAIL_DESCRIPTION = "determine whether a witness host is upgrade and inter-product compatible";
    private final EsxUpgradeCompatibilityHelper esxUpgradeCompatibilityHelper;
    private final InventoryClient inventoryClient;
    /**
     * Bound from lcm.enable.vvs.compatibility.upgrade.precheck, defaulting to false when the
     * property is absent.
     */
    private final boolean vvsCompatibilityUpgradePrecheckEnabled;

    /**
     * Configuration priority plus 10, that is 40 with the values shown, so this guardrail sorts
     * last.
     */
    static int GUARDRAIL_PRIORITY = VsanWitnessHostConfigurationGuardrail.GUARDRAIL_PRIORITY + 10;

    public VsanWitnessHostCompatibilityGuardrail(EsxUpgradeCompatibilityHelper esxUpgradeCompatibilityHelper,
                                                 InventoryClient inventoryClient,
                                                 @Value("${lcm.enable.vvs.compatibility.upgrade.precheck:false}") boolean vvsCompatibilityUpgradePrecheckEnabled) {
        this.esxUpgradeCompatibilityHelper = esxUpgradeCompatibilityHelper;
        this.inventoryClient = inventoryClient;
        this.vvsCompatibilityUpgradePrecheckEnabled = vvsCompatibilityUpgradePrecheckEnabled;
    }

    @Override
    public String getDescription() {
        return GUARDRAIL_DESCRIPTION;
    }

    @Override
    public VsanWitnessHostUpgradeGuardrailCheckResult check(VsanWitnessHostUpgradeGuardrailContext context) {
        try {
            // Returning before any lookup means a disabled check never contacts inventory or the
            // helper and never reports NOT_AVAILABLE.
            if (!vvsCompatibilityUpgradePrecheckEnabled) {
                log.debug("vSAN witness host VVS compatibility check is disabled");
                return buildResult(GuardrailCheckStatus.PASSED);
            }

            CompatibilityValidation compatibleValidation;
            if (context.isUseCache()) {
                // The cached path needs the witness host's own version as the upgrade source; a
                // host missing from inventory throws and ends as NOT_AVAILABLE.
                VsanWitnessHost vsanWitnessHost = inventoryClient.getVsanWitnessHost(context.getClusterId());
                if (vsanWitnessHost == null) {
                    throw new IllegalStateException(String.format("could not find witness host information for stretch cluster %s", context.getClusterId()));
                }
                compatibleValidation = esxUpgradeCompatibilityHelper.isEsxUpgradeVvsCompatibleFromCache(vsanWitnessHost.getVersion(), context.getTargetVersion(), context.getHostMor(), context.getClusterId(), context.getVcenterId());
            } else {
                // The live helper takes the vCenter id before the cluster id, the reverse of the
                // cached helper's order.
                compatibleValidation = esxUpgradeCompatibilityHelper.isEsxUpgradeVvsCompatible(context.getTargetVersion(), context.getHostMor(), context.getVcenterId(), context.getClusterId());
            }

            // A null validation result would throw here and be reported as NOT_AVAILABLE rather
            // than FAILED.
            if (!compatibleValidation.isCompatible()) {
                // The log keeps the incompatible product pairs and the versions lacking
                // compatibility data, which the returned result does not carry.
                log.info("vSAN witness host upgrade VVS incompatible for host {} with incompatibility product pair {} and product version without compatibility data {}.}",
                        context.getHostMor(),
                        compatibleValidation.getIncompatibleProductPairs(),
                        compatibleValidation.getProductVersionsWithoutCompatibilityData());
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.WITNESS_HOST_UPGRADE_VVS_COMPATIBILITY_FAILED);
            }

            return buildResult(GuardrailCheckStatus.PASSED);
        } catch (Exception ex) {
            log.error("VsanWitnessHostUpgradeGuardrail check error in {}", getName(), ex);
            // The exception message becomes the result's error message, with reason
            // INTERNAL_SYSTEM_ERROR.
            return buildResult(GuardrailCheckStatus.NOT_AVAILABLE, GuardrailFailureReasonCode.INTERNAL_SYSTEM_ERROR, ex.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return GUARDRAIL_PRIORITY;
    }


}
