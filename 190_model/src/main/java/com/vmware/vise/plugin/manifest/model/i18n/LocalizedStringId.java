package com.vmware.vise.plugin.manifest.model.i18n;

import java.util.Objects;

/**
 * Holds "key and locale", that is used to identify strings in
 * various plugin related resources as localization data, navigation data, etc.
 */
public class LocalizedStringId {

   /** key string */
   private String key;
   /** locale string*/
   private String locale;

   /**
    * @param key of plugin string
    * @param locale of plugin string
    */
   public LocalizedStringId(final String key, final String locale) {
      // Either value may be null; equals and hashCode both treat null as a real value.
      this.key = key;
      this.locale = locale;
   }

   /**
    * Returns string presentation of its instance.
    * ex. [HomeView, en]
    */
   @Override
   public String toString() {
      // Prints null parts as "null", for example "[HomeView, null]".
      return "[" + key + ", " + locale + "]";
   }

   @Override
   public boolean equals(final Object obj) {
      // A null argument fails the instanceof test and returns false. Subclasses count as equal
      // when both fields match.
      if (!(obj instanceof LocalizedStringId)) {
         return false;
      }
      LocalizedStringId other = (LocalizedStringId) obj;
      return Objects.equals(this.key, other.key) &&
             Objects.equals(this.locale, other.locale);
   }

   @Override
   public int hashCode() {
      // The same 31-based formula as Objects.hash(key, locale), so equal ids always give equal
      // hashes. A null field adds 0.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((key == null) ? 0 : key.hashCode());
      result = prime * result + ((locale == null) ? 0 : locale.hashCode());
      return result;
   }

}
