/*
 * Builds a smaller precheck that runs only the vCenter version guardrail and then the
 * configuration guardrail, leaving out the cluster and compatibility checks.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.eligibility;

import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail.VsanWitnessHostConfigurationGuardrail;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.guardrail.VsanWitnessHostUpgradeVcenterVersionGuardrail;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class VsanWitnessHostUpgradePrecheckEligibility extends VsanWitnessHostAbstractEligibility {
    public VsanWitnessHostUpgradePrecheckEligibility(VsanWitnessHostUpgradeVcenterVersionGuardrail vsanWitnessHostUpgradeVcenterVersionGuardrail,
                                                     VsanWitnessHostConfigurationGuardrail vsanWitnessHostConfigurationGuardrail) {
        // This order is fixed here and not sorted by priority; List.of makes the list unmodifiable
        // and rejects a null guardrail.
        this.vsanWitnessHostUpgradeGuardrails = List.of(
                vsanWitnessHostUpgradeVcenterVersionGuardrail,
                vsanWitnessHostConfigurationGuardrail
        );
    }
}
