/*
 * Inputs for one witness host upgrade guardrail check, built with the Lombok builder or
 * constructors.
 */
package com.vmware.evo.sddc.lcm.model.eligibility;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class VsanWitnessHostUpgradeGuardrailContext {
    private String hostMor;
    private String vcenterId;
    private String clusterId;
    private String targetVersion;
    /**
     * Defaults to false when left unset.
     */
    private boolean useCache;
}
