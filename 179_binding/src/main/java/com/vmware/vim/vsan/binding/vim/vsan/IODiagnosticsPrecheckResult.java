/*
 * Carries the result of an IO diagnostics precheck, a supported flag and an optional array of
 * failed checks, as a VMODL data object. Callers fill it through the two-argument constructor or
 * the setters. toString renders the inherited dynamic fields, then supported, then each failed
 * check, in the order @propertyOrder gives.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsPrecheckResult")
@data
@propertyOrder({"supported","failedChecks"})
public class IODiagnosticsPrecheckResult
    extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // With this constructor supported starts false and failedChecks null, which print as supported
   // = false and failedChecks = null.
   public IODiagnosticsPrecheckResult() {
      super();
   }

   // Parameters follow the @propertyOrder sequence; the array is kept by reference, so later edits
   // to the caller's array show up here.
   public IODiagnosticsPrecheckResult(boolean supported,
         IODiagnosticsFailedCheck[] failedChecks) {
      this.supported = supported;
      this.failedChecks = failedChecks;
   }

   /**
    * If true, this target is supported for IO diagnostics.
    */
   public boolean supported;

   /**
    * List describing failed checks, if any.
    */
   public IODiagnosticsFailedCheck[] failedChecks;

   @versionClass(version18.class)
   public boolean isSupported() {
      return this.supported;
   }

   @versionClass(version18.class)
   public void setSupported(boolean supported) {
      this.supported = supported;
   }

   // @list and @optional appear on both getter and setter; a null array is a permitted value here
   // and prints as null.
   @list
   @optional
   @versionClass(version18.class)
   public IODiagnosticsFailedCheck[] getFailedChecks() {
      return this.failedChecks;
   }

   @list
   @optional
   @versionClass(version18.class)
   public void setFailedChecks(IODiagnosticsFailedCheck[] failedChecks) {
      this.failedChecks = failedChecks;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.IODiagnosticsPrecheckResult) {\n");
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
      objString.append("   ").append("supported = ").append(this.isSupported()).append(",\n");
      objString.append("   ").append("failedChecks = ");
      // Null and empty arrays print differently: null gives failedChecks = null, while an empty
      // array gives the bracketed header line followed directly by the closing bracket.
      if (this.getFailedChecks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.IODiagnosticsFailedCheck) [\n");
         for (int i = 0; i < this.getFailedChecks().length; i++) {
            // "" + element turns a null entry into the text null instead of throwing, before the
            // result is passed to StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + this.getFailedChecks()[i], true));
            if (i < this.getFailedChecks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline, not a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
