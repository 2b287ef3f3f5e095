/*
 * Holds the input to a notification search, which is a single start sequence id. Besides its
 * public field and get/set pair, it has only a toString that prints the superclass's dynamic data
 * and that one value. The annotations give its wire name, its one ordered property and its
 * version.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * NotificationSearchSpec represents the parameters to be used
 * when issuing a search on the Notification.
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationSearchSpec")
@data
@propertyOrder("startSequenceId")
public class NotificationSearchSpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   /**
    * A primitive long, so a spec built with the no-argument constructor searches from 0 unless
    * set.
    */
   public long startSequenceId;

   public NotificationSearchSpec () {
   }

   public NotificationSearchSpec (
      long startSequenceId) {
      this.startSequenceId = startSequenceId;
   }

   @versionClass(version1.class)
   public long getStartSequenceId() {
      return startSequenceId;
   }

   @versionClass(version1.class)
   public void setStartSequenceId(long startSequenceId) {
      this.startSequenceId = startSequenceId;
   }

   @Override
   public String toString() {
      // Prints dynamicType and dynamicProperty from the superclass first, then startSequenceId;
      // 120 is only the starting capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.notification.NotificationSearchSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, with a comma after all but the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Being the only and last field, it ends with a bare newline, and the brace follows on its
      // own line.
      objString.append("   ").append("startSequenceId = ").append(getStartSequenceId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
