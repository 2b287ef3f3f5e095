package com.vmware.vise.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * This class provides functionality to represent type presented with nested
 * structure of properties. Those properties are presented in
 * PropertyNodeDescriptors with additional field representing their type.
 */
public class TypeNodeDescriptor extends TypeDescriptor {
   /**
    * Contains information and descriptions for every property from attached
    * type. The type information for every (PropertyNodeDescriptor) property are
    * stored in additional descriptor with the type name as key into list of
    * TypeNodeDescriptors. The output might extend to more than one depth level.
    */
   public PropertyNodeDescriptor[] properties;

   /**
    * Default constructor.
    */
   public TypeNodeDescriptor() {
      // Default constructor
   }

   public TypeNodeDescriptor(final TypeDescriptor original) {
      // Only the TypeDescriptor fields are copied; properties stays null.
      super(original);
   }

   /**
    * Builds a descriptor named "array" with one property per entry, named by index. For three
    * types the properties are "0", "1" and "2", each with valueType set to types[i]. A null types
    * array throws a NullPointerException.
    */
   public static TypeNodeDescriptor createArrayDescriptor(
         TypeNodeDescriptor types[]) {
      // Create Array descriptor.
      TypeNodeDescriptor arrayDescriptor = new TypeNodeDescriptor();

      arrayDescriptor.name = "array";
      arrayDescriptor.properties = new PropertyNodeDescriptor[types.length];

      // Each type for an array is based on their index in the array.
      for (int i = 0; i < types.length; i++) {
         PropertyNodeDescriptor property = new PropertyNodeDescriptor();
         property.name = Integer.toString(i);
         property.valueType = types[i];
         arrayDescriptor.properties[i] = property;
      }

      return arrayDescriptor;
   }

   public TypeNodeDescriptor(final TypeNodeDescriptor original) {
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(Descriptor target,
         boolean cloneLocalizableFields) {
      super.copyFieldsTo(target, cloneLocalizableFields);
      if (target instanceof TypeNodeDescriptor) {
         TypeNodeDescriptor tnd = (TypeNodeDescriptor) target;

         // Each property gets its own deep copy when localizing, so localizing the copy leaves the
         // original's nested texts unchanged. Null entries stay null in the new array.
         if (cloneLocalizableFields && properties != null) {
            final int numProps = properties.length;
            tnd.properties = new PropertyNodeDescriptor[numProps];

            for (int i = 0; i < numProps; i++) {
               PropertyNodeDescriptor pnd = properties[i];
               if (pnd != null) {
                  tnd.properties[i] = new PropertyNodeDescriptor();
                  pnd.copyFieldsTo(tnd.properties[i], true);
               }
            }
         } else {
            // A plain copy shares the properties array and its elements.
            tnd.properties = properties;
         }
      }
   }

   @Override
   protected void localize(MessageLocalizer msgLoc) {
      super.localize(msgLoc);
      if (msgLoc == null) {
         return;
      }
      // Each property is localized, and each property in turn localizes its own valueType, so
      // nested structures are localized all the way down.
      if (properties != null) {
         for (PropertyNodeDescriptor pnd : properties) {
            if (pnd != null) {
               pnd.localize(msgLoc);
            }
         }
      }
   }
}
