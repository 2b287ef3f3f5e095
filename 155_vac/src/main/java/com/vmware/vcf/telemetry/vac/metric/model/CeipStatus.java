/*
 * CEIP participation states, covering requested, in-progress, settled and failed transitions.
 */
package com.vmware.vcf.telemetry.vac.metric.model;

public enum CeipStatus {
    UNKNOWN,
    ENABLE,
    DISABLE,
    ENABLING,
    DISABLING,
    ENABLED,
    DISABLED,
    ENABLING_FAILED,
    DISABLING_FAILED
}
