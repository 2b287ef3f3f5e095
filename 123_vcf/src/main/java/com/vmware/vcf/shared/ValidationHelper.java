package com.vmware.vcf.shared;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.lang.reflect.Constructor;
import java.util.Set;

import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.experimental.UtilityClass;

import org.hibernate.validator.HibernateValidatorFactory;
import org.springframework.util.ReflectionUtils;

@UtilityClass
public class ValidationHelper {

    /**
     * Built once when the class loads and shared by every caller; the factory is never closed
     * here.
     */
    public static final HibernateValidatorFactory factory = Validation.byDefaultProvider().configure()
        .buildValidatorFactory().unwrap(HibernateValidatorFactory.class);
    @SuppressFBWarnings(
        value = { "MS_SHOULD_BE_FINAL", "ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD" },
        justification = "needed for testing")
    public static Validator validator = factory.getValidator();

    /**
     * Invoke the predefined validator. Uses the same shared validator for every call
     * @param target java bean to be validated
     * @return set of constraint violations
     */
    public static Set<ConstraintViolation<Object>> invokeValidator(@NonNull final Object target) {
        return validator.validate(target);
    }

    public static String buildDefaultValidationFailureString(@NonNull final Set<ConstraintViolation<Object>> constraintViolations) {

        // Build up the validation error string
        StringBuilder validationErrors = new StringBuilder();

        if (!constraintViolations.isEmpty()) {
            // Entries are appended without a separator, as "[path] value:message" back to back.
            // Their order follows the set's iteration order. A null invalid value is appended as
            // the text "null".
            constraintViolations.iterator().forEachRemaining(objectConstraintViolation -> validationErrors.append("[")
                .append(objectConstraintViolation.getPropertyPath()).append("] ")
                .append(objectConstraintViolation.getInvalidValue()).append(":")
                .append(objectConstraintViolation.getMessage()));
        }
        // An empty set gives an empty string.
        return validationErrors.toString();
    }

    /**
     * Invoke validation on the object and throw a ValidationFailedException for a validation failure
     * @param input object to be validated
     * @throws ValidationFailedException if validation returns at least one error
     */
    public static void validateAndThrowOnFailure(@NonNull final Object input) throws ValidationFailedException {

        // Run validation on the input object
        Set<ConstraintViolation<Object>> constraintViolations = invokeValidator(input);

        if (!constraintViolations.isEmpty()) {
            String validationErrorString = buildDefaultValidationFailureString(constraintViolations);
            throw new ValidationFailedException(validationErrorString);
        }
    }

    /**
     * Invoke validation on the object and throw an instance of the exceptionClass class passed in, for a validation failure
     * @param input object to be validated
     * @param exceptionClass the exception class to throw with the validation error string. The exception class has to have
     * a constructor taking a single error string. Its generic type T extends Exception so that a misconfiguration is caught
     * at compile time
     * @throws T if validation returns at least one error
     */
    @SneakyThrows
    public static <T extends Exception> void validateAndThrowOnFailureUsingException(
        @NonNull final Object input,
        @NonNull final Class<T> exceptionClass) {

        // Run validation on the input object
        Set<ConstraintViolation<Object>> constraintViolations = invokeValidator(input);

        if (!constraintViolations.isEmpty()) {

            // Build constraint violation string
            String validationErrorString = buildDefaultValidationFailureString(constraintViolations);

            // Because class object T is generic type, we cannot create instance of T directly. We use accessible constructor to
            // create the instance dynamically
            Constructor<T> tConstructor = ReflectionUtils.accessibleConstructor(exceptionClass, String.class);

            // Also thrown through @SneakyThrows, so a checked T reaches callers without a throws
            // clause. Callers cannot catch it as a checked exception by name unless they declare
            // it themselves.
            throw tConstructor.newInstance(validationErrorString);
        }
    }
}
