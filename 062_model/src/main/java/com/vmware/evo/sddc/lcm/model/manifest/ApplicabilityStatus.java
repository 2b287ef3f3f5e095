/*
 * Two states telling whether a release can be applied.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

public enum ApplicabilityStatus {
    APPLICABLE,
    NOT_APPLICABLE
}
