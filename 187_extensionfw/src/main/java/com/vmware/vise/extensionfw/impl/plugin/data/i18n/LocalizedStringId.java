/*
 * Value key that names one localized string by plugin reference, key and locale. equals and
 * hashCode both use all three fields, and toString shows them in brackets.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.i18n;

import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ObjectUtil;

public class LocalizedStringId {
   private IdVersionPair pluginRef;
   private String key;
   private String locale;

   public LocalizedStringId(IdVersionPair pluginRef, String key, String locale) {
      this.pluginRef = pluginRef;
      this.key = key;
      this.locale = locale;
   }

   @Override
   public String toString() {
      // Null fields print as "null".
      return "[" + pluginRef + ", " + key + ", " + locale + "]";
   }

   @Override
   public boolean equals(Object obj) {
      // Null and other types return false; the fields are compared through
      // ObjectUtil.objectsEqual.
      if (!(obj instanceof LocalizedStringId)) {
         return false;
      } else {
         LocalizedStringId other = (LocalizedStringId) obj;
         return ObjectUtil.objectsEqual(pluginRef, other.pluginRef)
            && ObjectUtil.objectsEqual(key, other.key)
            && ObjectUtil.objectsEqual(locale, other.locale);
      }
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Null fields add 0, so an id with all three fields null hashes to 31*(31*(31*1)) = 29791.
      result = prime * result + ((key == null) ? 0 : key.hashCode());
      result = prime * result + ((locale == null) ? 0 : locale.hashCode());
      result = prime * result + ((pluginRef == null) ? 0 : pluginRef.hashCode());
      return result;
   }
}
