/*
 * Carries the outcome of a proactive cluster test as a data object: an overall status string, its
 * description, a Calendar timestamp, and a VsanClusterHealthTest with the detail. The fields are
 * public, and the accessors read or write them directly, with no validation, copying or defaults.
 * Only healthTest carries the optional marker. toString lays out the inherited dynamic fields and
 * then the four properties, nesting the health test's own string form.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version9.class)
@wsdlName("VsanClusterProactiveTestResult")
@data
@propertyOrder({"overallStatus", "overallStatusDescription", "timestamp", "healthTest"})
public class VsanClusterProactiveTestResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String               overallStatus;
   public String               overallStatusDescription;
   // Kept by reference, so changing the Calendar after setTimestamp also changes this object's
   // timestamp.
   public Calendar             timestamp;
   public VsanClusterHealthTest healthTest;

   public VsanClusterProactiveTestResult() {
   }
   
   public VsanClusterProactiveTestResult(
      String               overallStatus, 
      String               overallStatusDescription, 
      Calendar             timestamp, 
      VsanClusterHealthTest healthTest) {
      super();
      this.overallStatus = overallStatus;
      this.overallStatusDescription = overallStatusDescription;
      this.timestamp = timestamp;
      this.healthTest = healthTest;
   }

   // The status, description and timestamp accessors have no optional marker, unlike those of
   // healthTest.
   @versionClass(version9.class)
   public String getOverallStatus() {
      return this.overallStatus;
   }

   @versionClass(version9.class)
   public void setOverallStatus(String overallStatus) {
      this.overallStatus = overallStatus;
   }

   @versionClass(version9.class)
   public String getOverallStatusDescription() {
      return this.overallStatusDescription;
   }

   @versionClass(version9.class)
   public void setOverallStatusDescription(String overallStatusDescription) {
      this.overallStatusDescription = overallStatusDescription;
   }

   @versionClass(version9.class)
   public Calendar getTimestamp() {
      return this.timestamp;
   }

   @versionClass(version9.class)
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @optional
   @versionClass(version9.class)
   public VsanClusterHealthTest getHealthTest() {
      return this.healthTest;
   }

   @optional
   @versionClass(version9.class)
   public void setHealthTest(VsanClusterHealthTest healthTest) {
      this.healthTest = healthTest;
   }

   public java.lang.String toString() {
      // 240 is only the starting capacity; the builder grows for longer content.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterProactiveTestResult) {\n");
      objString.append("   ").append("dynamicType = ").append(super.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (super.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < super.getDynamicProperty().length; ++i)
         {
            // Each dynamic property is run through StringUtil.indent with true. A comma follows
            // every element except the last.
            objString.append("      ").append(StringUtil.indent("" + super.getDynamicProperty()[i], true));
            if (i < super.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("overallStatus = ").append(this.getOverallStatus()).append(",\n");
      objString.append("   ").append("overallStatusDescription = ").append(this.getOverallStatusDescription()).append(",\n");
      // The Calendar is printed through its own toString rather than as a formatted date; null
      // prints as null.
      objString.append("   ").append("timestamp = ").append(this.getTimestamp()).append(",\n");
      objString.append("   ").append("healthTest = ");
      if (this.getHealthTest() == null)
      {
         objString.append("null");
      }
      else
      {
         // The nested health test goes through StringUtil.indent with false, unlike the true used
         // for dynamic property elements.
         objString.append(StringUtil.indent("" + this.getHealthTest(), false));
      }
      // The closing brace follows healthTest with no comma, because it is the last property.
      objString.append("\n}");
      return objString.toString();
   }
}
