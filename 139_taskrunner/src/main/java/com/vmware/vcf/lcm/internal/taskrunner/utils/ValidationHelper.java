package com.vmware.vcf.lcm.internal.taskrunner.utils;

import com.vmware.vcf.lcm.internal.taskrunner.exceptions.ValidationFailedException;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

/**
 * Utility class for validating input objects.
 */
@Slf4j
@UtilityClass
public class ValidationHelper {

    /**
     * One factory and validator are built when the class loads and shared by all calls; getting
     * the validator once avoids rebuilding it per validation.
     */
    private static final ValidatorFactory validatorFactory = Validation.buildDefaultValidatorFactory();

    private static final Validator validator = validatorFactory.getValidator();

    /**
     * Validate the input object.
     *
     * @param target The object to validate.
     * @return A set of constraint violations for the object.
     */
    public static <T> Set<ConstraintViolation<T>> validate(@NonNull final T target) {
        return validator.validate(target);
    }

    /**
     * Build a validation error message from a set of constraint violations.
     *
     * @param constraintViolations The constraint violations.
     * @return The validation error message.
     * @param <T> The type of the object being validated.
     */
    public static <T> String buildValidationErrorMessage(@NonNull final Set<ConstraintViolation<T>> constraintViolations) {
        // An empty set yields an empty string rather than null, so callers can concatenate the
        // result without a check.
        if (constraintViolations.isEmpty()) {
            return "";
        }

        // todo: if the property path is complex, parse the topmost property name for displaying it, if the internals are assumed as known to the inputter.
        return constraintViolations.stream()
                .map(violation -> String.format(
                        "[%s] Value '%s' is invalid: %s",
                        violation.getPropertyPath(), violation.getInvalidValue(), violation.getMessage()))
                .collect(Collectors.joining("\n"));
    }

    /**
     * Validate the input object and throw a {@link ValidationFailedException} if validation fails.<br>
     * If there are multiple constraint violations, they will be included in the exception message joined by newlines.
     *
     * @param input The object to validate.
     *
     * @throws ValidationFailedException If validation fails.
     *
     * @param <T> The type of the object being validated.
     */
    public static <T> void validateAndThrowOnFailure(@NonNull final T input) throws ValidationFailedException {
        Set<ConstraintViolation<T>> constraintViolations = validate(input);

        // Nothing is thrown when there are no violations, so a valid input returns normally.
        if (!constraintViolations.isEmpty()) {
            String validationErrorString = buildValidationErrorMessage(constraintViolations);

            throw new ValidationFailedException(validationErrorString);
        }
    }

    /**
     * Validate the input object and throw an exception of the specified class if validation fails.<br>
     * The exception must have a constructor that accepts a single string argument.<br>
     * If there are multiple constraint violations, they will be included in the exception message joined by newlines.
     *
     * @param input The object to validate.
     * @param exceptionClass The exception class to throw.
     * @throws TException The exception to throw.
     *
     * @param <TInput> The type of the object being validated.
     * @param <TException> The type of the exception to throw.
     */
    public static <TInput, TException extends Exception> void validateAndThrowOnFailureUsingException(@NonNull final TInput input,
                                                                                                     @NonNull final Class<TException> exceptionClass) throws TException {
        Set<ConstraintViolation<TInput>> constraintViolations = validate(input);

        if (!constraintViolations.isEmpty()) {
            // The message is built before the reflective call so every failure path below carries
            // the same text; with several violations it is one line per violation, in the
            // iteration order of the returned set.
            String validationErrorString = buildValidationErrorMessage(constraintViolations);

            try {
                // Only a public constructor taking exactly one String qualifies; a constructor
                // taking a String and a cause, or a non-public one, leads to the
                // NoSuchMethodException branch.
                Constructor<TException> constructor = exceptionClass.getConstructor(String.class);
                // The new exception is thrown from inside the try, but it is not caught by the
                // handlers below because none of them match a TException thrown this way, so it
                // propagates to the caller unchanged.
                throw constructor.newInstance(validationErrorString);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("The exception class " + exceptionClass.getName() +
                        " must have a constructor that accepts a single String argument.", e);
            } catch (InstantiationException e) {
                throw new IllegalArgumentException("Failed to instantiate exception of type " + exceptionClass.getName() +
                        " because it is abstract, an interface, or cannot be instantiated directly.", e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException("Failed to access constructor for exception type " + exceptionClass.getName() +
                        ". Check its accessibility.", e);
            } catch (InvocationTargetException e) {
                // Rethrow the underlying exception produced by the constructor if it matches TException
                Throwable cause = e.getTargetException();
                // A constructor that itself throws a TException is treated as a successful result
                // and that exception is rethrown as is; any other failure from the constructor
                // becomes an IllegalArgumentException with the original as cause.
                if (exceptionClass.isInstance(cause)) {
                    throw exceptionClass.cast(cause);
                }
                throw new IllegalArgumentException("The constructor of exception type " + exceptionClass.getName() +
                        " threw an unexpected exception.", cause);
            }
        }
    }
}
