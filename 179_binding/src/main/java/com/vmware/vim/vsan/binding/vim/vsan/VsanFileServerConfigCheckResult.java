/*
 * Carries the outcome of a file server configuration check as two arrays of localizable messages,
 * one for errors and one for warnings. The getters and setters pass the arrays through unchanged
 * and are marked @map rather than @list. toString renders the dynamic type, the dynamic properties
 * and both arrays as an indented block. A null array prints as null, and each present element is
 * printed on its own line.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanFileServerConfigCheckResult")
@data
@propertyOrder({ "errorMessages", "warningMessages" })
public class VsanFileServerConfigCheckResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Stored and returned by reference, so edits to the caller's array show through this object.
   // Null and an empty array stay distinct in toString.
   public LocalizableMessage[] errorMessages;

   public LocalizableMessage[] warningMessages;

   public VsanFileServerConfigCheckResult() {
   }

   // Assigns both arrays exactly as given, in propertyOrder order. The no-argument constructor
   // leaves both null.
   public VsanFileServerConfigCheckResult(
      LocalizableMessage[] errorMessages,
      LocalizableMessage[] warningMessages
   ) {
      this.errorMessages = errorMessages;
      this.warningMessages = warningMessages;
   }

   @map
   @optional
   @versionClass(version19.class)
   public LocalizableMessage[] getErrorMessages() {
      return this.errorMessages;
   }

   @map
   @optional
   @versionClass(version19.class)
   public void setErrorMessages(LocalizableMessage[] errorMessages) {
      this.errorMessages = errorMessages;
   }

   @map
   @optional
   @versionClass(version19.class)
   public LocalizableMessage[] getWarningMessages() {
      return this.warningMessages;
   }

   @map
   @optional
   @versionClass(version19.class)
   public void setWarningMessages(LocalizableMessage[] warningMessages) {
      this.warningMessages = warningMessages;
   }

   @Override
   public String toString() {
      // Starting capacity only; long message lists make the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanFileServerConfigCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errorMessages = ");
      // When there are no error messages the block is just the word null, and the warning section
      // still follows after the separator.
      if (getErrorMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getErrorMessages().length; i++) {
            // The "" prefix makes a null message print as null rather than throwing.
            objString.append("      ").append(StringUtil.indent("" +  getErrorMessages()[i], true));
            // No comma after the last message: with three messages only the first two lines end in
            // a comma.
            if (i < getErrorMessages().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator is written whether the error array was null, empty or filled, so the
      // warning section always starts on a new line.
      objString.append(",\n");
      objString.append("   ").append("warningMessages = ");
      if (getWarningMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getWarningMessages().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getWarningMessages()[i], true));
            if (i < getWarningMessages().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The warning block ends without a comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
