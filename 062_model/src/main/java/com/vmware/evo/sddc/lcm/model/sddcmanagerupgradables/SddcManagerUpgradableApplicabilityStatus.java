/*
 * Four applicability states an upgradable record can report, including scheduled and in-progress.
 */
package com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables;

public enum SddcManagerUpgradableApplicabilityStatus {
    APPLICABLE, NOT_APPLICABLE, SCHEDULED, IN_PROGRESS
}
