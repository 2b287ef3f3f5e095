/*
 * Describes a storage capacity need for placement: a logical size in megabytes and a provisioning
 * type. Both values are boxed or reference types, so either can be left null. The nested
 * DiskProvisioningType enum lists the documented provisioning names, but provisioningType is
 * stored as a free String that is not checked against the enum. toString prints the inherited
 * dynamic data and then both fields in the order given by propertyOrder.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code CapacityRequirement} data object is primarily used by PBM service
 * recommendation.
 */
@versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
@wsdlName("PbmPlacementCapacityRequirement")
@data
@propertyOrder({"capacityInMB", "provisioningType"})
public class CapacityRequirement extends Requirement {
   private static final long serialVersionUID = 1L;

   public CapacityRequirement() {
   }

   // Takes a boxed Long, so a capacity can be left out by passing null. Both arguments are stored
   // without checks.
   public CapacityRequirement(Long capacityInMB, String provisioningType) {
      this.capacityInMB = capacityInMB;
      this.provisioningType = provisioningType;
   }

   /**
    * Provisioning type of the disk.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   @wsdlName("PbmPlacementCapacityRequirementDiskProvisioningType")
   public static enum DiskProvisioningType {
      /**
       * These constants spell the same names that the provisioningType documentation allows.
       * Nothing in this class converts between the enum and the String field.
       */
      thick,
      thin,
      per_policy,
   }

   /**
    * The property {@code capacityInMB} holds the logical capacity in MB.
    */
   public Long capacityInMB;

   /**
    * The property {@code provisioningType} holds the provisioning type. Values
    * allowed are "thin", "thick" and "per_policy" from {@code
    * PbmPlacementCapacityRequirementDiskProvisioningType}.
    */
   public String provisioningType;

   // Only the capacityInMB accessors are marked @optional; the provisioningType accessors carry no
   // such marker.
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   public Long getCapacityInMB() {
      return capacityInMB;
   }

   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   public void setCapacityInMB(Long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   public String getProvisioningType() {
      return provisioningType;
   }

   // Accepts any string, including null or a name outside the enum, because no check is done here.
   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   public void setProvisioningType(String provisioningType) {
      this.provisioningType = provisioningType;
   }

   @Override
   public String toString() {
      // The initial size is larger than in the single-field requirements because two field lines
      // follow the dynamic data; it is still only a hint.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.placement.CapacityRequirement) {\n");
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
         // Same layout as the other data objects: one indented line per dynamic property, and a
         // comma after every entry but the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("capacityInMB = ");
      // StringBuilder.append(Object) writes "null" for a missing capacity, so no explicit null
      // branch is needed. The same holds for provisioningType below.
      objString.append(this.getCapacityInMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("provisioningType = ");
      objString.append(this.getProvisioningType());
      objString.append("\n}");
      return objString.toString();
   }
}
