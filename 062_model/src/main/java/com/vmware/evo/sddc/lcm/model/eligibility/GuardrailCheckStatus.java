/*
 * Four outcomes a guardrail check can report: passed, failed, unavailable or skipped.
 */
package com.vmware.evo.sddc.lcm.model.eligibility;

public enum GuardrailCheckStatus {
    PASSED,
    FAILED,
    NOT_AVAILABLE,
    SKIPPED
}
