package com.vmware.vise.data.common;

/**
 * A display name paired with a value, e.g. the label and the value of an
 * enumeration facet, or the name of an entity and the entity reference.
 */
public class NameValuePair {

   /** The (localizable) display name. */
   public String name;

   /** The value the name stands for. */
   public Object value;

   /**
    * Neither argument is checked, so either may be null.
    */
   public NameValuePair(String name, Object value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public String toString() {
      // A null part prints as "null", e.g. "Size=null".
      return name + "=" + value;
   }
}
