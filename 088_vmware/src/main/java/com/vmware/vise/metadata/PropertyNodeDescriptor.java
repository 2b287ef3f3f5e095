package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * <p>
 * A {@link PropertyNodeDescriptor} is the same as {@link PropertyDescriptor}, except that it has a valueType field,
 * which has recursive type, too. The idea of this class is to represent the partial view of a DataElement's type
 * that will work on some applicable data element (i.e. some subset of all possible values).
 *
 *
 */
@data
public class PropertyNodeDescriptor extends PropertyDescriptor {
   /**
    * The metadata for the {@link #valueType}: basically its TypeDescriptor +
    * the metadata of its applicable Properties.
    */
   public TypeNodeDescriptor valueType;

   public PropertyNodeDescriptor() {
      // Just create an initialized instance
   }

   /**
    * Create a copy of <code>other</code> {@link PropertyDescriptor} -
    * simply copy the value of all fields from <code>other</code>.
    *
    * @param other the {@link PropertyDescriptor} to be copied; should not be <code>null</code>
    */
   public PropertyNodeDescriptor(PropertyDescriptor other) {
      // Only the PropertyDescriptor fields are copied; valueType stays null.
      super(other);
   }

   /**
    * Create a copy of <code>other</code> {@link PropertyNodeDescriptor} -
    * simply copy the value of all fields from <code>other</code>.
    *
    * @param other the {@link PropertyNodeDescriptor} to be copied; should not be <code>null</code>
    */
   public PropertyNodeDescriptor(PropertyNodeDescriptor other) {
      other.copyFieldsTo(this, false);
   }

   /**
    * Copy the fields of this object into <code>target</code>.
    *
    * <p>
    * If <code>target</code> is an instance of <code>PropertyNodeDescriptor</code>,
    * copy the values of all fields defined in {@link PropertyNodeDescriptor}.
    *
    * @param target the target to which the fields are copied; should not
    * be <code>null</code>
    *
    * @param deep if <code>true</code>, {@link #valueType} is deeply copied
    * before assigned to <code>target</code>.
    *
    * @throws IllegalArgumentException if <code>target==null</code>
    */
   @Override
   protected void copyFieldsTo(Descriptor target, boolean deep) {
      super.copyFieldsTo(target, deep);

      if (!(target instanceof PropertyNodeDescriptor)) {
         return;
      }

      PropertyNodeDescriptor dest = (PropertyNodeDescriptor)target;
      // A deep copy gets its own TypeNodeDescriptor, so localizing the copy does not change the
      // original's type tree.
      if (deep && this.valueType != null) {
         dest.valueType = new TypeNodeDescriptor();
         // invoke #copyFieldsTo to be able to cope with runtime sub-classes
         this.valueType.copyFieldsTo(dest.valueType, true);
      } else {
         // A shallow copy shares valueType; localizing it would also localize the source's tree.
         dest.valueType = this.valueType;
      }
   }

   @Override
   protected void localize(MessageLocalizer i18n) {
      super.localize(i18n);

      if (i18n == null) {
         return;
      }

      // Localizing recurses into the nested type, which must be a copy of its own for the original
      // to stay unchanged.
      if (this.valueType != null) {
         this.valueType.localize(i18n);
      }
   }
}
