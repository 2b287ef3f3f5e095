/*
 * Checks that one domain's inventory state is active and records a single error when it is not. It
 * overrides validateSingleDomain from SharedNsxtAbstractValidator, which receives a flag telling
 * whether the domain being checked is the main domain.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.DOMAIN_INVENTORY_STATE_IS_NOT_ACTIVE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SHARED_DOMAIN_INVENTORY_STATE_IS_NOT_ACTIVE;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.ACTIVE_STATE_DOMAIN_VALIDATOR;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ErrorCodeUtil;

import java.util.HashSet;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ActiveStateDomainValidator extends SharedNsxtAbstractValidator {
    /**
     * Used both for the active-state check and, only when that check fails, for looking up the
     * domain name.
     */
    private final InventoryClient inventoryClient;

    @Autowired
    public ActiveStateDomainValidator(InventoryClient inventoryClient) {
        this.inventoryClient = inventoryClient;
    }

    @Override
    public ValidationName getName() {
        return ACTIVE_STATE_DOMAIN_VALIDATOR;
    }

    @Override
    public ValidationResults validateSingleDomain(ValidationInput input, boolean isMainDomain) {
        // An empty set means the domain passed; the result is always built from this set, empty or
        // not.
        final Set<ErrorCode> errors = new HashSet<>();

        if (!inventoryClient.isDomainInventoryStateActive(input.getDomainId())) {
            // The name is fetched only on the failure path, so the second inventory call happens
            // only when the domain is not active; the error carries the name while the log line
            // uses the id.
            final String domainName = inventoryClient.getDomain(input.getDomainId()).getDomainName();
            log.error("Domain {} inventory state is not active.", input.getDomainId());
            // Both the main-domain and the shared-domain error codes are handed over with the
            // flag, and one error built from them and the domain name is added.
            errors.add(ErrorCodeUtil.buildErrorCode(
                DOMAIN_INVENTORY_STATE_IS_NOT_ACTIVE, SHARED_DOMAIN_INVENTORY_STATE_IS_NOT_ACTIVE,
                isMainDomain, domainName));
        }

        return ValidationResults.builder().errors(errors).build();
    }
}
