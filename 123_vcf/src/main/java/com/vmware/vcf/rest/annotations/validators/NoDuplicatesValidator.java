package com.vmware.vcf.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.validator.constraintvalidation.HibernateConstraintValidatorContext;

/**
 * The Validator for the annotation {@link NoDuplicates}.
 */
public class NoDuplicatesValidator implements ConstraintValidator<NoDuplicates, Collection<String>> {

    /**
     * Implements the validation logic. The input will be list of items.
     * @param listToValidate - the input list for which the validation should be performed
     * @param cvc - context in which the constraint is evaluated.
     * @return true if the validation is successful, false otherwise
     */
    @Override
    public boolean isValid(final Collection<String> listToValidate, final ConstraintValidatorContext cvc) {
        //Return true for null input
        if (listToValidate == null) {
            return true;
        }
        // Duplicates are detected by comparing set size to collection size, e.g. [a, b, a] gives a
        // set of 2 against a size of 3.
        Set<String> valSet = new HashSet<>();
        valSet.addAll(listToValidate);
        if (valSet.size() != listToValidate.size()) {
            // The list is sorted so duplicate entries appear next to each other in the error
            // message.
            List<String> sortedList = new ArrayList<>(listToValidate);
            Collections.sort(sortedList);
            String errorMsg = "The input spec list {specList} should not have any duplicates";
            // Replaces the default message with one that lists the input values.
            cvc.disableDefaultConstraintViolation();
            cvc.unwrap(HibernateConstraintValidatorContext.class)
                    .addMessageParameter("specList", sortedList)
                    .buildConstraintViolationWithTemplate(errorMsg)
                    .addConstraintViolation();
            return false;
        }
        return true;
    }
}
