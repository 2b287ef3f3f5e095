package com.vmware.vise.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * This class is used to describe a relationship between two types. It might be
 * used for symmetrical as well as asymmetrical relations. Because we can have
 * a lot of outgoing and incoming relationships from/to an object-type and they
 * might be quit heavy, then it might be practical to divide them into a
 * distinct descriptors so they can be used selectively. In addition if we are to
 * have graph model (as it is now) then relationship is the EDGE.
 *
 */
public final class RelationshipDescriptor extends Descriptor {

   /**
    * Name of the source type, i.e. object type that is part of the object-type
    * tree. Can be the string representation of some other information
    * Model-Type. Should not be null.
    */
   public String sourceType;

   /**
    * Name of the target type. Can be the string representation of some other
    * information Model-Type. Should not be null.
    */
   public String targetType;

   /**
    * The relationship is modeled as a property in the source type.
    * The "relationship" property descriptor contains the source type and the
    * target type. Each property descriptor of the source type's property
    * corresponds to a relationship.
    */
   public PropertyDescriptor relationship;

   /**
    * Default constructor.
    */
   public RelationshipDescriptor() {
      // Default constructor
   }

   /**
    * Returns a clone of the given RelationshipDescriptor
    *
    * @param original
    *           the RelationshipDescriptor to be cloned
    */
   public RelationshipDescriptor(final RelationshipDescriptor original) {
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(final Descriptor to,
         boolean cloneLocalizableFields) {
      super.copyFieldsTo(to, cloneLocalizableFields);
      if (to instanceof RelationshipDescriptor) {
         RelationshipDescriptor rd = (RelationshipDescriptor) to;
         rd.sourceType = sourceType;
         rd.targetType = targetType;
         // The relationship property is deep-copied only for a localizing copy; a plain copy
         // shares it with the original.
         if (cloneLocalizableFields && relationship != null) {
            rd.relationship = new PropertyDescriptor();
            relationship.copyFieldsTo(rd.relationship, true);
         } else {
            rd.relationship = relationship;
         }
      }
   }

   @Override
   protected void localize(MessageLocalizer msgLoc) {
      super.localize(msgLoc);
      // Without this check, a null localizer would reach relationship.localize.
      if (msgLoc == null) {
         return;
      }
      // The nested PropertyDescriptor is localized here as well, because the parent only handles
      // title and description.
      if (relationship != null) {
         relationship.localize(msgLoc);
      }
   }

}
