package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Extended description of an element: a localizable label and summary, a key,
 * the key prefix of its translated messages and the arguments used when
 * creating the translated text.
 */

@versionClass(
   value = version1.class
)
@wsdlName(
   value = "PbmExtendedElementDescription"
)
@data
@propertyOrder(
   value = {
   "label",
   "summary",
   "key",
   "messageCatalogKeyPrefix",
   "messageArg"
}
)
public class ExtendedElementDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Bump this if the serialized field layout changes, or older streams will still deserialize
   // into the new shape.
   private static final long serialVersionUID = 1L;

   public java.lang.String label;
   public java.lang.String summary;
   public java.lang.String key;
   public java.lang.String messageCatalogKeyPrefix;
   // Marked as a map and optional in its accessors; null means no arguments, and toString prints
   // it as "null" rather than an empty list.
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg;

   public ExtendedElementDescription() {}

   // Arguments are stored as given, in propertyOrder sequence; the array is kept by reference, so
   // later changes by the caller show through.
   public ExtendedElementDescription(
      java.lang.String label,
      java.lang.String summary,
      java.lang.String key,
      java.lang.String messageCatalogKeyPrefix,
      com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg
   )  {
      this.label = label;
      this.summary = summary;
      this.key = key;
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      this.messageArg = messageArg;
   }

   /**
    * label succinctly describes the Extended Description object.
    *
    * @return label
    */

   @versionClass(
      value = version1.class
   )
   @localizable

   public java.lang.String getLabel()  {
      return label;
   }

   /**
    * label succinctly describes the Extended Description object.
    *
    * @param label
    */

   @versionClass(
      value = version1.class
   )
   @localizable

   public void setLabel(final java.lang.String label)  {
      this.label = label;
   }

   /**
    * summary succinctly describes the Extended Description object.
    *
    * @return summary
    */

   @versionClass(
      value = version1.class
   )
   @localizable

   public java.lang.String getSummary()  {
      return summary;
   }

   /**
    * summary succinctly describes the Extended Description object.
    *
    * @param summary
    */

   @versionClass(
      value = version1.class
   )
   @localizable

   public void setSummary(final java.lang.String summary)  {
      this.summary = summary;
   }

   /**
    * key identifies the described object.
    *
    * @return key
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getKey()  {
      return key;
   }

   /**
    * key identifies the described object.
    *
    * @param key
    */

   @versionClass(
      value = version1.class
   )

   public void setKey(final java.lang.String key)  {
      this.key = key;
   }

   /**
    * messageCatalogKeyPrefix specifies the Key prefix of translated messages
    * for this object.
    *
    * @return messageCatalogKeyPrefix
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getMessageCatalogKeyPrefix()  {
      return messageCatalogKeyPrefix;
   }

   /**
    * messageCatalogKeyPrefix specifies the Key prefix of translated messages
    * for this object.
    *
    * @param messageCatalogKeyPrefix
    */

   @versionClass(
      value = version1.class
   )

   public void setMessageCatalogKeyPrefix(final java.lang.String messageCatalogKeyPrefix)  {
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
   }

   /**
    * Specifies the data parameter to be used during the translated text
    * creation.
    *
    * @return messageArg
    */

   @versionClass(
      value = version1.class
   )
   @map
   @optional

   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getMessageArg()  {
      return messageArg;
   }

   /**
    * Specifies the data parameter to be used during the translated text
    * creation.
    *
    * @param messageArg
    */

   @versionClass(
      value = version1.class
   )
   @map
   @optional

   public void setMessageArg(final com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg)  {
      // The array reference is stored as is, so the caller and this object share it.
      this.messageArg = messageArg;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity, larger than in the smaller types because there are five
      // fields.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(pbm.ExtendedElementDescription) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            // Nested values go through their own toString and are indented one level so the block
            // reads as a child of this object.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            // A comma follows every element except the last one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("messageCatalogKeyPrefix = ").append(getMessageCatalogKeyPrefix()).append(",\n");
      objString.append("   ").append("messageArg = ");
      // Null and empty are printed differently: null gives "null", an empty array gives an empty
      // bracketed list.
      if (getMessageArg() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getMessageArg().length; i ++) {
            // Same element layout as the dynamic property list, so both arrays print alike.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMessageArg()[i], true));

            if (i < getMessageArg().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // The closing newline and brace are appended together here because messageArg is the last
      // field and ends without ",\n".
      objString.append("\n}");

      return objString.toString();
   }
}
