/*
 * Pairs a capacity category name with the percentage of that category's capacity still remaining.
 * It is marked @internal and is used as an element of HubSelectionInfo's capacityInfo array. The
 * category is a String that may be null, while the percentage is a primitive long that cannot be.
 * toString prints the inherited dynamic data followed by both fields.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@code HubCapacityInfo} data object give capacity information about the hub.
 */
@internal
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmPlacementHubCapacityInfo")
@data
@propertyOrder({"capacityCategory", "percentageRemaining"})
public class HubCapacityInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // With the no-argument constructor, capacityCategory starts null and percentageRemaining starts
   // at 0, because a primitive long cannot be unset.
   public HubCapacityInfo() {
   }

   // Stores both values as given. The percentage is not checked against any range, so a caller can
   // store values below 0 or above 100.
   public HubCapacityInfo(String capacityCategory, long percentageRemaining) {
      this.capacityCategory = capacityCategory;
      this.percentageRemaining = percentageRemaining;
   }

   /**
    * The property {@code capacityCategory} holds the name of the capacity
    * category.
    */
   public String capacityCategory;

   /**
    * The property {@code percentageRemaining} holds the percentage of the
    * capacity remaining out of the given capacity in the capacity category.
    */
   public long percentageRemaining;

   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getCapacityCategory() {
      return capacityCategory;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setCapacityCategory(String capacityCategory) {
      this.capacityCategory = capacityCategory;
   }

   // Neither accessor is marked @optional, unlike the optional properties in other placement
   // types.
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public long getPercentageRemaining() {
      return percentageRemaining;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setPercentageRemaining(long percentageRemaining) {
      this.percentageRemaining = percentageRemaining;
   }

   @Override
   public String toString() {
      // 160 is an initial size hint that leaves room for the two field lines after the dynamic
      // data.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.placement.HubCapacityInfo) {\n");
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
         // Lists dynamic properties one per line, with a comma after each entry except the final
         // one.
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
      objString.append("capacityCategory = ");
      // A null category is written as "null" by append(Object), so it needs no separate branch.
      objString.append(this.getCapacityCategory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("percentageRemaining = ");
      // The long is appended as decimal digits. A value of 0 prints "percentageRemaining = 0",
      // which looks the same whether it was set or left at the default.
      objString.append(this.getPercentageRemaining());
      objString.append("\n}");
      return objString.toString();
   }
}
