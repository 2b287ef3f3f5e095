package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.util.ClassUtils;

/**
 * The Validator for the annotation {@link NoLikeElements}.
 * The validator verifies every element in the collection being validated against every other element in the same
 * collection, following dotted field paths for nested comparison. Two elements are considered alike if any of the
 * fields mentioned in the annotation have equal values.
 */
@Slf4j
public class NoLikeElementsValidator implements ConstraintValidator<NoLikeElements, Object> {

    /**
     * Regex for split, because "." alone would match any character.
     */
    private String DOT_DELIMITER = "\\.";

    private boolean checkInheritedFields;

    //The array of fields to verify the equality of two elements
    private String[] includeForComparison = new String[0];

    /**
     * Invoked to initialize the constraint.
     * @param constraintAnnotation - annotation instance for a given constraint declaration
     */
    @Override
    public void initialize(NoLikeElements constraintAnnotation) {
        this.includeForComparison = constraintAnnotation.includeForComparison();
        this.checkInheritedFields = constraintAnnotation.checkInheritedFields();
    }

    /**
     * Implements the validation logic. The state of value must not be changed.
     * @param value - object to validate
     * @param context  - context in which the constraint is evaluated
     * @return true if the validation is successful, false otherwise
     */
    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        // Non-collection values, including null, always pass.
        if (value != null && value instanceof Collection objectsBeingValidated) {
            if (isNotValidatable(objectsBeingValidated)) {
                log.info("The input cannot be validated for like elements {}", objectsBeingValidated);
                return true;
            }
            //List of elements that are distinct as per the requirement
            List<Map<String, String>> uniqueElements = new ArrayList<>();
            for (Object element : objectsBeingValidated) {
                if (element == null) {
                    log.info("Skipping a null element");
                    continue;
                }
                // The first non-null element has nothing to compare against, so it is recorded
                // directly.
                if (uniqueElements.size() == 0) {
                    uniqueElements.add(getFieldsForComparison(element));
                } else {
                    if (!compareAndAdd(uniqueElements, element)) {
                        log.debug("Found a duplicate element {} while comparing with the list of unique elements {}",
                                element, uniqueElements);
                        // Fails on the first element that is alike to any earlier one; later
                        // elements are not checked.
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Empty collections and collections whose first non-null element is a primitive wrapper are
     * not validated and pass, as are collections holding only nulls.
     */
    private boolean isNotValidatable(Collection objectsBeingValidated) {
        if (CollectionUtils.isEmpty(objectsBeingValidated)) {
            log.info("Skipping the validation as the input collection is empty");
            return true;
        } else {
            //If the objects in the collections are wrapped primitives, then validation cannot be performed
            Optional<Object> elementOptional = objectsBeingValidated.stream()
                    .filter(e -> e != null)
                    .findFirst();
            if (elementOptional.isPresent() && !ClassUtils.isPrimitiveOrWrapper(elementOptional.get().getClass())) {
                return false;
            } else {
                return true;
            }
        }
    }

    //Compare the incoming element with the existing elements to check for duplicates
    private boolean compareAndAdd(List<Map<String, String>> uniqueElements, Object element) {
        //Generate the mapping of fieldNames and values of the input element under validation
        Map<String, String> fieldValuesForComparison = getFieldsForComparison(element);
        for (Map<String, String> uniqueElement : uniqueElements) {
            if (areMapsSimilar(uniqueElement, fieldValuesForComparison)) {
                //Input element already exists in the list. Validation Error
                return false;
            }
        }
        //No similar elements found. Hence adding to the collection of Unique elements
        uniqueElements.add(fieldValuesForComparison);
        return true;
    }

    private Map<String, String> getFieldsForComparison(Object instance) {
        Map<String, String> fieldsForComparison = new HashMap<>();
        try {
            for (String key : includeForComparison) {
                if (!StringUtils.isBlank(key)) {
                    if (isAPrimitive(key)) {
                        fieldsForComparison.put(key, getFieldValue(instance, key));
                    } else {
                        // A dotted key such as "spec.name" walks each parent field, then reads the
                        // last segment from the nested object.
                        String[] classNames = key.split(DOT_DELIMITER);
                        String memberName = classNames[classNames.length - 1];
                        Object object = instance;
                        for (int i = 0; i < classNames.length - 1 && object != null; i++) {
                            Field field = getField(object.getClass(), classNames[i]);
                            field.setAccessible(true);
                            // If an intermediate field is null, the compared value is null.
                            object = field.get(object);
                        }
                        fieldsForComparison.put(key, object == null ? null : getFieldValue(object, memberName));
                    }
                }
            }
            return fieldsForComparison;
        } catch (Exception exn) {
            // Any reflection failure, such as an unknown field name, is thrown rather than treated
            // as invalid input.
            throw new RuntimeException("Exception occurred while validating the collection for similar elements ", exn);
        }
    }

    private String getFieldValue(Object instance, String key) throws NoSuchFieldException, IllegalAccessException {
        Field field = getField(instance.getClass(), key);
        field.setAccessible(true);
        // Value of null is handled during map comparison
        return (field.get(instance) == null) ? null : String.valueOf(field.get(instance));
    }

    private Field getField(Class<?> instanceClass, String key) throws NoSuchFieldException {
        try {
            return instanceClass.getDeclaredField(key);
        } catch (NoSuchFieldException e) {
            // Superclasses are searched only when checkInheritedFields is set; otherwise only the
            // declared class is checked.
            if (this.checkInheritedFields && instanceClass.getSuperclass() != null) {
                return getField(instanceClass.getSuperclass(), key);
            } else {
                throw e;
            }
        }
    }

    //Compares two maps and returns whether they are similar or not
    private boolean areMapsSimilar(Map<String, String> map1, Map<String, String> map2) {
        // Two elements are alike if any single configured field matches, not all of them; e.g.
        // {id=1, name=a} and {id=2, name=a} are alike.
        return map1.entrySet().stream()
                //If both values are null, override the equals behavior
                .filter(entry -> (entry.getValue() != null || map2.get(entry.getKey()) != null))
                .anyMatch(entry -> Strings.CS.equals(entry.getValue(), map2.get(entry.getKey())));
    }

    private boolean isAPrimitive(String key) {
        // Keys with no dot name a field directly on the element.
        return key.split(DOT_DELIMITER).length == 1;
    }
}
