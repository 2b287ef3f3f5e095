/*
 * Carries one array of DatastoreSet values, named as the non-recommended sets, in a
 * DynamicDataImpl data object marked internal. The array is set through the constructor, the
 * public field or the setter, and is stored and returned by reference. toString prints the
 * inherited dynamic type and properties, then the sets as a bracketed list. Each DatastoreSet
 * renders its own datastore list inside, so the output nests two levels of brackets.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Datastore sets not recommended for migration
 */
@internal
@versionClass(version5.class)
@wsdlName("DrsMigrationCapabilityResultEx")
@propertyOrder("nonRecommendedDatastoreSet")
@data
public class DrsMigrationCapabilityResultEx extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves nonRecommendedDatastoreSet null.
    */
   public DrsMigrationCapabilityResultEx() {
   }

   public DrsMigrationCapabilityResultEx(
      DatastoreSet[] nonRecommendedDatastoreSet) {
      // Keeps the caller's array without copying; null is accepted.
      this.nonRecommendedDatastoreSet = nonRecommendedDatastoreSet;
   }

   /**
    * Public, so direct assignment has the same effect as the setter.
    */
   public DatastoreSet[] nonRecommendedDatastoreSet;

   @list
   @optional
   @versionClass(version5.class)
   public DatastoreSet[] getNonRecommendedDatastoreSet() {
      // The returned array is the stored one, so edits to it change this object.
      return nonRecommendedDatastoreSet;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setNonRecommendedDatastoreSet(DatastoreSet[] nonRecommendedDatastoreSet) {
      this.nonRecommendedDatastoreSet = nonRecommendedDatastoreSet;
   }

   public String toString() {
      // The starting capacity is 120 because there is only one field besides the inherited ones;
      // the builder still grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.DrsMigrationCapabilityResultEx) {\n");

      /* dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* dynamicProperty */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii=0; ii<getDynamicProperty().length; ii++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
            if (ii < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* nonRecommendedDatastoreSet */
      objString.append("   ");
      objString.append("nonRecommendedDatastoreSet = ");
      if (getNonRecommendedDatastoreSet() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.DatastoreSet) [\n");
         // With two sets, the first element's text is followed by "," and the second's is not.
         // Each set's text is its own multi-line DatastoreSet.toString output.
         for (int ii=0; ii<getNonRecommendedDatastoreSet().length; ii++) {
            objString.append("      ");
            // A null set prints as "null" through the "" concatenation rather than failing.
            objString.append(StringUtil.indent("" + getNonRecommendedDatastoreSet()[ii], true));
            if (ii < getNonRecommendedDatastoreSet().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This is the only field, so it ends with a bare newline.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
