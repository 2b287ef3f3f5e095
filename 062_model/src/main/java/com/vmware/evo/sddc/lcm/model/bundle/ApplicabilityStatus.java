/*
 * Names the six applicability states a bundle status can report.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

public enum ApplicabilityStatus {

    SUCCESS,

    IN_PROGRESS,

    FAILED,

    AVAILABLE,

    PENDING,

    NOT_NEEDED
}
