/*
 * Runs a list of witness-host upgrade guardrails against one context and folds their separate
 * results into one eligibility verdict. Subclasses must fill the guardrail list in their
 * constructors before any check runs; the base class keeps no other state.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility;

import com.vmware.evo.sddc.lcm.model.eligibility.EligibilityCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.GuardrailCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeEligibilityResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail.VsanWitnessHostUpgradeGuardrail;

import java.util.List;

public abstract class VsanWitnessHostAbstractEligibility {
    protected List<VsanWitnessHostUpgradeGuardrail> vsanWitnessHostUpgradeGuardrails;

    /**
     * Every guardrail runs, even after one fails, and each result is stored under the guardrail's
     * name, so a later guardrail with the same name replaces the earlier entry.
     */
    public VsanWitnessHostUpgradeEligibilityResult performEligibilityCheck(VsanWitnessHostUpgradeGuardrailContext context) {
        VsanWitnessHostUpgradeEligibilityResult result = new VsanWitnessHostUpgradeEligibilityResult();

        for (VsanWitnessHostUpgradeGuardrail guardrail : vsanWitnessHostUpgradeGuardrails) {
            result.getDetails().put(guardrail.getName(), guardrail.check(context));
        }

        long notEligibleCount = result.getDetails().values().stream()
                .filter(v -> v.getStatus() == GuardrailCheckStatus.FAILED).count();
        long notAvailableCount = result.getDetails().values().stream()
                .filter(v -> v.getStatus() == GuardrailCheckStatus.NOT_AVAILABLE).count();

        // FAILED outranks NOT_AVAILABLE: results PASSED, NOT_AVAILABLE, FAILED give NOT_ELIGIBLE;
        // an empty guardrail list gives ELIGIBLE.
        if (notEligibleCount > 0) {
            result.setStatus(EligibilityCheckStatus.NOT_ELIGIBLE);
        } else if (notAvailableCount > 0) {
            result.setStatus(EligibilityCheckStatus.NOT_AVAILABLE);
        } else {
            result.setStatus(EligibilityCheckStatus.ELIGIBLE);
        }

        return result;
    }
}
