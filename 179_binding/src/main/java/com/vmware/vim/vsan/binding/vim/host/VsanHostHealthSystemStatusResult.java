/*
 * Carries one host's health system result: the host name, an overall status string and an optional
 * list of issue strings. The fields are public and mirrored by getters and setters over the same
 * storage. toString prints them in @propertyOrder sequence after the dynamic type and properties,
 * and nothing validates the values.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Health system status result for a single host
 */
@versionClass(version9.class)
@wsdlName("VsanHostHealthSystemStatusResult")
@data
@propertyOrder({ "hostname", "status", "issues" })
public class VsanHostHealthSystemStatusResult extends DynamicDataImpl {

   // Kept at 1L so that serialized results stay compatible; altering it breaks reading of earlier
   // streams.
   private static final long serialVersionUID = 1L;

   /**
    * Hostname of the host this result is for
    */
   public String hostname;

   /**
    * Overall status for this host
    */
   public String status;

   /**
    * List of detected issues for this host during health check
    */
   public String[] issues;

   // Leaves hostname, status and issues all null.
   public VsanHostHealthSystemStatusResult() {
   }

   // Stores the three arguments in @propertyOrder sequence; issues keeps the caller's array
   // reference, so later changes to it show here.
   public VsanHostHealthSystemStatusResult(String hostname,
                                           String status,
                                           String[] issues) {
      this.hostname = hostname;
      this.status = status;
      this.issues = issues;
   }

   @versionClass(version9.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(version9.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @versionClass(version9.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version9.class)
   public void setStatus(String status) {
      this.status = status;
   }

   // Returns the stored array, not a copy.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getIssues() {
      return this.issues;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setIssues(String[] issues) {
      this.issues = issues;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder enlarges itself for longer issue lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanHostHealthSystemStatusResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("issues = ");
      // A null issues array prints "null"; {"a"} prints "(STRING) [", then "a" on an indented line
      // with no comma because it is the last element, then "]".
      if (this.getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIssues().length; i++) {
            objString.append("      ").append(this.getIssues()[i]);
            if (i < this.getIssues().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows issues without a comma, since issues is the last property.
      objString.append("\n}");
      return objString.toString();
   }

}
