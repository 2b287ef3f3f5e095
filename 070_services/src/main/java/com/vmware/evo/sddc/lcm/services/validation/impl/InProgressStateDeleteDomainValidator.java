/*
 * Blocks a domain delete while that domain has any upgrade that is queued, running or being
 * cancelled. It asks UpgradeClient for the domain's upgrades in those statuses and adds one error
 * if any come back. It implements LcmValidator directly and looks only at the domain id in the
 * input.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.DOMAIN_HAVE_PROGRESS_UPDATE;
import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.CANCELLING;
import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.INPROGRESS;
import static com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.QUEUED;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class InProgressStateDeleteDomainValidator implements LcmValidator {
    private final UpgradeClient upgradeClient;

    @Autowired
    public InProgressStateDeleteDomainValidator(UpgradeClient upgradeClient) {
        this.upgradeClient = upgradeClient;
    }

    @Override
    public ValidationName getName() {
        return ValidationName.IN_PROGRESS_STATE_DELETE_DOMAIN_VALIDATOR;
    }

    @Override
    public ValidationResults validate(ValidationInput input) {
        Set<ErrorCode> errors = new HashSet<>();
        // CANCELLING counts as still in flight here, so a cancel that has not finished also
        // blocks; upgrades in any other status are not returned and do not block.
        List<UpgradeStatus> inProgressAndQueuedUpgradeStatus = List.of(QUEUED, INPROGRESS, CANCELLING);
        Collection<Upgrade> upgrades =
            upgradeClient.getUpgradesByDomainAndUpgradeStatus(input.getDomainId(), inProgressAndQueuedUpgradeStatus);
        // Only the presence of a match matters: two queued upgrades still give exactly one
        // DOMAIN_HAVE_PROGRESS_UPDATE.
        if (!upgrades.isEmpty()) {
            log.error("Domain {} has in progress update.", input.getDomainId());
            errors.add(DOMAIN_HAVE_PROGRESS_UPDATE);
        }
        // An empty error set lets the delete go ahead.
        return ValidationResults.builder().errors(errors).build();
    }
}
