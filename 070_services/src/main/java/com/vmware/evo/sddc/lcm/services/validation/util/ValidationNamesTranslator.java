/*
 * Converts raw strings into a set of ValidationName constants, silently dropping any string that
 * is not an exact constant name; duplicate names collapse into one set entry.
 */
package com.vmware.evo.sddc.lcm.services.validation.util;

import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.springframework.stereotype.Component;

@Component
public class ValidationNamesTranslator {

    /**
     * A null or zero-length array gives a new empty set, as does a null or empty list in the
     * overload below.
     */
    public Set<ValidationName> translateValidationNames(String[] validationNames) {
        if (ArrayUtils.isEmpty(validationNames)) {
            return new HashSet<>();
        } else {
            return translateValidationNames(Arrays.asList(validationNames));
        }
    }

    public Set<ValidationName> translateValidationNames(List<String> validationNames) {
        if (CollectionUtils.isEmpty(validationNames)) {
            return new HashSet<>();
        } else {
            return validationNames.stream()
                    .filter(validationName -> EnumUtils.isValidEnum(ValidationName.class, validationName))
                    .map(ValidationName::valueOf)
                    .collect(Collectors.toSet());
        }
    }
}
