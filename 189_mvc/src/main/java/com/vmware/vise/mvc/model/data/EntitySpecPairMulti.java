package com.vmware.vise.mvc.model.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines an object entity and the properties
 * for which the value is requested for.
 */
public class EntitySpecPairMulti implements Cloneable {
   /**
    * Defines an object entity
    * the MOB URL of the entity
    */
   public String entity;
   /**
    * A map with the property name mapped to its property predicate
    * for which the value is requested.
    */
   public Map<String, Object> spec;

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#clone()
    */
   @Override
   public EntitySpecPairMulti clone() {
      EntitySpecPairMulti deepCopy = null;
      try {
         deepCopy = (EntitySpecPairMulti) super.clone();
         if (spec != null) {
            // A new HashMap gives the copy its own key set, so adding or removing properties on
            // one spec leaves the other untouched; the predicate values stay shared.
            deepCopy.spec = new HashMap<String, Object>(spec);
         }
      } catch (CloneNotSupportedException cloneNotSupportedReallyShouldNotThrow) {
         // Never thrown since this class implements Cloneable.
      }
      return deepCopy;
   }

}
