package com.vmware.vise.util.serialization.validation.impl;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.serialization.validation.ClassDeserializationValidator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The default implementation of the class deserialization validator.
 *
 * The default whitelist contains:
 *
 * - JDK's java and javax packages
 * - org.xml packages
 * - VMware packages, used for internal plugin support.
 *
 * In addition to the defaults, a comma-separated list of whitelisted packages is read via
 * {@link ConfigurationService#getProperty(String)}
 * using the key {@code deserialization.validator.package.whitelist}
 *
 * The whitelist is the concatenation of the defaults and the customs.
 *
 * The constructor allows the specification of custom whitelisted packages and the override of the default whitelist.
 * Use the latter with caution.
 *
 * Example of a custom whitelist would be com.foo.bar; this would whitelist such packages as com.foo.bar.cal and
 * com.foo.bar.dex but not com.foo.barbies.
 */
public class ClassDeserializationValidatorImpl implements ClassDeserializationValidator {

    /**
     * Contains a set of the currently whitelisted packages.
     */
    private final Set<String> _packageWhitelist = new HashSet<>();

    /**
     * The default whitelist.
     */
    private static final String[] WHITELIST_DEFAULTS = {
            "java",
            "javax",
            "org.xml",
            "com.vmware"
    };

    /**
     * The configured constructor.
     *
     * @param configurationService
     * @param packageWhitelist
     * @param overrideDefault
     */
    public ClassDeserializationValidatorImpl(
            ConfigurationService configurationService,
            Set<String> packageWhitelist,
            boolean overrideDefault) {
        if (!overrideDefault) {
            _packageWhitelist.addAll(Arrays.asList(WHITELIST_DEFAULTS));
        }

        if (packageWhitelist != null) {
            _packageWhitelist.addAll(packageWhitelist);
        }

        addPackagesFromExternalConfiguration(configurationService);
    }

    /**
     * Constructor for the not-so-flexible usage.
     *
     * @param configurationService
     */
    public ClassDeserializationValidatorImpl(ConfigurationService configurationService) {
        this(configurationService, Collections.<String>emptySet(), false);
    }

    /**
     * Constructor for slightly more flexible usage.
     *
     * @param configurationService
     * @param packageWhitelist
     */
    public ClassDeserializationValidatorImpl(ConfigurationService configurationService, Set<String> packageWhitelist) {
        this(configurationService, packageWhitelist, false);
    }

    @Override
    public void addWhitelistedPackages(Collection<String> packageNames) {
        _packageWhitelist.addAll(packageNames);
    }

    @Override
    public void removeWhitelistedPackages(Collection<String> packageNames) {
        _packageWhitelist.removeAll(packageNames);
    }

    /**
     * Determines if we'll support class deserialization using the whitelist approach.
     *
     * @param clazzToDeserialize
     */
    public boolean validate(final Class<?> clazzToDeserialize) {
        // unwrap array types down to the element type
        Class<?> elementaryClazz = clazzToDeserialize;
        while (elementaryClazz.isArray()) {
            elementaryClazz = elementaryClazz.getComponentType();
        }

        if (elementaryClazz.isPrimitive()) {
            return true;
        }

        String currentName = "";
        for (String p : elementaryClazz.getName().split("\\.")) {
            currentName += p;

            if (_packageWhitelist.contains(currentName)) {
                return true;
            }

            currentName += ".";
        }

        return false;
    }

    /**
     * Adds the packages from the external configuration to the whitelist.
     *
     * @param configurationService
     */
    private void addPackagesFromExternalConfiguration(final ConfigurationService configurationService) {
        String extraValidators =
                configurationService.getProperty("deserialization.validator.package.whitelist");
        if (extraValidators == null) {
            return;
        }

        _packageWhitelist.addAll(Arrays.asList(extraValidators.split(",")));
    }
}
