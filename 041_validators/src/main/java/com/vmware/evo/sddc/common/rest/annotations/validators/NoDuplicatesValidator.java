/*
 * Checks a string collection for repeated elements by comparing its size with the size of a
 * HashSet built from it. On a repeat, it replaces the default violation with a message that lists
 * the sorted elements, escaped so they read as literal text.
 */
package com.vmware.evo.sddc.common.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Validates that the collection of string elements has no duplicates.
 */
public class NoDuplicatesValidator
   implements ConstraintValidator<NoDuplicates, Collection<String>> {
   @Override public void initialize(NoDuplicates constraintAnnotation) {
   }

   @Override public boolean isValid(Collection<String> listToValidate,
      ConstraintValidatorContext cvc) {
      // A null collection is accepted.
      if (listToValidate == null) {
         return true;
      }
      // The set keeps one copy of each equal element, so any repeat makes it smaller than the
      // input; an empty collection gives sizes 0 and 0 and passes.
      Set<String> valSet = new HashSet<>();
      valSet.addAll(listToValidate);
      if (valSet.size() != listToValidate.size()) {
         // Sorting a copy puts equal elements next to each other in the message and leaves the
         // caller's collection unchanged.
         List<String> sortedList = new ArrayList<>(listToValidate);
         Collections.sort(sortedList);
         String errorMsg = String.format("The input spec list %s should not have any duplicates",
            sortedList);
         cvc.disableDefaultConstraintViolation();
         // Elements come from input, so backslashes, braces and dollar signs are escaped before
         // the text is used as a message template.
         cvc.buildConstraintViolationWithTemplate(escapeTemplate(errorMsg))
            .addConstraintViolation();
         return false;
      } else {
         return true;
      }
   }

   /**
    * Escapes message template metacharacters so user input is not interpolated.
    */
   private static String escapeTemplate(String text) {
      return text.replace("\\", "\\\\")
         .replace("{", "\\{")
         .replace("}", "\\}")
         .replace("$", "\\$");
   }
}
