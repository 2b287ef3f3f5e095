/*
 * Pairs a uniqueId with an optional BatchErrorResult. Only returnStatus is marked optional, but
 * neither the constructor nor the setters enforce either property. toString nests the result's own
 * dump inside this one, so a status with errors contains a block for each exception two levels
 * deep.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version5.class)
@wsdlName("BatchReturnStatus")
@data
@propertyOrder({
   "uniqueId",
   "returnStatus"
})
public class BatchReturnStatus extends DynamicDataImpl  {

   private static final long serialVersionUID = 1L;

   public BatchReturnStatus() {
   }

   // Keeps the BatchErrorResult reference itself, so later edits to that object show through
   // getReturnStatus.
   public BatchReturnStatus(
            String uniqueId,
            BatchErrorResult returnStatus) {
      this.uniqueId = uniqueId;
      this.returnStatus = returnStatus;

   }

   @versionClass(version5.class)
   public String getUniqueId() {
      return this.uniqueId;
   }

   @versionClass(version5.class)
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;

   }

   // Null is allowed here by the optional marking, and toString prints it as null.
   @optional
   @versionClass(version5.class)
   public BatchErrorResult getReturnStatus() {
      return this.returnStatus;
   }

   @optional
   @versionClass(version5.class)
   public void setReturnStatus(BatchErrorResult returnStatus) {
      this.returnStatus = returnStatus;

   }

   // These public fields are the accessors' storage, so assigning one directly equals calling its
   // setter.
   public String uniqueId;
   public BatchErrorResult returnStatus;
   public String toString() {
      // 160 is only the builder's initial capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.BatchReturnStatus) {\n");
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
      objString.append("uniqueId = ");
      objString.append(this.getUniqueId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("returnStatus = ");
      // returnStatus is a single nested object, not a list, so it is written right after the label
      // without a bracket header. Its string is passed to StringUtil.indent with false, unlike the
      // true used for list entries above.
      if (this.getReturnStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
               this.getReturnStatus(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
