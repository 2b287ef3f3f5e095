/*
 * Reports the outcome of a VMDK load test for one host as a deprecated vmodl data object: the host
 * name, whether an issue was found, an optional fault message and an optional list of per-VMDK
 * results. Every accessor is deprecated and simply reads or writes its public field. toString
 * walks the results array the same way it walks the dynamic properties, so each nested result
 * appears indented on its own line, with commas between entries.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents VMDK load test result
 */
@versionClass(version9.class)
@wsdlName("VsanHostVmdkLoadTestResult")
@Deprecated
@data
@propertyOrder({ "hostname","issueFound","faultMessage","vmdkResults", })
public class VsanHostVmdkLoadTestResult extends DynamicDataImpl {
   private static final long             serialVersionUID = 1L;

   public String                         hostname;

   // Primitive flag, false unless set; nothing here keeps it consistent with faultMessage or
   // vmdkResults.
   public boolean                        issueFound;

   public String                         faultMessage;

   // May be null or empty; toString tells the two apart, printing null for the first and an empty
   // bracket pair for the second.
   public VsanVmdkLoadTestResult[]       vmdkResults;

   public VsanHostVmdkLoadTestResult() {
   }

   // Keeps the results array by reference, so the caller's later edits are visible through
   // getVmdkResults.
   public VsanHostVmdkLoadTestResult(
      String                         hostname,
      boolean                        issueFound,
      String                         faultMessage,
      VsanVmdkLoadTestResult[]       vmdkResults) {
      this.hostname = hostname;
      this.issueFound = issueFound;
      this.faultMessage = faultMessage;
      this.vmdkResults = vmdkResults;
   }

   @versionClass(version9.class)
   @Deprecated
   public String getHostname() { return this.hostname; }

   @versionClass(version9.class)
   @Deprecated
   public void setHostname(String hostname) { this.hostname = hostname; }

   @versionClass(version9.class)
   @Deprecated
   public boolean isIssueFound() { return this.issueFound; }

   @versionClass(version9.class)
   @Deprecated
   public void setIssueFound(boolean issueFound) { this.issueFound = issueFound; }

   @optional
   @versionClass(version9.class)
   @Deprecated
   public String getFaultMessage() { return this.faultMessage; }

   @optional
   @versionClass(version9.class)
   @Deprecated
   public void setFaultMessage(String faultMessage) { this.faultMessage = faultMessage; }

   // The list annotation marks this array-valued property; the getter returns the stored array
   // itself, not a copy.
   @list
   @optional
   @versionClass(version9.class)
   @Deprecated
   public VsanVmdkLoadTestResult[] getVmdkResults() { return this.vmdkResults; }

   @list
   @optional
   @versionClass(version9.class)
   @Deprecated
   public void setVmdkResults(VsanVmdkLoadTestResult[] vmdkResults) { this.vmdkResults = vmdkResults; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanHostVmdkLoadTestResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ");
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   ").append("issueFound = ");
      objString.append(isIssueFound());
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      objString.append(getFaultMessage());
      objString.append(",\n");
      objString.append("   ").append("vmdkResults = ");
      if (getVmdkResults() == null) {
         objString.append("null");
      } else {
         // The header names the element type; each result's own toString is indented, and with
         // three results the first two lines end in a comma.
         objString.append("(vim.host.VsanVmdkLoadTestResult) [\n");
         for (int i=0; i < getVmdkResults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVmdkResults()[i], true));
            if (i < getVmdkResults().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
