package com.vmware.vise.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * This class subclasses PropertyDescriptor and represents PropertyDescriptor
 * with nested types. Adds field for the nested type.
 *
 */
public class PropertyNodeDescriptor extends PropertyDescriptor {
   /**
    * Represents the type of the property often declared as entry to
    * PropertyDescriptor. The TypeNodeDescriptor contains information and
    * descriptions for every property from attached type.
    */
   public TypeNodeDescriptor valueType;

   /**
    * Default constructor.
    */
   public PropertyNodeDescriptor() {
      // default constructor
   }

   /**
    * Returns a PropertyNodeDescriptor based on the given PropertyDescriptor
    *
    * @param original
    *           the PropertyDescriptor to be used for creating the new
    *           PropertyNodeDescriptor
    */
   public PropertyNodeDescriptor(PropertyDescriptor original) {
      // Copies the plain PropertyDescriptor fields; valueType stays null.
      super(original);
   }

   /**
    * Returns a clone of the given PropertyNodeDescriptor
    *
    * @param original
    *           the PropertyNodeDescriptor to be cloned
    */
   public PropertyNodeDescriptor(PropertyNodeDescriptor original) {
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(Descriptor target,
         boolean cloneLocalizableFields) {
      super.copyFieldsTo(target, cloneLocalizableFields);
      if (target instanceof PropertyNodeDescriptor) {
         PropertyNodeDescriptor pnd = (PropertyNodeDescriptor) target;

         // The nested type gets its own deep copy only when localizing, because localize()
         // rewrites its texts and those of its properties in place.
         if (cloneLocalizableFields && valueType != null) {
            pnd.valueType = new TypeNodeDescriptor();
            valueType.copyFieldsTo(pnd.valueType, true);
         } else {
            pnd.valueType = valueType;
         }
      }
   }

   @Override
   protected void localize(MessageLocalizer msgLoc) {
      super.localize(msgLoc);
      // The parent has already returned on null; this stops the nested type from being localized
      // with null.
      if (msgLoc == null) {
         return;
      }
      if (valueType != null) {
         valueType.localize(msgLoc);
      }
   }

}
