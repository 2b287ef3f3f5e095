/*
 * Reports the resource check result for a disk group. It extends EntityResourceCheckDetails, which
 * supplies the name, UUID, new flag, capacity figures and component counts. It adds one result for
 * the cache-tier disk and an array of results for capacity-tier disks. The full constructor sends
 * the first ten values to the parent constructor, then assigns the two local ones. toString prints
 * the inherited values through their getters, then expands the cache disk and each capacity disk
 * as indented nested text.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@versionClass (version10.class)
@wsdlName ("VsanDiskGroupResourceCheckResult")
@data
@propertyOrder ({ "cacheTierDisk", "capacityTierDisks" })
public class DiskGroupResourceCheckResult extends EntityResourceCheckDetails
{
   private static final long serialVersionUID = 1L;

   public DiskResourceCheckResult cacheTierDisk;
   // The accessors mark this as @list. It may be null or empty, and toString prints the two cases
   // differently: "null" versus an empty bracket pair.
   public DiskResourceCheckResult[] capacityTierDisks;

   /** Default constructor for property initialization. */
   public DiskGroupResourceCheckResult() {
      super();
   }

   /** Constructor that takes values of all object properties, including inherited ones. */
   public DiskGroupResourceCheckResult(
         String name, String uuid, Boolean isNew, Long capacity, Long postOperationCapacity, Long usedCapacity,
         Long postOperationUsedCapacity, Long additionalRequiredCapacity, Long maxComponents, Long components,
         DiskResourceCheckResult cacheTierDisk, DiskResourceCheckResult[] capacityTierDisks) {
      // Eight of the ten inherited arguments are Long. Passing them in the wrong order still
      // compiles, so the order must match the parent constructor's parameter list exactly.
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity,
            additionalRequiredCapacity, maxComponents, components);
      this.cacheTierDisk = cacheTierDisk;
      this.capacityTierDisks = capacityTierDisks;
   }

   /** Optional property */
   @optional
   @versionClass(version10.class)
   public DiskResourceCheckResult getCacheTierDisk() {
      return this.cacheTierDisk;
   }

   /** Optional property */
   @optional
   @versionClass(version10.class)
   public void setCacheTierDisk(DiskResourceCheckResult cacheTierDisk) {
      this.cacheTierDisk = cacheTierDisk;
   }

   /** Optional property */
   @list
   @optional
   @versionClass(version10.class)
   public DiskResourceCheckResult[] getCapacityTierDisks() {
      return this.capacityTierDisks;
   }

   /** Optional property */
   @list
   @optional
   @versionClass(version10.class)
   public void setCapacityTierDisks(DiskResourceCheckResult[] capacityTierDisks) {
      // The array is stored by reference. Changes the caller later makes to its elements or slots
      // show up in getCapacityTierDisks and in toString.
      this.capacityTierDisks = capacityTierDisks;
   }


   /** @see java.lang.Object#toString() */
   @Override
   public String toString() {
      // 560 is just the starting buffer size. Output for many capacity disks grows past it.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsan.DiskGroupResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++){
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // isIsNew is the inherited reader for the isNew flag. Its null value prints as "null".
      objString.append("   ").append("isNew = ").append(this.isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ")
         .append(this.getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(this.getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ")
         .append(this.getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ")
         .append(this.getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(this.getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ").append(this.getComponents()).append(",\n");
      objString.append("   ").append("cacheTierDisk = ");
      if (this.getCacheTierDisk() == null) {
         objString.append("null");
      } else {
         // A single nested result is indented with false. Array elements below use true, which
         // keeps the same convention as the dynamic property list.
         objString.append(StringUtil.indent(this.getCacheTierDisk() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("capacityTierDisks = ");
      if (this.getCapacityTierDisks() == null) {
         objString.append("null");
      } else {
         // The header names the element type rather than the field. For two disks the output is
         // the header, two indented entries with a comma after the first, then the closing
         // bracket.
         objString.append("(vim.vsan.DiskResourceCheckResult) [\n");
         for (int i = 0; i < this.getCapacityTierDisks().length; i++){
            objString.append("      ").append(StringUtil.indent(
               this.getCapacityTierDisks()[i] + "", true));
            if (i < this.getCapacityTierDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // capacityTierDisks is the last entry, so only a newline follows before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
