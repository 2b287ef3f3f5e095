/*
 * Pairs a bundle id with the localizable runtime exception raised for it, both read back through
 * Lombok getters.
 */
package com.vmware.evo.sddc.lcm.model.inventory.upgrades;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import lombok.Getter;

@Getter
public class UpgradableError {
    private String bundleId;
    private LocalizableRuntimeException exception;

    public UpgradableError(String bundleId, LocalizableRuntimeException exception) {
        this.bundleId = bundleId;
        this.exception = exception;
    }
}
