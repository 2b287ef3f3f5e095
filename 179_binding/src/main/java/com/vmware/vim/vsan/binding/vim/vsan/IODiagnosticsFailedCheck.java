/*
 * Pairs a String for the unsupported kind with a LocalizableMessage for the reason, as a vmodl
 * data object whose wire name and property order come from its annotations. The getters and
 * setters read and write the public fields directly. toString renders both fields after the
 * inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsFailedCheck")
@data
@propertyOrder({
   "unsupportedType",
   "reason",
})
public class IODiagnosticsFailedCheck extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // This is a plain String, so nothing here ties it to the IODiagnosticsFailedCheckType
   // constants; any text, including null, is accepted.
   public String unsupportedType;
   public LocalizableMessage reason;

   public IODiagnosticsFailedCheck()
   {
   }

   // Neither getter pair is tagged @optional, yet the constructor stores nulls without complaint.
   public IODiagnosticsFailedCheck(
      final String unsupportedType,
      final LocalizableMessage reason)
   {
      this.unsupportedType = unsupportedType;
      this.reason = reason;
   }

   @versionClass(version18.class)
   public String getUnsupportedType()
   {
      return this.unsupportedType;
   }

   @versionClass(version18.class)
   public void setUnsupportedType(final String unsupportedType)
   {
      this.unsupportedType = unsupportedType;
   }

   @versionClass(version18.class)
   public LocalizableMessage getReason()
   {
      return this.reason;
   }

   @versionClass(version18.class)
   public void setReason(final LocalizableMessage reason)
   {
      this.reason = reason;
   }

   @Override
   public String toString()
   {
      // 160 is a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vsan.IODiagnosticsFailedCheck) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("unsupportedType = ");
      // A null String is appended as the text null.
      objString.append(this.getUnsupportedType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");

      // A null reason prints as null; otherwise the message's own multi-line text goes through
      // StringUtil.indent.
      if (this.getReason() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
            "" + this.getReason(), false));
      }

      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
