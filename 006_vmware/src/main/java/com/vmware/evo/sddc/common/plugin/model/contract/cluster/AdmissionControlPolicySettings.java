/*
 * Carries two admission control flags; Lombok generates getters but no setters, so both values
 * come from the all-args constructor in field order.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.cluster;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Getter
public class AdmissionControlPolicySettings {
    private boolean enableAdmissionControlPolicy;
    private boolean autoCalculateFailoverCapacity;
}
