/*
 * Runs validations against one input and returns a single ValidationResults, either from given
 * validator instances or from validators chosen by name.
 */
package com.vmware.evo.sddc.lcm.services.validation.spi;

import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;

import java.util.List;
import java.util.Set;

public interface ValidationService {
    ValidationResults validate(List<LcmValidator> lcmValidators, ValidationInput validationInput);

    /**
     * Because names arrive as a set, each name can appear only once.
     */
    ValidationResults validate(Set<ValidationName> validationNames, ValidationInput validationInput);
}
