package com.vmware.vise.util;

import java.util.Arrays;

import javax.annotation.Nonnull;

import org.apache.commons.lang.Validate;
import org.springframework.util.StringUtils;

/**
 * Provides methods for validating the function parameters
 *
 */
public final class ValidationUtil {
   /**
    * Checks that none of the items in {@code params[]} is null
    * @param params
    */
   public static void paramsNotNull(Object... params) {
      // Catches an explicit null array passed in place of the varargs.
      if (params == null) {
         throw new IllegalArgumentException("Null argument args");
      }

      for (int i = 0; i < params.length; i++) {
         if (params[i] == null) {
            throw new IllegalArgumentException("Null param at index: " + i);
         }
      }
   }

   /**
    * Checks that none of the items in {@code strings[]} is null
    * or empty
    * @param strings
    */
   public static void stringsNotNullOrEmpty(String... strings) {
      if (strings == null) {
         throw new IllegalArgumentException("Null argument strs");
      }

      for (int i = 0; i < strings.length; i++) {
         if (StringUtil.isNullOrEmpty(strings[i])) {
            throw new IllegalArgumentException(
               "Null or empty string param at index: " + i);
         }
      }
   }
   
   /**
    * Checks that {@code obj} is not null and returns it
    * @param obj
    * @return obj if not null. Throws {@link IllegalArgumentException} if it is null.
    */
   public static <T> T notNull(T obj) {
      return notNull(obj, "The validated object is null");
   }
   /**
    * Checks that {@code obj} is not null and returns it
    * @param obj
    * @param message
    * @return obj if not null. Throws {@link IllegalArgumentException} with the specified {@code message} if it is null.
    */
   public static <T> T notNull(T obj, String message) {
      if (obj == null) {
         throw new IllegalArgumentException(message);
      }
      return obj;
   }
   
   /**
    * Asserts that none of the elements in the {@code array} is null or
    * empty/whitespace.
    * 
    * @param array Must not be null.
    * @param allowEmptyArray If true, then a zero-length array is accepted. Otherwise the 
    * array is rejected as invalid.
    * @throws IllegalArgumentException If one or more elements are null or empty/whitespace.
    */
   public static void noNullOrWhitespaceElements(@Nonnull String[] array, boolean allowEmptyArray) {
      // Both branches throw IllegalArgumentException for a null array; only the non-empty check
      // differs.
      if (allowEmptyArray) {
         Validate.notNull(array, "The array is null");
      } else {
         Validate.notEmpty(array, "The array is null or empty");
      }
      
      for (int i = 0; i < array.length; i++) {
         String element = array[i];
         if (element == null) {
            throw new IllegalArgumentException("A null element at index " + i + ": " + Arrays.toString(array));
         }
         // Spring hasText rejects empty and whitespace-only elements; null is handled separately
         // above so the message can say which case it was.
         if (!StringUtils.hasText(element)) {
            throw new IllegalArgumentException("An empty or whitespace-only element at index " 
                  + i + ": " + Arrays.toString(array));
         }
         // Writes back the same reference, so the array is left unchanged.
         array[i] = element;
      }
   }
}
