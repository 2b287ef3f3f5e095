/*
 * Reports errors when the domain has upgrades in DRAFT status. The whole check is delegated to
 * ValidationHelperUtil.validateUpgrades, and the error set it returns is wrapped in a
 * ValidationResults.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.DRAFT;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DraftStateDomainValidator extends SharedNsxtAbstractValidator {

    private final ValidationHelperUtil validationHelperUtil;

    @Autowired
    public DraftStateDomainValidator(ValidationHelperUtil validationHelperUtil) {
        this.validationHelperUtil = validationHelperUtil;
    }

    @Override
    public ValidationResults validateSingleDomain(ValidationInput input, boolean isMainDomain) {
        // isMainDomain is passed through unchanged, and the returned set becomes the result's
        // errors as is.
        Set<ErrorCode> errors = validationHelperUtil.validateUpgrades(input, isMainDomain, DRAFT);
        return ValidationResults.builder().errors(errors).build();
    }

    @Override
    public ValidationName getName() {
        return ValidationName.DRAFT_STATE_DOMAIN_VALIDATOR;
    }
}
