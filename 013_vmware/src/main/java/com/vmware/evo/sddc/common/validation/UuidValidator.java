/*
 * Accepts a string only if it is a UUID written exactly as UUID.toString prints it.
 */
package com.vmware.evo.sddc.common.validation;

import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class UuidValidator {
    public boolean isValidUuid(String valueToValidate) {
        if (StringUtils.isBlank(valueToValidate)) {
            return false;
        }

        boolean isValidUuid;
        try {
            // The round trip rejects strings that fromString accepts but prints differently, such
            // as uppercase hex or shortened groups like "1-2-3-4-5".
            isValidUuid = UUID.fromString(valueToValidate).toString().equals(valueToValidate);
        } catch (IllegalArgumentException exception) {
            log.error("Failed to parse UUID from string value", exception);
            isValidUuid = false;
        }
        return isValidUuid;
    }
}
