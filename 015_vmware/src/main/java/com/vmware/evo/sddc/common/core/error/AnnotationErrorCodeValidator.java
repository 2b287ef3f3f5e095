package com.vmware.evo.sddc.common.core.error;

import java.util.Locale;

public class AnnotationErrorCodeValidator {

    /**
     * Validates the given error code enum against the bundle with the same name.
     * @param errorCodeClass  error code enum
     */
    public void validateAnnotationErrorCode(Class<? extends AnnotationErrorCode> errorCodeClass)
        throws IllegalArgumentException {

        final AnnotationErrorCode[] constants = errorCodeClass.getEnumConstants();
        // Only the first constant is checked because getPrefix reads a class-level field; an empty
        // or non-enum class skips this check.
        if (constants != null && constants.length > 0) {
            // only called to fail if no prefix can be obtained
            constants[0].getPrefix();
        }

        // Locale that has no bundle of its own.
        Locale testLocale = Locale.of("zz");

        // A locale with no bundle of its own makes lookups fall back to the base bundle.
        new LocalizationBundleValidator().validateBundle(errorCodeClass, testLocale);
    }
}
