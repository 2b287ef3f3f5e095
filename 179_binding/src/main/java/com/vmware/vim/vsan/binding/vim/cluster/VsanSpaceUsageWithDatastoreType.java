/*
 * Pairs one VSAN space-usage statistics object with a datastore type string, both optional and
 * both held in public fields that the accessors read and write directly. Nothing in the code ties
 * the two together: either may be null, and the type string is stored as given with no check
 * against a fixed set. toString prints the inherited dynamic data first, then the nested usage
 * object and the type, in the order the propertyOrder annotation lists.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VSAN cluster space usage statistics, segregated by datastore type.
 */
@versionClass(version15.class)
@wsdlName("VsanSpaceUsageWithDatastoreType")
@data
@propertyOrder({"spaceUsage", "datastoreType"})
public class VsanSpaceUsageWithDatastoreType extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanSpaceUsageWithDatastoreType() {}

   public VsanSpaceUsageWithDatastoreType(
      final VsanSpaceUsage spaceUsage,
      final String datastoreType) {
      // Both references are kept as passed; no defensive copy of the usage object is made.
      this.spaceUsage = spaceUsage;
      this.datastoreType = datastoreType;
   }

   public VsanSpaceUsage spaceUsage;
   public String datastoreType;

   /**
    * VSAN space usage statistics.
    */
   @optional
   @versionClass(version15.class)
   public VsanSpaceUsage getSpaceUsage() {
      return spaceUsage;
   }

   /**
    * VSAN space usage statistics.
    */
   @optional
   @versionClass(version15.class)
   public void setSpaceUsage(VsanSpaceUsage spaceUsage) {
      this.spaceUsage = spaceUsage;
   }

   /**
    * Datastore type of the statistics.
    */
   @optional
   @versionClass(version15.class)
   public String getDatastoreType() {
      return datastoreType;
   }

   /**
    * Datastore type of the statistics.
    */
   @optional
   @versionClass(version15.class)
   public void setDatastoreType(String datastoreType) {
      this.datastoreType = datastoreType;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanSpaceUsageWithDatastoreType) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spaceUsage = ");
      // The nested usage object is printed through its own toString and passed to
      // StringUtil.indent with false, unlike the true used for array elements; a null object
      // prints as null.
      if (getSpaceUsage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpaceUsage(), false));
      }
      objString.append(",\n");
      // StringBuilder appends a null datastore type as the letters null, so an unset type and the
      // string null print alike.
      objString.append("   ").append("datastoreType = ").append(getDatastoreType());
      objString.append("\n}");

      return objString.toString();
   }
}
