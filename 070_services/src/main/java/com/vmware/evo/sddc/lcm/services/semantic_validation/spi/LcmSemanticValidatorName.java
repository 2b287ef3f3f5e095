/*
 * Validator keys, matched by constant name against skipValidations entries.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.spi;

public enum LcmSemanticValidatorName {
    INPUT_VALIDATOR,
    TARGET_SDDC_MANAGER_INPUT_VALIDATOR,
    VCF_RELEASE_VALIDATOR,
    INPUT_CORRECTNESS_VALIDATOR;
}
