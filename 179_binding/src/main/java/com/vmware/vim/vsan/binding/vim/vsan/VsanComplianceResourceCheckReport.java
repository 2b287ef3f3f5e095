/*
 * Reports whether a compliance resource check passed, through a Boolean isValid flag, together
 * with an array of per-fault-domain check results. Both values live in public fields. isValid has
 * two readers, a deprecated isIsValid and getIsValid, which return the same field, and one setter.
 * toString prints the inherited dynamic data, then the flag, then the fault-domain array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanComplianceResourceCheckReport")
@data
@propertyOrder({"isValid","faultDomains"})
public class VsanComplianceResourceCheckReport extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VsanComplianceResourceCheckReport() {
   }
   
   // Stores the flag and the array reference as given; either may be null.
   public VsanComplianceResourceCheckReport(Boolean isValid, VsanFaultDomainComplianceResourceCheck[] faultDomains) {
      this.isValid = isValid;
      this.faultDomains = faultDomains;
   }
   
   // Deprecated reader kept next to getIsValid; both return the same Boolean, and toString still
   // calls this one.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isIsValid() {
      return isValid;
   }
   
   // A Boolean rather than boolean, so it can be null, which toString prints as null.
   public Boolean isValid;
   
   @optional
   @versionClass(version3.class)
   public Boolean getIsValid() {
      return isValid;
   }
   
   @optional
   @versionClass(version3.class)
   public void setIsValid(Boolean isValid) {
      this.isValid = isValid;
   }
   
   @list
   @optional
   @versionClass(version3.class)
   public VsanFaultDomainComplianceResourceCheck[] getFaultDomains() {
      // Returns the stored array itself, so edits to it change this report.
      return faultDomains;
   }
   
   public VsanFaultDomainComplianceResourceCheck[] faultDomains;
   
   @list
   @optional
   @versionClass(version3.class)
   public void setFaultDomains(VsanFaultDomainComplianceResourceCheck[] faultDomains) {
      this.faultDomains = faultDomains;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanComplianceResourceCheckReport) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("isValid = ");
      // StringBuilder.append prints a null Boolean as the text null, so an unset flag does not
      // throw.
      objString.append(this.isIsValid()).append(",\n");
      objString.append("   ").append("faultDomains = ");
      if (this.getFaultDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanFaultDomainComplianceResourceCheck) [\n");
         for (int i = 0; i < this.getFaultDomains().length; ++i) {
             // Each fault-domain entry's toString is passed through StringUtil.indent; a null
             // entry becomes the text null.
             objString.append("      ").append(StringUtil.indent("" + this.getFaultDomains()[i], true));
             if (i < this.getFaultDomains().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      
      return objString.toString();
   }
}
