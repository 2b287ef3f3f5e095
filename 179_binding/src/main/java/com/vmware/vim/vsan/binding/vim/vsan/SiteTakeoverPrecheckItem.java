/*
 * Describes one precheck entry as four public fields: a type string and a test status string, both
 * without an optional marking, plus two optional arrays holding affected entity names and
 * localized messages. The constructor and setters store values as given, and the getters return
 * those same fields. toString prints the inherited dynamic members first and then the four fields
 * in property order. Entity names are appended as raw strings, while messages go through
 * StringUtil.indent, so only the messages get nested formatting.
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
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * toString prints fields in the same order as the property order here, so the two should change
 * together.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteTakeoverPrecheckItem")
@data
@propertyOrder({
   "type",
   "testStatus",
   "affectedEntities",
   "messages",
})
public class SiteTakeoverPrecheckItem extends DynamicDataImpl {
   // Serialization id, kept at 1 while the serialized form stays compatible.
   private static final long serialVersionUID = 1L;

   // Leaves all fields null, even type and testStatus, which carry no optional marking; nothing in
   // this class enforces that they are set.
   public SiteTakeoverPrecheckItem() {
   }

   // Stores the arrays by reference, so the caller and this object share them.
   public SiteTakeoverPrecheckItem(
         String type,
         String testStatus,
         String [] affectedEntities,
         LocalizableMessage [] messages) {
      this.type = type;
      this.testStatus = testStatus;
      this.affectedEntities = affectedEntities;
      this.messages = messages;
   }

   // A plain String rather than an enum value, so this class does not limit which values it
   // accepts.
   public String type;
   public String testStatus;
   // Null prints as "null" in toString, while an empty array prints a bracketed list with no
   // entries.
   public String [] affectedEntities;
   public LocalizableMessage [] messages;

   // Unlike the two arrays, the type accessors carry no optional annotation.
   @versionClass(v9_0_0_0.class)
   public String getType() {
      return this.type;
   }

   @versionClass(v9_0_0_0.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(v9_0_0_0.class)
   public String getTestStatus() {
      return this.testStatus;
   }

   @versionClass(v9_0_0_0.class)
   public void setTestStatus(String testStatus) {
      this.testStatus = testStatus;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public String [] getAffectedEntities() {
      // Returns the stored array itself, not a copy.
      return this.affectedEntities;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setAffectedEntities(String [] affectedEntities) {
      this.affectedEntities = affectedEntities;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage [] getMessages() {
      // Same sharing as getAffectedEntities: the returned array is the field.
      return this.messages;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setMessages(LocalizableMessage [] messages) {
      this.messages = messages;
   }

   public String toString() {
      // 240 is a capacity hint only.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.SiteTakeoverPrecheckItem) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma goes after every element except the last, so three elements give two
            // commas.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("testStatus = ");
         objString.append(getTestStatus());
         objString.append(",\n");
         objString.append("   ");
         objString.append("affectedEntities = ");
         if(getAffectedEntities() == null) {
            objString.append("null");
         } else {
            // The "(STRING)" header labels the array as plain strings.
            objString.append("(STRING) [\n");
            for(int i = 0; i < getAffectedEntities().length; i++) {
               objString.append("      ");
               // Strings are appended directly; a null entry appends "null", and no indent is
               // applied.
               objString.append(getAffectedEntities()[i]);
               if(i < getAffectedEntities().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("messages = ");
         if(getMessages() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for(int i = 0; i < getMessages().length; i++) {
               objString.append("      ");
               // Each message's own toString is indented, because it can span several lines.
               objString.append(StringUtil.indent("" + getMessages()[i], true));
               if(i < getMessages().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The final field closes with a newline and no comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
