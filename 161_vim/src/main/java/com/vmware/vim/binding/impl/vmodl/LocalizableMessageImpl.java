/*
 * Carries a message key, an array of key/value arguments and a message text, extending
 * DynamicDataImpl so that the inherited dynamic type and dynamic property array also appear in its
 * text form. The constructor and setters store the references they get, so a caller that later
 * changes the argument array also changes what this object holds. toString walks the inherited
 * array and then the argument array with the same bracketed, comma-separated layout, each argument
 * rendered through its own toString, which for a KeyAnyValueImpl yields a nested block.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LocalizableMessageImpl
      extends DynamicDataImpl
      implements LocalizableMessage {
   private static final long serialVersionUID = 5180556415689811114L;
   private String key;
   private KeyAnyValue [] arg;
   private String message;

   public LocalizableMessageImpl() {
   }

   public LocalizableMessageImpl(
      String keyId, KeyAnyValue [] argId, String messageId
   ) {
      key = keyId;
      arg = argId;
      message = messageId;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public KeyAnyValue [] getArg() {
      return arg;
   }

   public void setArg(KeyAnyValue [] arg) {
      this.arg = arg;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; long argument lists make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vmodl.LocalizableMessage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("arg = ");
      // A null argument array prints as null; an empty one prints only the header and closing
      // bracket, and three arguments get commas after the first two only.
      if (getArg() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getArg().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getArg()[i], true));
            if (i < getArg().length-1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The message is appended as is, so a null message prints as null; unlike the other fields
      // it ends the block with no trailing comma.
      objString.append("   ").append("message = ").append(getMessage()).append("\n}");
      return objString.toString();
   }
}
