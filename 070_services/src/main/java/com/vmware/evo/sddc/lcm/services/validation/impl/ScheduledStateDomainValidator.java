package com.vmware.evo.sddc.lcm.services.validation.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The {@link ScheduledStateDomainValidator} will validate that upgrades of status scheduled exist for
 * domains that share an NSX-T instance, if one of the workload domains in a cluster has a scheduled state
 * all of the other workload domains will need to as well.
 */

@Component
@Slf4j
public class ScheduledStateDomainValidator extends SharedNsxtAbstractValidator {

    private final ValidationHelperUtil validationHelperUtil;

    @Autowired
    public ScheduledStateDomainValidator(ValidationHelperUtil validationHelperUtil) {
        this.validationHelperUtil = validationHelperUtil;
    }

    @Override
    public ValidationName getName() {
        return ValidationName.SCHEDULED_STATE_DOMAIN_VALIDATOR;
    }

    @Override
    public ValidationResults validateSingleDomain(ValidationInput input,
                                                  boolean isMainDomain) {

        Set<ErrorCode> errors = validationHelperUtil.validateUpgrades(input, isMainDomain, UpgradeStatus.SCHEDULED);
        return ValidationResults.builder().errors(errors).build();
    }
}
