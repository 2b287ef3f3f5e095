/*
 * Builds the full witness-host upgrade eligibility check from the guardrail beans Spring injects,
 * ordered by priority.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility;

import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail.Guardrail;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail.VsanWitnessHostUpgradeGuardrail;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class VsanWitnessHostUpgradeEligibility extends VsanWitnessHostAbstractEligibility {
    /**
     * The sort is stable, so equal priorities keep injection order; with the priorities shown the
     * run is stretched cluster 10, vCenter version 20, configuration 30, compatibility 40.
     */
    public VsanWitnessHostUpgradeEligibility(List<VsanWitnessHostUpgradeGuardrail> vsanWitnessHostUpgradeGuardrails) {
        // Order guardrails by priority so they run from the smallest priority value to the largest.
        this.vsanWitnessHostUpgradeGuardrails = vsanWitnessHostUpgradeGuardrails.stream()
                .sorted(Comparator.comparingInt(Guardrail::getPriority)).collect(Collectors.toList());
    }
}
