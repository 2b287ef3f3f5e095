/*
 * Fails witness-host upgrade eligibility when vCenter reports the stretched cluster named in the
 * context as not image-based. It looks the cluster up in inventory, then asks vCenter about it,
 * and turns any exception into a NOT_AVAILABLE result instead of throwing.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailFailureReasonCode;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailCheckResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.vcf.inventory.rest.model.Cluster;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class StretchedClusterUpgradeManagerGuardrail extends VsanWitnessHostUpgradeGuardrail {
    private static final String GUARDRAIL_DESCRIPTION = "determine whether a stretched cluster's upgrade manager is vLCM";
    private final InventoryClient inventoryClient;

    /**
     * Priority 10 is the base of the chain: the vCenter version, configuration and compatibility
     * guardrails each add 10 to the previous value.
     */
    static int GUARDRAIL_PRIORITY = 10;

    public StretchedClusterUpgradeManagerGuardrail(InventoryClient inventoryClient) {
        this.inventoryClient = inventoryClient;
    }

    @Override
    public String getDescription() {
        return GUARDRAIL_DESCRIPTION;
    }

    @Override
    public VsanWitnessHostUpgradeGuardrailCheckResult check(VsanWitnessHostUpgradeGuardrailContext context) {
        try {

            // A missing cluster becomes an IllegalStateException, which the catch below turns into
            // NOT_AVAILABLE carrying the exception message.
            Cluster cluster = Optional.ofNullable(inventoryClient.getClusterEntityByResourceId(context.getClusterId()))
                    .orElseThrow(() -> new IllegalStateException("Could not find stretched cluster with cluster id %s".formatted(context.getClusterId())));

            Boolean isImageBasedCluster = inventoryClient.getIsImageBasedClusterFromVcenter(cluster.getId(), true);
            // Only an explicit false fails; a null answer falls through to PASSED.
            if (Boolean.FALSE.equals(isImageBasedCluster)) {
                return buildResult(GuardrailCheckStatus.FAILED, GuardrailFailureReasonCode.STRETCHED_CLUSTER_IS_NOT_VLCM);
            }

            return buildResult(GuardrailCheckStatus.PASSED);
        } catch (Exception ex) {
            log.error("VsanWitnessHostUpgradeGuardrail check error in {}", getName(), ex);
            // Errors are reported with reason INTERNAL_SYSTEM_ERROR, so the aggregate becomes
            // NOT_AVAILABLE unless another guardrail FAILED.
            return buildResult(GuardrailCheckStatus.NOT_AVAILABLE, GuardrailFailureReasonCode.INTERNAL_SYSTEM_ERROR, ex.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return GUARDRAIL_PRIORITY;
    }
}
