/*
 * Converts unqualified property paths between the RISE delimiter '/' and the VISE delimiter '.'.
 * Delimiters are replaced only before the map lookup index, so the characters of a map key stay
 * unchanged.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.internal.util.UnqualifiedProperty;

public class UnqualifiedPropertyFormatter {
   
   private static final char VISE_API_PROPERTY_PATH_DELIMITER = '.';
   private static final char RISE_API_PROPERTY_PATH_DELIMITER = '/';
    
   public static String toViseFormat(String unqialifiedProperty) {
      return replaceChar(unqialifiedProperty, RISE_API_PROPERTY_PATH_DELIMITER, VISE_API_PROPERTY_PATH_DELIMITER);
   }
   
   public static String toRiseFormat(String unqialifiedProperty) {
      return replaceChar(unqialifiedProperty, VISE_API_PROPERTY_PATH_DELIMITER, RISE_API_PROPERTY_PATH_DELIMITER);
   }
   
   /**
    * A negative lookup index means the whole path is converted, for example "a/b" becomes "a.b".
    * Otherwise only characters before the index are replaced, and the rest are copied as they are.
    */
   private static String replaceChar(String unqialifiedProperty, char oldChar, char newChar) {
      assert unqialifiedProperty != null;
      
      int mapLookupIndex = UnqualifiedProperty.getMapLookupIndex(unqialifiedProperty);
      // Only the path before the map lookup index is converted.
      if (mapLookupIndex < 0) {
         return unqialifiedProperty.replace(oldChar, newChar);
      }
      
      char[] buffer = new char[unqialifiedProperty.length()];
      
      for (int i = 0; i < unqialifiedProperty.length(); i++) {
         char c = unqialifiedProperty.charAt(i);
         if (c == oldChar && i < mapLookupIndex) 
         {
            c = newChar;
         }
         buffer[i] = c;
      }
      
      return String.valueOf(buffer);
   }
}
