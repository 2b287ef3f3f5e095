package com.vmware.vise.util.serialization.validation;

import java.util.Collection;

/**
 * A class deserialization validator that validates the support for arbitrary class deserialization.
 *
 * The validation is package-driven, i.e. permits class deserialization to occur only if a package of the deserialized
 * class is permitted by the validator.
 *
 */
public interface ClassDeserializationValidator {
    /**
     * Add a collection of whitelisted packages.
     *
     * @param packageNames
     */
    public void addWhitelistedPackages(Collection<String> packageNames);

    /**
     * Remove a collection of whitelisted packages.
     *
     * @param packageNames
     */
    public void removeWhitelistedPackages(Collection<String> packageNames);

    /**
     * Validate whether the provided class is valid for class deserialization to be performed.
     *
     * @param clazz
     * @return TRUE if it is valid, FALSE otherwise
     */
    public boolean validate(Class<?> clazz);
}
