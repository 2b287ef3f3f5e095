package com.vmware.evo.sddc.common.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.Arrays;

/**
 * Validates that a property has a value amongst an allowed set of values.
 *
 * On failure the default violation is replaced by one whose message lists the allowed values.
 */
public class AllowedValuesValidator implements ConstraintValidator<AllowedValues, String> {

   private String[] values;

   @Override
   public void initialize(AllowedValues constraintAnnotation) {
      values = constraintAnnotation.values();
   }

   @Override
   public boolean isValid(String value, ConstraintValidatorContext context) {
      // Null counts as valid so that absence is left to a separate null constraint.
      if (value == null) {
         return true;
      }
      if (!Arrays.asList(values).contains(value)) {
         context.disableDefaultConstraintViolation();
         String msg = "NOT ALLOWED VALUE - '" + escapeTemplate(value) + "' "
            + "The allowed values are " + String.join(",", values);
         // The user value is escaped before concatenation, but the allowed values and the
         // surrounding braces are not, so the whole text is resolved as a message template.
         context.buildConstraintViolationWithTemplate("{" + msg + "}")
            .addConstraintViolation();
         return false;
      }
      return true;
   }

   /**
    * Escapes message template metacharacters so user input is not interpolated.
    */
   private static String escapeTemplate(String text) {
      // Backslashes are escaped first; otherwise the backslashes added for braces and dollar signs
      // would be doubled again.
      return text.replace("\\", "\\\\")
         .replace("{", "\\{")
         .replace("}", "\\}")
         .replace("$", "\\$");
   }
}
