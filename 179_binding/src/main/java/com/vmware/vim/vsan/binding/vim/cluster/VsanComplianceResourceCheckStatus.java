/*
 * Holds a compliance resource check report together with a status string as a passive data object
 * built on DynamicDataImpl. Values go in through either constructor or the setters and are read
 * back through the getters. toString prints the inherited dynamic type and properties first, then
 * status and result, as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanComplianceResourceCheckReport;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * VsanComplianceResourceCheckStatus is a wrapper for
 * VsanComplianceResourceCheckReport together with a status.
 *
 */
 @internal
@versionClass(version3.class)
@wsdlName("VsanComplianceResourceCheckStatus")
@data
@propertyOrder({
   "status",
   "result",
})
public class VsanComplianceResourceCheckStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String status;

   // The nested report is null after the no-argument constructor, and toString then prints the
   // text null for it.
   public VsanComplianceResourceCheckReport result;

   public VsanComplianceResourceCheckStatus() {
   }

   // Both arguments are stored as given, with no null checks, so the report reference is shared
   // with the caller rather than copied.
   public VsanComplianceResourceCheckStatus(final String status,
         final VsanComplianceResourceCheckReport result) {
      this.status = status;
      this.result = result;
   }

   // The status accessors carry version7, while the class and the result accessors carry version3.
   @optional()
   @versionClass(version7.class)
   public String getStatus() {
      return this.status;
   }

   @optional()
   @versionClass(version7.class)
   public void setStatus(final String status) {
      this.status = status;
   }

   @optional()
   @versionClass(version3.class)
   public VsanComplianceResourceCheckReport getResult() {
      return this.result;
   }

   @optional()
   @versionClass(version3.class)
   public void setResult(final VsanComplianceResourceCheckReport result) {
      this.result = result;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanComplianceResourceCheckStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma follows every entry except the last, so two dynamic properties give a comma
            // after index 0 only.
            for (int i=0; i< this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }         objString.append(",\n");
         objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
         objString.append("   ").append("result = ");
         if (this.getResult() == null) {
            objString.append("null");
         } else {
            // The report's own toString output is passed to StringUtil.indent with false, not the
            // true used for the array entries above.
            objString.append(StringUtil.indent(""+this.getResult(), false));
         }
      objString.append("\n}");
      return objString.toString();
   }



}
