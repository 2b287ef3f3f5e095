/*
 * Pairs a string key with a Binary value as one snapstore entry, serialized as
 * VsanSnapstoreRecord; SnapstorePersistSpec carries an instance of it. Neither the constructor nor
 * the setters check the values. toString prints the dynamic data, then key and value in
 * @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("VsanSnapstoreRecord")
@data
@propertyOrder({ "key", "value" })
public class SnapstoreRecord extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public String key;
   // Stores the given Binary reference itself, so no copy is made.
   public Binary value;

   public SnapstoreRecord() {
   }

   // Assigns both values unchecked; the no-argument constructor leaves key and value null.
   public SnapstoreRecord(String key, Binary value) {
      this.key = key;
      this.value = value;
   }

   @versionClass(version23.class)
   public String getKey() {
      return key;
   }

   @versionClass(version23.class)
   public void setKey(String key) {
      this.key = key;
   }

   @versionClass(version23.class)
   public Binary getValue() {
      return value;
   }

   @versionClass(version23.class)
   public void setValue(Binary value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, and the builder grows past it if needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.SnapstoreRecord) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as null; otherwise each entry is listed, with a comma after
      // every entry but the last.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // The value goes through StringBuilder.append(Object), so it prints via the Binary's own
      // toString, or as null when unset. It gets none of the StringUtil.indent treatment that
      // nested references receive.
      objString.append("   ").append("value = ").append(getValue()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
