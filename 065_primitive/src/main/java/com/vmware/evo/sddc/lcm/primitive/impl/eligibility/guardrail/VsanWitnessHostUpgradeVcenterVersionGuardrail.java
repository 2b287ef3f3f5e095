/*
 * Fails witness-host upgrade eligibility when the vCenter named in the context has a version below
 * 9.0.0. The vCenter is read from inventory; a missing record or any other exception is logged and
 * returned as NOT_AVAILABLE instead of propagating.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailFailureReasonCode;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailCheckResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VsanWitnessHostUpgradeVcenterVersionGuardrail extends VsanWitnessHostUpgradeGuardrail {

    private static final String GUARDRAIL_DESCRIPTION = "determine whether vCenter version is 9.0 or above to enable witness host upgrade automation";
    private final InventoryClient inventoryClient;
    private static final VMwareProductVersion VC_900_BASE = new VMwareProductVersion("9.0.0");

    /**
     * Stretched-cluster priority plus 10, that is 20 with the values shown, so it runs second in
     * the sorted chain and first in the precheck list.
     */
    static int GUARDRAIL_PRIORITY = StretchedClusterUpgradeManagerGuardrail.GUARDRAIL_PRIORITY + 10;

    public VsanWitnessHostUpgradeVcenterVersionGuardrail(InventoryClient inventoryClient) {
        this.inventoryClient = inventoryClient;
    }

    @Override
    public String getDescription() {
        return GUARDRAIL_DESCRIPTION;
    }

    @Override
    public VsanWitnessHostUpgradeGuardrailCheckResult check(VsanWitnessHostUpgradeGuardrailContext context) {
        try {
            // A null vCenter is turned into an IllegalStateException so the catch below reports it
            // with a message naming the vCenter id.
            VCenter vCenter = Optional.ofNullable(inventoryClient.getVCenter(context.getVcenterId()))
                    .orElseThrow(() -> new IllegalStateException("Could not find vCenter with vCenter id %s".formatted(context.getVcenterId())));

            // Fails only when 9.0.0 compares greater than the vCenter version; a vCenter at
            // exactly 9.0.0 compares equal and passes.
            if (VC_900_BASE.compareTo(new VMwareProductVersion(vCenter.getVersion())) > 0) {
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.VCENTER_VERSION_IS_LOWER_THAN_9_0);
            }

            // vCenter passes validation which is version 9.0 or above
            return buildResult(GuardrailCheckStatus.PASSED);
        } catch (Exception ex) {
            log.error("VsanWitnessHostUpgradeGuardrail check error in {}", getName(), ex);
            // A NOT_AVAILABLE result here makes the aggregate NOT_AVAILABLE unless another
            // guardrail FAILED.
            return buildResult(GuardrailCheckStatus.NOT_AVAILABLE, GuardrailFailureReasonCode.INTERNAL_SYSTEM_ERROR, ex.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return GUARDRAIL_PRIORITY;
    }


}
