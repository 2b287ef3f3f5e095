/*
 * Shared base for witness-host upgrade guardrails that fixes each guardrail's name and assembles
 * check results from the subclass's name, description and remediation code.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail;

import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailFailureReasonCode;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailCheckResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;

public abstract class VsanWitnessHostUpgradeGuardrail extends Guardrail<VsanWitnessHostUpgradeGuardrailContext, VsanWitnessHostUpgradeGuardrailCheckResult> {

    @Override
    public String getName() {
        // The simple class name, such as StretchedClusterUpgradeManagerGuardrail, is also the key
        // under which the eligibility result stores this guardrail's outcome.
        return this.getClass().getSimpleName();
    }

    protected VsanWitnessHostUpgradeGuardrailCheckResult buildResult(GuardrailCheckStatus status) {
        return buildResult(status, null, null);
    }

    protected VsanWitnessHostUpgradeGuardrailCheckResult buildResult(GuardrailCheckStatus status, GuardrailFailureReasonCode reasonCode) {
        return buildResult(status, reasonCode, null);
    }

    /**
     * Description and remediation code come from subclass overrides, so both are null unless
     * overridden.
     */
    protected VsanWitnessHostUpgradeGuardrailCheckResult buildResult(GuardrailCheckStatus status, GuardrailFailureReasonCode reasonCode, String errorMessage) {
        VsanWitnessHostUpgradeGuardrailCheckResult vsanWitnessHostUpgradeGuardrailCheckResult = new VsanWitnessHostUpgradeGuardrailCheckResult();
        vsanWitnessHostUpgradeGuardrailCheckResult.setGuardrailName(this.getName());
        vsanWitnessHostUpgradeGuardrailCheckResult.setStatus(status);
        vsanWitnessHostUpgradeGuardrailCheckResult.setDescription(this.getDescription());
        vsanWitnessHostUpgradeGuardrailCheckResult.setRemediateCode(this.getRemediationCode());
        vsanWitnessHostUpgradeGuardrailCheckResult.setErrorMessage(errorMessage);
        // The reason code is stored as the enum constant's name; a null reason leaves it unset,
        // which is always the case for the one-argument overload.
        if (reasonCode != null) {
            vsanWitnessHostUpgradeGuardrailCheckResult.setReasonCode(reasonCode.name());
        }
        return vsanWitnessHostUpgradeGuardrailCheckResult;
    }
}
