package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.internal.engine.constraintvalidation.ConstraintValidatorContextImpl;

/**
 * The Validator for the annotation {@link HasExactlyOneNonNull}
 */
@Slf4j
public class HasExactlyOneNonNullValidator implements ConstraintValidator<HasExactlyOneNonNull, Object> {

    //The message to be rendered when validation errors occur
    private String message;

    // The boolean indicator to consider empty strings, collections and maps as null values.
    private boolean excludeEmptyFields;

    // The fields to be excluded during validation.
    private List<String> excludedFields;

    /**
     * Invoked to initialize the constraint.
     * 
     * @param constraintAnnotation - annotation instance for a given constraint declaration
     */
    @Override
    public void initialize(HasExactlyOneNonNull constraintAnnotation) {
        this.message = constraintAnnotation.message();
        this.excludeEmptyFields = constraintAnnotation.excludeEmptyFields();
        this.excludedFields = Arrays.asList(constraintAnnotation.excludedFields());
    }

    /**
     * Implements the validation logic. The state of value must not be changed.
     * 
     * @param obj - object to validate
     * @param constraintValidatorContext - context in which the constraint is evaluated
     * @return true if the validation is successful, false otherwise
     */
    @Override
    public boolean isValid(Object obj, ConstraintValidatorContext constraintValidatorContext) {
        // A null object has no fields to count, so the constraint passes and is left to other
        // constraints such as @NotNull.
        if (obj == null) {
            return true;
        }

        Class<?> currentClass = obj.getClass();
        // Only fields declared on the runtime class itself are counted; inherited fields are never
        // considered.
        Field[] fields = currentClass.getDeclaredFields();

        // Static and primitive fields are skipped because statics are not per-instance and
        // primitives can never be null.
        List<String> nonNullFields = Arrays.stream(fields)
                .filter(field -> !excludedFields.contains(field.getName()))
                .filter(field -> !Modifier.isStatic(field.getModifiers()))
                .filter(field -> !field.getType().isPrimitive())
                .filter(field -> isNonNullField(obj, field))
                .map(Field::getName)
                .toList();

        log.info("{} fields contains non null value in {}", nonNullFields, obj.getClass().getSimpleName());

        // Exactly one field must be set; zero or two or more fields both fail, e.g. fields [a, b]
        // gives size 2 and fails.
        boolean isValid = nonNullFields.size() == 1;

        // The "fields" message parameter is added only when the context is the Hibernate
        // implementation; otherwise the default message is used.
        if (!isValid && (constraintValidatorContext instanceof ConstraintValidatorContextImpl context)) {
            context
                    .addMessageParameter("fields", nonNullFields)
                    .buildConstraintViolationWithTemplate(this.message)
                    .addConstraintViolation();
        }

        return isValid;
    }

    private boolean isNonNullField(Object obj, Field field) {
        try {
            // Private fields need access enabled before they can be read; access is turned off
            // again in the finally block.
            field.setAccessible(true);
            Object value = field.get(obj);

            boolean isNonNullField = Objects.nonNull(value);

            if (isNonNullField && this.excludeEmptyFields) {
                // With excludeEmptyFields, a blank string, empty collection or empty map counts as
                // unset, so "  " does not count as a value.
                return switch (value) {
                    case String str -> StringUtils.isNotBlank(str);
                    case Collection<?> collection -> CollectionUtils.isNotEmpty(collection);
                    case Map<?,?> map -> MapUtils.isNotEmpty(map);
                    default -> true;
                };
            } else {
                return isNonNullField;
            }
        } catch (Exception ignored){
            // A field that cannot be read is treated as null
            return false;
        } finally {
            field.setAccessible(false);
        }
    }
}
