package com.vmware.evo.sddc.lcm.services.semantic_validation.spi;

import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;

/**
 * Semantic Validation Service
 */
public interface SemanticValidationService {
    /**
     * Check and semantic validate input data
     *
     * @param input - data to validate
     */
    void validate(SemanticValidationInput input);
}
