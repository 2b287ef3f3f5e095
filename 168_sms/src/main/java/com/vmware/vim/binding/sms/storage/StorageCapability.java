/*
 * Describes one storage capability by three strings: a UUID, a name and a description. Fields are
 * public and also reachable through getters and setters that only read or assign, and the
 * description accessors are marked localizable. toString writes the inherited dynamic type and
 * properties, then the three fields in the declared property order.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Description of a storage capability subsystem
 * 
 * @since sms-version-2
 */
@versionClass(com.vmware.vim.binding.sms.version.version2.class)
@wsdlName("StorageCapability")
@data
@propertyOrder({
  "uuid",
  "name",
  "description",
})
public class StorageCapability extends DynamicDataImpl {
   // Pinned to 1 so Java serialization keeps a single version number for this class.
   private static final long serialVersionUID = 1L;
   
   /**
    * capability UUID
    */
   public String uuid;
   /**
    * capability name
    */
   public String name;
   /**
    * capability description
    */
   public String description;
   
   // All three fields start as null.
   public StorageCapability() {
   }
   
   // Stores the three strings unchecked; any of them may be null.
   public StorageCapability(
      String uuid, 
      String name, 
      String description
   ) {
      this.uuid = uuid;
      this.name = name;
      this.description = description;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageCapability#uuid
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getUuid() {
      return this.uuid;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageCapability#uuid
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setUuid(String uuid) {
      this.uuid=uuid;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageCapability#name
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getName() {
      return this.name;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageCapability#name
    */
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setName(String name) {
      this.name=name;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageCapability#description
    */
   @localizable
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public String getDescription() {
      // Returns the stored description text as is; nothing in this class performs localization.
      return this.description;
   }
   
   /**
    * @see com.vmware.vim.binding.sms.storage.StorageCapability#description
    */
   @localizable
   @versionClass(com.vmware.vim.binding.sms.version.version2.class)
   public void setDescription(String description) {
      this.description=description;
   }
   
   // Uses the same layout as the other storage types: a three-space indent per field, with the
   // dynamic data first.
   @Override
   public String toString() {
      // 200 is only a starting capacity, and the builder grows for longer values.
      final StringBuilder objString = new StringBuilder(200);
      
      objString.append("(sms.storage.StorageCapability) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null and skips the loop over its length.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     ""+getDynamicProperty()[i], true));
            // Comma after each element but the last: a single element gets none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // A null description prints as null; this is the last field, so the block closes directly
      // after it.
      objString.append(getDescription());
      objString.append("\n}");
      return objString.toString();
   }
}
