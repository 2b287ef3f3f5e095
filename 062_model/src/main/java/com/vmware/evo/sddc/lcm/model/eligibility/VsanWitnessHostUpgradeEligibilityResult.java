package com.vmware.evo.sddc.lcm.model.eligibility;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

/**
 * Whether a vSAN witness host may be upgraded: the overall status and the result of each
 * guardrail, keyed by guardrail name.
 */
@Data
public class VsanWitnessHostUpgradeEligibilityResult {
    private EligibilityCheckStatus status;
    /**
     * Starts empty and keeps guardrails in the order they are put.
     */
    private Map<String, VsanWitnessHostUpgradeGuardrailCheckResult> details = new LinkedHashMap<>();
}
