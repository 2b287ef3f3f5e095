/*
 * Defines a precheck item type that adds no state of its own to MountPrecheckItem. Its constructor
 * forwards all five values to the parent. Its toString reads them back through the inherited
 * getters and prints them under its own type label. Because it subclasses MountPrecheckItem, an
 * instance can sit in the item array taken by DatastoreSourcePrecheckResult, and its own toString
 * is the one used when that result is printed.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanDatastoreSourcePrecheckItem")
@data
public class DatastoreSourcePrecheckItem extends MountPrecheckItem {
   private static final long serialVersionUID = 1L;

   public DatastoreSourcePrecheckItem()
   {}

   /**
    * Passes type, description, status, reason and ignoreMessage to the MountPrecheckItem
    * constructor in that order; what the parent does with them decides what the getters later
    * return.
    */
   public DatastoreSourcePrecheckItem(
      String type,
      LocalizableMessage description,
      String status,
      LocalizableMessage[] reason,
      LocalizableMessage[] ignoreMessage)
   {
      super(type,
            description,
            status,
            reason,
            ignoreMessage);
   }

   public String toString() {
      // 280 is only an initial capacity; the builder grows for longer messages.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.vsan.DatastoreSourcePrecheckItem) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      // description is a single LocalizableMessage, so it is null-checked and indented as one
      // block rather than looped over like reason.
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDescription(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("reason = ");
      // reason and ignoreMessage are message arrays: null prints "null", otherwise one indented
      // message per line with commas between them. With three reasons, elements 0 and 1 get a
      // trailing comma and element 2 gets none.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < this.getReason().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getReason()[i], true));
            if (i < this.getReason().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ignoreMessage = ");
      if (this.getIgnoreMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < this.getIgnoreMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getIgnoreMessage()[i], true));
            if (i < this.getIgnoreMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // ignoreMessage is printed last, so its line ends without a comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
