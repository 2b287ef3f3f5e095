/*
 * Wraps one Binary value holding report data, set through the one-argument constructor or setData
 * and read back through getData. toString shows it after the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareLicenseReport;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DTO for the MyVMware license report.
 */
public class MyVMwareLicenseReportImpl extends
         DynamicDataImpl      implements MyVMwareLicenseReport {

   private static final long serialVersionUID = 1L;

   /**
    * This is the class's only field of its own, and the no-argument constructor leaves it null.
    */
   private               Binary                  data;

   public MyVMwareLicenseReportImpl() {
   }

   public MyVMwareLicenseReportImpl(
            Binary data) {
      super();
      this.data = data;
   }

   /**
    * Gets Report data.
    */
   public Binary getData() {
      return data;
   }

   /**
    * Sets Report data.
    */
   public void setData(Binary data) {
      this.data = data;
   }

   @Override
   public String toString() {
      // The capacity of 120 only sizes the builder at the start; longer output still grows it.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.MyVMwareLicenseReport) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // data is the only field and the final one, so its line ends without a comma.
      objString.append("   ").append("data = ").append(this.getData()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
