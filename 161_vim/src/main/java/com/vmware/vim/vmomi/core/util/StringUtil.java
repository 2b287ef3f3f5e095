package com.vmware.vim.vmomi.core.util;

/**
 * String helpers used by the generated toString methods of the bindings.
 */
public final class StringUtil {
   private static final String FIELD_INDENT = "   ";
   private static final String ELEMENT_INDENT = "      ";

   private StringUtil() {
   }

   /**
    * Indents every line after the first, so a nested object's text lines up under the field that
    * holds it: by one level for a field value, by two for an element of an array field.
    */
   public static String indent(String text, boolean arrayElement) {
      if (text == null) {
         return null;
      }
      String prefix = arrayElement ? ELEMENT_INDENT : FIELD_INDENT;
      // Only "\n" is matched; as a field value, "a\nb" becomes "a\n   b", and a trailing newline
      // gains a trailing indent.
      return text.replace("\n", "\n" + prefix);
   }
}
