/*
 * Wraps an array of exceptions, exposed through a list-marked getter and setter over a public
 * field. The array is kept by reference as passed, so later changes to its elements show through
 * this object. toString prints each exception's string form, indented, under a list header.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version5.class)
@wsdlName("BatchErrorResult")
@data
@propertyOrder("error")
public class BatchErrorResult extends DynamicDataImpl  {

   private static final long serialVersionUID = 1L;

   public BatchErrorResult() {
   }

   /**
    * Stores the array reference itself; null and empty arrays are both accepted and print
    * differently in toString.
    */
   public BatchErrorResult(Exception[] error) {
      this.error = error;

   }

   @list
   @versionClass(version5.class)
   public Exception[] getError() {
      return this.error;
   }

   @list
   @versionClass(version5.class)
   public void setError(Exception[] error) {
      this.error = error;

   }

   /**
    * This public field is the storage behind getError and setError, so assigning it directly
    * matches calling the setter.
    */
   public Exception[] error;
   public String toString() {
      // 120 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.BatchErrorResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      // Null prints null, and an empty array prints the header and the closing bracket on
      // consecutive lines. Each entry is converted by string concatenation, so a null element
      // prints as null instead of throwing.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // This header text is fixed and does not depend on the runtime classes of the elements.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < this.getError().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  this.getError()[i], true));
            if (i < this.getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
