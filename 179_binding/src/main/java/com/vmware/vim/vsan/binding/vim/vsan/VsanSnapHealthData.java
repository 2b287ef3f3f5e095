/*
 * Base data type for the snapshot health records: it extends DynamicDataImpl and adds only a
 * timestamp, which the subclasses in this package pass up through the one-argument constructor.
 * Its toString prints dynamicType, the dynamicProperty array and the timestamp; subclasses rebuild
 * that same layout in their own toString and append their fields after it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

import java.util.Calendar;

/**
 * <p>
 * Generic data class for health types.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapHealthData")
@data
@propertyOrder({"timestamp"})
public class VsanSnapHealthData extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Time of last health check
    */
   public Calendar timestamp;

   // Leaves timestamp null; it can be filled in later with setTimestamp or by assigning the public
   // field.
   public VsanSnapHealthData() {
   }

   public VsanSnapHealthData(
         Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanSnapHealthData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null; an empty array prints the type
      // header and a closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appending the Calendar goes through String.valueOf, so a null timestamp prints as null and
      // a set one prints via Calendar.toString.
      objString.append("   ").append("timestamp = ").append(getTimestamp())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
