/*
 * Holds the two arrays that make up a storage container query result: StorageContainer objects and
 * ProviderInfo objects. The getters and setters store and return each array reference exactly as
 * given, with no copying or checks. The annotations mark both properties as optional lists and fix
 * their order as storageContainer, then providerInfo. toString builds a nested multi-line text
 * form in that order, after the inherited dynamic type and dynamic properties, and each element's
 * own toString is nested through StringUtil.indent.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("StorageContainerResult")
@data
@propertyOrder({ "storageContainer", "providerInfo" })
public class StorageContainerResult extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * The array of storage container objects.
    */
   public com.vmware.vim.binding.sms.storage.StorageContainer[] storageContainer;

   /**
    * The array of provider info objects.
    */
   public ProviderInfo[] providerInfo;

   // Leaves both arrays null, and toString then prints "null" for each of them.
   public StorageContainerResult() {
   }


   // Keeps the caller's arrays by reference, so later changes to their elements show through this
   // object.
   public StorageContainerResult(
      com.vmware.vim.binding.sms.storage.StorageContainer[] storageContainer,
      ProviderInfo[] providerInfo)
   {
      this.storageContainer = storageContainer;
      this.providerInfo = providerInfo;
   }

   /**
    * <p><b>Data object property:</b> The array of storage container objects.</p>
    *
    */
   @list
   @optional
   @versionClass(version5.class)
   public com.vmware.vim.binding.sms.storage.StorageContainer[] getStorageContainer() {
      return storageContainer;
   }

   /**
    * <p><b>Data object property:</b> The array of storage container objects.</p>
    *
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setStorageContainer(com.vmware.vim.binding.sms.storage.StorageContainer[] storageContainer) {
      this.storageContainer = storageContainer;
   }

   /**
    * <p><b>Data object property:</b> The array of provider info objects.</p>
    *
    */
   @list
   @optional
   @versionClass(version5.class)
   public ProviderInfo[] getProviderInfo() {
      return providerInfo;
   }

   /**
    * <p><b>Data object property:</b> The array of provider info objects.</p>
    *
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setProviderInfo(ProviderInfo[] providerInfo) {
      this.providerInfo = providerInfo;
   }

   @Override
   public String toString() {
      // The capacity of 160 is only a starting size, and the builder grows as more text is
      // appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.StorageContainerResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      // A comma is added only between elements: for three entries, commas follow indexes 0 and 1
      // but not 2. The getter is called again on each pass, so it must keep returning the same
      // array while the loop runs.
      for (int i = 0; i < getDynamicProperty().length; i++) {
         // Concatenating with "" turns a null element into the text "null" instead of throwing.
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storageContainer = ");
      if (getStorageContainer() == null) {
         objString.append("null");
      } else {
         // The bracket header names the element type, so nested entries show what kind of object
         // they are.
         objString.append("(sms.storage.StorageContainer) [\n");
      for (int i = 0; i < getStorageContainer().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getStorageContainer()[i], true));
            if (i < getStorageContainer().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Each field block ends with ",\n" except the last one, which is closed by "\n}" instead.
      objString.append(",\n");
      objString.append("   ").append("providerInfo = ");
      if (getProviderInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.provider.ProviderInfo) [\n");
      for (int i = 0; i < getProviderInfo().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getProviderInfo()[i], true));
            if (i < getProviderInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // providerInfo is the last field, so no comma is written before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
