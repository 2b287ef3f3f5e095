package com.vmware.vcenter.tokenservice.validators;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class to validate arguments and throw exceptions if any of the validations does not pass
 */
public final class ArgumentsValidator {

    private ArgumentsValidator(){

    }

    /**
     *
     * @param s - string to validate for null, empty or whitespace content
     * @param exceptionClass - class of the exception to throw
     * @param messageOnFailure - message to use in the exception in case the validation fails
     * @param <ExceptionType> - type of the exception
     * @throws ExceptionType - will be thrown in case the validation fails
     */
    public static <ExceptionType extends Exception>
    void throwIfNullOrWhitespace(String s,
                                 Class<ExceptionType> exceptionClass,
                                 String messageOnFailure)
    throws ExceptionType {

        // Checked only when assertions are enabled; otherwise a null message reaches the exception
        // unchecked.
        assert messageOnFailure != null;

        // Null, empty and whitespace-only strings all fail this check.
        if (StringUtils.isBlank(s)) {
            try {
                // Create the exception through its String constructor
                Constructor<ExceptionType> exceptionCtor = exceptionClass.getConstructor(String.class);
                throw exceptionCtor.newInstance(messageOnFailure);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException ex) {
                // Any reflection failure becomes a RuntimeException wrapping the cause, so callers
                // still get an exception.
                throw new RuntimeException("Failed to instantiate " + exceptionClass.getName() + " exception", ex);
            }
        }
    }

    /**
     *
     * @param obj - object to verify for null values
     * @param exceptionClass - class of the exception to throw
     * @param messageOnFailure - message to use in the exception in case the validation fails
     * @param <ExceptionType> - type of the exception
     * @throws ExceptionType - will be thrown in case the validation fails
     */
    public static <ExceptionType extends Exception>
    void throwIfNull(Object obj,
                     Class<ExceptionType> exceptionClass,
                     String messageOnFailure)
    throws ExceptionType {

        assert messageOnFailure != null;

        if (obj == null) {
            try {
                // Create the exception through its String constructor
                Constructor<ExceptionType> exceptionCtor = exceptionClass.getConstructor(String.class);
                throw exceptionCtor.newInstance(messageOnFailure);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException ex) {
                throw new RuntimeException("Failed to instantiate " + exceptionClass.getName() + " exception", ex);
            }
        }
    }
}
