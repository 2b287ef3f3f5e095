package com.vmware.vcf.rest.api.model.v1.assessment.cache;

/**
 * Which tasks a check-set run holds: both an assessment and a precheck platform task, one of them, or none.
 */
public enum CheckSetUberState {
    /**
     * Constants are read and written by name, so renaming one changes the serialized values.
     */
    UPF_AND_ASSESSMENT,
    UPF,
    ASSESSMENT,
    INVALID
}
