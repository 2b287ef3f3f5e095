package com.vmware.evo.sddc.common.core.error;

import java.util.Locale;
import java.util.Map;

/**
 * Contains the error code and an array of arguments.
 *
 */
public interface ErrorCodePack extends ErrorCode {

    /**
     * The underlying error code.
     */
    ErrorCode getErrorCode();

    /**
     * The arguments which will be placed into the error message's placeholders.
     */
    Object[] getArguments();

    /**
     * Return argument details.
     */
    ArgumentDetails getArgumentDetails();

    /**
     * Return the arguments as an array of strings.
     *
     * @return the arguments as an array of strings
     */
    String[] getStringArguments();

    /**
     * The classloader which will be used to find the properties file for translation.
     */
    ClassLoader getClassLoader();

    /**
     * Add context to the {@code ErrorCodePack}.
     *
     * <code>
     *     Map<String, String> context = new HashMap<String, String>();
     *     context.put("key", "value");
     *
     *     // Do some processing and populate the context.
     *     someMethod(context);
     *
     *     ErrorCodePack errorCodePack = vcfErrorsXyz.SOME_ERROR
     *          .withArgs(arg1, arg2)
     *          .withContext(context);
     * </code>
     */
    ErrorCodePack withContext(Map<String, String> context);

    /**
     * Add causes to the {@code ErrorCodePack}.
     *
     * <code>
     *     ErrorCodePack errorCodePack = vcfErrorsXyz.SOME_ERROR
     *          .withArgs(arg1, arg2)
     *          .withErrorCauses(errorCauses);
     * </code>
     */
    ErrorCodePack withErrorCauses(ErrorCause[] causes);

    /**
     * Add nested error codes to the {@code ErrorCodePack}.
     *
     * <code>
     *     ErrorCode[] nestedErrorCode = List.of(vcfErrorsXyz.ANOTHER_ERROR, vcfErrorsXyz.SOME_OTHER_ERROR).toArray(ErrorCode[]::new);
     *     ErrorCodePack errorCodePack = vcfErrorsXyz.SOME_ERROR
     *          .withArgs(arg1, arg2)
     *          .withNestedErrors(nestedErrorCode);
     * </code>
     */
    ErrorCodePack withNestedErrors(ErrorCode[] nestedErrorsWithHttpCodes);

    /**
     * Add reference token to the {@code ErrorCodePack}.
     *
     * <code>
     *     ErrorCodePack errorCodePack = vcfErrorsXyz.SOME_ERROR
     *          .withArgs(arg1, arg2)
     *          .withReferenceToken(someRandomToken);
     * </code>
     */
    ErrorCodePack withReferenceToken(String referenceToken);

    /**
     * Build an {@link ErrorResponse} in the supplied {@link Locale}.
     *
     * @param locale the local for resolving the properties
     *
     * @return localized {@link ErrorResponse}
     */
    ErrorResponse buildErrorResponse(Locale locale);

    /**
     * Build a {@link LocalizableErrorResponse} in the supplied {@link Locale}.
     *
     * @param locale the local for resolving the properties
     *
     * @return localized {@link LocalizableErrorResponse}
     */
    LocalizableErrorResponse buildLocalizableErrorResponse(Locale locale);

    /**
     * Build a {@link LocalizableErrorResponse} in the supplied {@link Locale} and with whatever of its NestedErrors
     * are itself {@link ErrorCodePack} implementations have been built up using their own {@code buildLocalizableErrorResponse}
     * method localized in the supplied {@link Locale}.
     *
     * @param locale the local for resolving the properties
     *
     * @return localized {@link LocalizableErrorResponse}
     */
    LocalizableErrorResponse buildLocalizableErrorResponseWithLocalizableNestedErrors(Locale locale);

    /**
     * From an error reference and arguments, look up the message in language associated with
     * locale.
     * @param locale the {@link Locale} which determines the language that the message is to be translated to
     * @return the localized message
     */
    String buildLocalizedMessage(Locale locale);

    /**
     * From an error reference and arguments, look up the message in language associated with
     * locale.
     * @param locale the {@link Locale} which determines the language that the message is to be translated to
     * @return the localized remediation message
     */
    String buildLocalizedRemediationMessage(Locale locale);

    /**
     * Looks up the error identification code and retrieves the error description using the default locale.
     * @return Default error description for the error code
     */
    String buildDefaultMessage();

}
