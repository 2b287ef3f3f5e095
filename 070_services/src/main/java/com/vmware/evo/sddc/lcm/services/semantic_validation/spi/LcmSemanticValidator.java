/*
 * Contract for a semantic validator: validate throws on bad input, getName gives the key matched
 * against skipValidations, and getSkuTypes the SKUs it runs for.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.spi;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;

import java.util.Collection;

/**
 * Validator for input semantic validation
 */
public interface LcmSemanticValidator {
    void validate(final SemanticValidationInput input) throws InvalidInputException;
    LcmSemanticValidatorName getName();
    Collection<SkuType> getSkuTypes();


}
