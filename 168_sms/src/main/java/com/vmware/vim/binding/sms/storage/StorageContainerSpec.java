/*
 * Holds an optional array of storage container id strings that is passed as input to container
 * queries. The getter and setter keep the array reference exactly as given. toString prints the
 * inherited dynamic fields first and then the ids one per line, appending each id directly as text
 * rather than nesting it through StringUtil.indent.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code StorageContainerSpec} data object is used to pass input to storage
 * container query operations.
 *
 */
@versionClass(version5.class)
@wsdlName("StorageContainerSpec")
@data
@propertyOrder("containerId")
public class StorageContainerSpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * The storage container Ids.
    */
   public String[] containerId;

   /**
    * Leaves containerId null, which toString shows as "null".
    */
   public StorageContainerSpec() {
   }


   /**
    * Stores the caller's array by reference, without copying it.
    */
   public StorageContainerSpec(
      String[] containerId)
   {
      this.containerId = containerId;
   }

   /**
    * <p><b>Data object property:</b> The storage container Ids.</p>
    *
    */
   @map
   @optional
   @versionClass(version5.class)
   public String[] getContainerId() {
      return containerId;
   }

   /**
    * <p><b>Data object property:</b> The storage container Ids.</p>
    *
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setContainerId(String[] containerId) {
      this.containerId = containerId;
   }

   @Override
   public String toString() {
      // The capacity of 120 is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.StorageContainerSpec) {\n");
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
      objString.append("   ").append("containerId = ");
      if (getContainerId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
      // Strings are appended directly, and a null id appends "null". For example, {"a","b"} gives
      // the lines "      a," and "      b".
      for (int i = 0; i < getContainerId().length; i++) {
         objString.append("      ").append(getContainerId()[i]);
            if (i < getContainerId().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // containerId is the only own field, so the text closes with "\n}" and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
