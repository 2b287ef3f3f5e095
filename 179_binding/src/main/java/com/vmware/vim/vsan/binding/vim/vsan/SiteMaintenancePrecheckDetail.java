/*
 * Holds one precheck entry as a vmodl data object: a test name, a status string and an optional
 * LocalizableMessage. SiteMaintenanceResourceCheckResult, later in this package, holds an array of
 * these as checkDetails. The three fields are public and are also read and written through
 * versioned getters and setters, with no checks. toString prints them in @propertyOrder sequence,
 * after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenancePrecheckDetail")
@data
@propertyOrder({
   "testName",
   "testStatus",
   "message",
})
public class SiteMaintenancePrecheckDetail
    extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public String testName;
   public String testStatus;
   public LocalizableMessage message;

   // Leaves all three fields null. Only message carries @optional, so a complete entry also needs
   // testName and testStatus set, either through the setters or the three-argument constructor.
   public SiteMaintenancePrecheckDetail() {

   }

   // Assigns the arguments as given, with no validation. The message object is stored by
   // reference, so later changes to it show through this entry.
   public SiteMaintenancePrecheckDetail(String testName,
                                        String testStatus,
                                        LocalizableMessage message)
   {
      this.testName = testName;
      this.testStatus = testStatus;
      this.message = message;
   }

   @versionClass(v9_0_0_0.class)
   public String getTestName() {
      return this.testName;
   }
   @versionClass(v9_0_0_0.class)
   public void setTestName(String testName) {
      this.testName = testName;
   }

   @versionClass(v9_0_0_0.class)
   public String getTestStatus() {
      return this.testStatus;
   }
   @versionClass(v9_0_0_0.class)
   public void setTestStatus(String testStatus) {
      this.testStatus = testStatus;
   }

   // message is the only property here marked @optional. getMessage returns null when it was never
   // set, and toString prints that as the text null instead of nesting it.
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage getMessage() {
      return this.message;
   }
   @optional
   @versionClass(v9_0_0_0.class)
   public void setMessage(LocalizableMessage message) {
      this.message = message;
   }

   // Builds a brace-wrapped text with one property per line. Each dynamic property is prefixed
   // with six spaces, and every entry except the last is followed by a comma. With two entries,
   // only entry 0 gets a comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.SiteMaintenancePrecheckDetail) {").append("\n");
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
      objString.append("   ").append("testName = ").append(getTestName()).append(",").append("\n");
      objString.append("   ").append("testStatus = ").append(getTestStatus()).append(",").append("\n");
      objString.append("   ").append("message = ");
      if (getMessage() == null) {
         objString.append("null");
      } else {
         // A non-null message is rendered by its own toString and passed through StringUtil.indent
         // with false. Array entries above pass true instead.
         objString.append(StringUtil.indent("" + getMessage(), false));
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
