/*
 * Four outcomes an eligibility check can report, as plain enum constants.
 */
package com.vmware.evo.sddc.lcm.model.eligibility;

public enum EligibilityCheckStatus {
    ELIGIBLE, NOT_ELIGIBLE, NOT_AVAILABLE, SKIPPED
}
