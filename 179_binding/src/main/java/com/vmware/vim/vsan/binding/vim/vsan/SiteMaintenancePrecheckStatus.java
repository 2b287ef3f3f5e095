/*
 * Records one precheck snapshot as a vmodl data object: a Calendar timestamp, a status string, and
 * optionally task details and a SiteMaintenanceResourceCheckResult. State lives only in four
 * public fields, which the constructors, getters and setters assign directly, without validation.
 * toString walks the same four properties in @propertyOrder sequence, after the inherited dynamic
 * type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

import java.util.Calendar;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenancePrecheckStatus")
@data
@propertyOrder({
   "timestamp",
   "status",
   "taskDetails",
   "resourceCheckResult",
})
public class SiteMaintenancePrecheckStatus
    extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public Calendar timestamp;
   public String status;
   public SiteMaintenanceCheckTaskDetails taskDetails;
   public SiteMaintenanceResourceCheckResult resourceCheckResult;

   // Leaves every field null. timestamp and status are not marked @optional, so a complete
   // instance needs them set through the setters or the four-argument constructor.
   public SiteMaintenancePrecheckStatus() {

   }

   // Assigns the four arguments in order, with no checks. Calendar and the two nested objects are
   // stored by reference, so later changes to them show through this instance.
   public SiteMaintenancePrecheckStatus(Calendar timestamp,
                                        String status,
                                        SiteMaintenanceCheckTaskDetails taskDetails,
                                        SiteMaintenanceResourceCheckResult resourceCheckResult)
   {
      this.timestamp = timestamp;
      this.status = status;
      this.taskDetails = taskDetails;
      this.resourceCheckResult = resourceCheckResult;
   }

   @versionClass(v9_0_0_0.class)
   public Calendar getTimestamp() {
      return this.timestamp;
   }
   @versionClass(v9_0_0_0.class)
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @versionClass(v9_0_0_0.class)
   public String getStatus() {
      return this.status;
   }
   @versionClass(v9_0_0_0.class)
   public void setStatus(String status) {
      this.status = status;
   }

   // taskDetails and resourceCheckResult are the two @optional properties. Either may be null,
   // which toString prints as null instead of a nested block.
   @optional
   @versionClass(v9_0_0_0.class)
   public SiteMaintenanceCheckTaskDetails getTaskDetails() {
      return this.taskDetails;
   }
   @optional
   @versionClass(v9_0_0_0.class)
   public void setTaskDetails(SiteMaintenanceCheckTaskDetails taskDetails) {
      this.taskDetails = taskDetails;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public SiteMaintenanceResourceCheckResult getResourceCheckResult() {
      return this.resourceCheckResult;
   }
   @optional
   @versionClass(v9_0_0_0.class)
   public void setResourceCheckResult(SiteMaintenanceResourceCheckResult resourceCheckResult) {
      this.resourceCheckResult = resourceCheckResult;
   }

   // Starts with a 240-character capacity hint, and the builder grows when the text is longer. A
   // nested resourceCheckResult alone usually pushes the text past that size.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.SiteMaintenancePrecheckStatus) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for ( int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // timestamp is appended straight from the Calendar, so its text comes from Calendar.toString
      // rather than a formatted date. A null timestamp or status prints as null.
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",").append("\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",").append("\n");
      objString.append("   ").append("taskDetails = ");
      if (getTaskDetails() == null) {
         objString.append("null");
      } else {
         // Nested objects are rendered by their own toString and passed through StringUtil.indent
         // with false. The dynamic property entries above use true instead.
         objString.append(StringUtil.indent("" + getTaskDetails(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("resourceCheckResult = ");
      if (getResourceCheckResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourceCheckResult(), false));
      }
      // Only resourceCheckResult, the last property, closes without a trailing comma. A property
      // appended after it needs the comma line added before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
