/*
 * Reports one backing storage pool: a uuid, a type string, and capacity and used space counted in
 * MB as primitive longs. The two sizes can't be null, and they stay 0 when the empty constructor
 * is used and no setter is called. The nested BackingStoragePoolType enum declares three pool
 * kinds, while the type property itself stays a String. toString dumps the inherited and own
 * properties in a fixed layout.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("BackingStoragePool")
@data
@propertyOrder({
   "uuid",
   "type",
   "capacityInMB",
   "usedSpaceInMB"
})
public class BackingStoragePool extends DynamicDataImpl  {

   private static final long serialVersionUID = 1L;

   public BackingStoragePool() {
   }

   // Copies the four arguments as given. The sizes are not checked against each other, so a
   // usedSpaceInMB larger than capacityInMB is stored unchanged.
   public BackingStoragePool(
            String uuid,
            String type,
            long capacityInMB,
            long usedSpaceInMB) {
      this.uuid = uuid;
      this.type = type;
      this.capacityInMB = capacityInMB;
      this.usedSpaceInMB = usedSpaceInMB;

   }

   // This enum's version annotation names version1, while the class's names version5. Its
   // constants are separate from the type field, which setType fills with any String.
   @versionClass(version1.class)
   @wsdlName("BackingStoragePoolType")
   public static enum BackingStoragePoolType {
      thinProvisioningPool,
      deduplicationPool,
      thinAndDeduplicationCombinedPool;
   }

   @versionClass(version5.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version5.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;

   }

   @versionClass(version5.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version5.class)
   public void setType(String type) {
      this.type = type;

   }

   // Returns 0 when capacity was never set, so a real capacity of 0 can't be told apart from an
   // unset one here.
   @versionClass(version5.class)
   public long getCapacityInMB() {
      return this.capacityInMB;
   }

   @versionClass(version5.class)
   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;

   }

   @versionClass(version5.class)
   public long getUsedSpaceInMB() {
      return this.usedSpaceInMB;
   }

   // Accepts any long, including negative values.
   @versionClass(version5.class)
   public void setUsedSpaceInMB(long usedSpaceInMB) {
      this.usedSpaceInMB = usedSpaceInMB;

   }

   // These public fields back the accessors directly, so assigning one is equivalent to calling
   // its setter.
   public String uuid;
   public String type;
   public long capacityInMB;
   public long usedSpaceInMB;
   public String toString() {
      // 240 is only the builder's initial capacity.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.BackingStoragePool) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints null. Otherwise each element goes on its own indented line, with commas
      // between entries but none after the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityInMB = ");
      // Primitive longs append as decimal digits; for example, 1024 prints as capacityInMB = 1024.
      objString.append(this.getCapacityInMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usedSpaceInMB = ");
      objString.append(this.getUsedSpaceInMB());
      objString.append("\n}");
      return objString.toString();
   }
}
