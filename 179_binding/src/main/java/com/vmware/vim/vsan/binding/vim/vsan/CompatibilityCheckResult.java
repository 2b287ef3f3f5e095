/*
 * Pairs a status string with an optional localizable message as a data object tagged with the
 * version9 version class. Both values are public fields that the constructor and accessors store
 * and return unchanged. toString prints dynamic type and dynamic properties, then status on its
 * own line and the message indented inline, with "null" standing in for any absent value.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanCompatibilityCheckResult")
@data
@propertyOrder({"status", "message"})
public class CompatibilityCheckResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Any string is kept as given; nothing here checks it against a fixed set of statuses.
   public String status;
   public LocalizableMessage message;

   public CompatibilityCheckResult() {
   }

   // Either argument may be null; no validation happens.
   public CompatibilityCheckResult(final String status, final LocalizableMessage message) {
      this.status = status;
      this.message = message;
   }

   @versionClass(version9.class)
   public String getStatus() {
      return status;
   }

   @versionClass(version9.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @optional
   @versionClass(version9.class)
   public LocalizableMessage getMessage() {
      return message;
   }

   @optional
   @versionClass(version9.class)
   public void setMessage(LocalizableMessage message) {
      this.message = message;
   }

   @Override
   public String toString() {
      // Starting capacity only, not a limit.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.CompatibilityCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("message = ");
      // An absent message prints "message = null"; otherwise its own toString is passed to
      // StringUtil.indent with false.
      if (getMessage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMessage(), false));
      }

      // Closes with a newline and no comma, since message is the last field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
