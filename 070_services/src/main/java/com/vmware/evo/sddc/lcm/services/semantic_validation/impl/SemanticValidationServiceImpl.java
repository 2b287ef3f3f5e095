/*
 * Runs the injected semantic validators in list order over one input, skipping those named in the
 * release's skip list and those not declared for the deployment's SKU, which is read once from
 * inventory. Spring supplies the list sorted by each validator's @Order, so InputValidator runs
 * before InputCorrectnessValidator. The first validator that throws stops the rest, and its
 * exception leaves through a fixed mapping to the service's error types.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.core.error.CompositeInvalidInputException;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.error.UnprocessableContentException;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidator;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.SemanticValidationService;

import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of SemanticValidationService
 * Runs all applicable LcmSemanticValidators on the input
 */
@Slf4j
@Component
public class SemanticValidationServiceImpl implements SemanticValidationService {

    private final InventoryClient inventoryClient;
    private List<LcmSemanticValidator> validators;

    @Autowired
    public SemanticValidationServiceImpl(List<LcmSemanticValidator> validators, InventoryClient inventoryClient) {
        this.validators = validators;
        this.inventoryClient = inventoryClient;
    }

    /**
     * Validate input
     *
     * @param input
     */
    @Override
    public void validate(SemanticValidationInput input) {
        // A null or empty list means nothing runs: the input is not looked at and inventory is not
        // called.
        if (CollectionUtils.isEmpty(validators)) {
            log.debug("No validators provided to semantic validation service");
            return;
        }

        try {
            // Fetched once per call so every validator is filtered against the same SKU; a failure
            // here goes through the same exception mapping below.
            final SkuType skuType = inventoryClient.getSkuType();
            validators.forEach(validator -> {
                // Both filters must pass: the validator is not named in skipValidations, and it
                // lists the current SKU.
                if (!isValidatorSkipped(input, validator) && isValidatorForSku(validator, skuType)) {
                    validator.validate(input);
                } else {
                    log.debug("Skipping {} validator", validator.getName().name());
                }
            });
        } catch (UnprocessableContentException uce) {
            // Input errors are wrapped into a composite under LCM_SAVE_TARGET_VERSION_VALIDATION
            // that carries the single error pack and keeps the original as cause.
            throw new CompositeInvalidInputException(LcmErrorCode.LCM_SAVE_TARGET_VERSION_VALIDATION, Set.of(uce.getErrorPack()), uce);
        } catch (InvalidInputException iie) {
            throw new CompositeInvalidInputException(LcmErrorCode.LCM_SAVE_TARGET_VERSION_VALIDATION, Set.of(iie.getErrorPack()), iie);
        } catch (LocalizableRuntimeException lre) {
            // Other localizable errors pass through unchanged.
            throw lre;
        } catch (Exception ex) {
            // Any other exception becomes an internal server error carrying the cause.
            throw new InternalServerErrorException(ex);
        }
    }

    @VisibleForTesting
    boolean isValidatorSkipped(SemanticValidationInput input, LcmSemanticValidator validator) {
        // A missing input, release or skip list means no validator is skipped.
        if (input == null || input.getDomainRelease() == null || input.getDomainRelease().getSkipValidations() == null) {
            return false;
        }
        List<String> skipValidations = input.getDomainRelease().getSkipValidations();
        // Matching is exact and case-sensitive on the enum constant name, e.g. skipValidations
        // ["INPUT_VALIDATOR"] skips InputValidator, but "input_validator" skips nothing.
        String validatorName = validator.getName().name();
        return skipValidations != null && skipValidations.contains(validatorName);
    }

    @VisibleForTesting
    boolean isValidatorForSku(LcmSemanticValidator validator, SkuType skuType) {
        // InputValidator and InputCorrectnessValidator list only VSAN, so under any other SKU both
        // are skipped.
        return validator.getSkuTypes().contains(skuType);
    }

}
