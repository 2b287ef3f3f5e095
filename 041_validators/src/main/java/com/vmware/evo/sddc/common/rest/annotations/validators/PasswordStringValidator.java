/*
 * Checks a password against inclusive length bounds and a limit on runs of one repeated character,
 * with all three limits read from the annotation in initialize. A null password passes both
 * checks.
 */
package com.vmware.evo.sddc.common.rest.annotations.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class PasswordStringValidator implements
   ConstraintValidator<PasswordString, String> {
   private int maxIdenticalAdjacentChars;
   private int minChars;
   private int maxChars;

   @Override public void initialize(PasswordString restriction) {
      minChars = restriction.minChars();
      maxChars = restriction.maxChars();
      maxIdenticalAdjacentChars = restriction.maxIdenticalAdjacentChars();
   }

   @Override public boolean isValid(String password,
      ConstraintValidatorContext constraintValidatorContext) {
      // The && skips the run check when the length is out of range.
      return validatePasswordLength(password)
         && validateMaxIdenticalAdjacentChars(password);
   }

   private boolean validateMaxIdenticalAdjacentChars(String password) {
      // A string shorter than the limit cannot hold a longer run, so it passes without scanning.
      if (password == null || password.length() < maxIdenticalAdjacentChars) {
         return true;
      }

      // count holds how many times the current character has repeated after its first occurrence
      int count = 0;
      char head = password.charAt(0);
      for (int i = 1; i < password.length(); i++) {
         char cur = password.charAt(i);
         // The limit is tested before the current character is counted: with a limit of 2, "aaab"
         // reaches count 2 at index 3 and fails, while "aabb" ends with count 1 and passes.
         if (count >= maxIdenticalAdjacentChars) {
            return false;
         } else {
            if (cur != head) {
               head = cur;
               count = 0;
            } else {
               count++;
            }
         }
      }
      // A run that lasts to the end of the string is never tested inside the loop, so its final
      // count is compared here.
      return count < maxIdenticalAdjacentChars;
   }

   private boolean validatePasswordLength(String password) {
      if (password == null) {
         return true;
      }
      return password.length() >= minChars && password.length() <= maxChars;
   }
}
