/*
 * Aggregates cluster capacity and space-usage results as a vmodl data object, and both forms of
 * VsanSpaceReportSystem.querySpaceUsage return it. totalCapacityB is the only primitive, so it is
 * the one field that can never be null and the only accessor pair without @optional. Every other
 * property is a reference that stays null when not set. Each property carries its own version
 * class, so later additions sit beside the version9 base fields, and toString walks the properties
 * in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;
import com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyRatio;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;

@versionClass(version9.class)
@wsdlName("VsanSpaceUsage")
@data
@propertyOrder({
    "totalCapacityB",
    "freeCapacityB",
    "spaceOverview",
    "spaceDetail",
    "efficientCapacity",
    "whatifCapacities",
    "uncommittedB",
    "capacityHealthThreshold",
    "spaceEfficiencyRatio",
    "effectiveSpaceUsage",
})
public class VsanSpaceUsage
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // A primitive long defaults to 0, so an object built with the no-argument constructor reports
   // zero total capacity rather than an absent value, and toString prints 0.
   public long totalCapacityB;
   // freeCapacityB and uncommittedB are boxed Long, so null means absent, unlike totalCapacityB.
   public Long freeCapacityB;
   public VsanObjectSpaceSummary spaceOverview;
   public VsanSpaceUsageDetailResult spaceDetail;
   public DataEfficiencyCapacityState efficientCapacity;
   // The @list getter and setter hand over the array reference itself; no copy is made in either
   // direction.
   public VsanWhatifCapacity[] whatifCapacities;
   public Long uncommittedB;
   public VsanHealthThreshold capacityHealthThreshold;
   public VsanSpaceEfficiencyRatio spaceEfficiencyRatio;
   public VsanEffectiveSpaceUsage effectiveSpaceUsage;
   // Leaves every reference field null and totalCapacityB at 0.
   public VsanSpaceUsage() {
   }
   // Arguments follow @propertyOrder positionally. freeCapacityB and uncommittedB are both Long,
   // so swapping them still compiles and silently stores each value in the other field.
   public VsanSpaceUsage(
      long totalCapacityB,
      Long freeCapacityB,
      VsanObjectSpaceSummary spaceOverview,
      VsanSpaceUsageDetailResult spaceDetail,
      DataEfficiencyCapacityState efficientCapacity,
      VsanWhatifCapacity[] whatifCapacities,
      Long uncommittedB,
      VsanHealthThreshold capacityHealthThreshold,
      VsanSpaceEfficiencyRatio spaceEfficiencyRatio,
      VsanEffectiveSpaceUsage effectiveSpaceUsage
   ) {
      this.totalCapacityB = totalCapacityB;
      this.freeCapacityB = freeCapacityB;
      this.spaceOverview = spaceOverview;
      this.spaceDetail = spaceDetail;
      this.efficientCapacity = efficientCapacity;
      this.whatifCapacities = whatifCapacities;
      this.uncommittedB = uncommittedB;
      this.capacityHealthThreshold = capacityHealthThreshold;
      this.spaceEfficiencyRatio = spaceEfficiencyRatio;
      this.effectiveSpaceUsage = effectiveSpaceUsage;
   }

   // The totalCapacityB getter and setter lack @optional, consistent with its primitive type.
   @versionClass(version9.class)
   public long getTotalCapacityB() {
      return this.totalCapacityB;
   }
   @versionClass(version9.class)
   public void setTotalCapacityB(long totalCapacityB) {
      this.totalCapacityB=totalCapacityB;
   }

   @optional
   @versionClass(version9.class)
   public Long getFreeCapacityB() {
      return this.freeCapacityB;
   }
   @optional
   @versionClass(version9.class)
   public void setFreeCapacityB(Long freeCapacityB) {
      this.freeCapacityB=freeCapacityB;
   }

   @optional
   @versionClass(version9.class)
   public VsanObjectSpaceSummary getSpaceOverview() {
      return this.spaceOverview;
   }
   @optional
   @versionClass(version9.class)
   public void setSpaceOverview(VsanObjectSpaceSummary spaceOverview) {
      this.spaceOverview=spaceOverview;
   }

   @optional
   @versionClass(version9.class)
   public VsanSpaceUsageDetailResult getSpaceDetail() {
      return this.spaceDetail;
   }
   @optional
   @versionClass(version9.class)
   public void setSpaceDetail(VsanSpaceUsageDetailResult spaceDetail) {
      this.spaceDetail=spaceDetail;
   }

   // efficientCapacity is tagged with the vsan version7 class, a different version class from the
   // vim version9 that tags the type.
   @optional
   @versionClass(version7.class)
   public DataEfficiencyCapacityState getEfficientCapacity() {
      return this.efficientCapacity;
   }
   @optional
   @versionClass(version7.class)
   public void setEfficientCapacity(DataEfficiencyCapacityState efficientCapacity) {
      this.efficientCapacity=efficientCapacity;
   }

   // This version9 is the vsan package's class. It is written fully qualified because the vim
   // version9 is already imported under that simple name, and the simple name would resolve to the
   // vim one.
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public VsanWhatifCapacity[] getWhatifCapacities() {
      return this.whatifCapacities;
   }
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setWhatifCapacities(VsanWhatifCapacity[] whatifCapacities) {
      this.whatifCapacities=whatifCapacities;
   }

   // uncommittedB is tagged version8. The properties after it use version15, version23 and
   // v9_1_0_0 in turn.
   @optional
   @versionClass(version8.class)
   public Long getUncommittedB() {
      return this.uncommittedB;
   }
   @optional
   @versionClass(version8.class)
   public void setUncommittedB(Long uncommittedB) {
      this.uncommittedB=uncommittedB;
   }

   @optional
   @versionClass(version15.class)
   public VsanHealthThreshold getCapacityHealthThreshold() {
      return this.capacityHealthThreshold;
   }
   @optional
   @versionClass(version15.class)
   public void setCapacityHealthThreshold(VsanHealthThreshold capacityHealthThreshold) {
      this.capacityHealthThreshold=capacityHealthThreshold;
   }

   @optional
   @versionClass(version23.class)
   public VsanSpaceEfficiencyRatio getSpaceEfficiencyRatio() {
      return this.spaceEfficiencyRatio;
   }
   @optional
   @versionClass(version23.class)
   public void setSpaceEfficiencyRatio(VsanSpaceEfficiencyRatio spaceEfficiencyRatio) {
      this.spaceEfficiencyRatio=spaceEfficiencyRatio;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public VsanEffectiveSpaceUsage getEffectiveSpaceUsage() {
      return this.effectiveSpaceUsage;
   }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setEffectiveSpaceUsage(VsanEffectiveSpaceUsage effectiveSpaceUsage) {
      this.effectiveSpaceUsage=effectiveSpaceUsage;
   }

   // Renders every property in @propertyOrder order into a buffer pre-sized to 480 characters.
   // Nested objects are indented with StringUtil.indent(..., false), array elements with
   // indent(..., true), and each null reference prints as null.
   public String toString() {
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cluster.VsanSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // totalCapacityB always prints a number, while freeCapacityB prints null when unset, because
      // appending a null Long yields that text.
      objString.append("   ").append("totalCapacityB = ").append(getTotalCapacityB()).append(",\n");
      objString.append("   ").append("freeCapacityB = ").append(getFreeCapacityB()).append(",\n");
      objString.append("   ").append("spaceOverview = ");
      if (getSpaceOverview() == null) {
         objString.append("null");
      } else {
         // String concatenation turns the nested object into its toString text before indent
         // reformats it.
         objString.append(StringUtil.indent("" + getSpaceOverview(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("spaceDetail = ");
      if (getSpaceDetail() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpaceDetail(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("efficientCapacity = ");
      if (getEfficientCapacity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEfficientCapacity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("whatifCapacities = ");
      if (getWhatifCapacities() == null) {
         objString.append("null");
      } else {
         // With two what-if entries, only the first gets a comma, because i < length-1 holds for
         // i=0 only. Each entry starts on a line indented six spaces.
         objString.append("(vim.cluster.VsanWhatifCapacity) [\n");
         for (int i=0; i<getWhatifCapacities().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getWhatifCapacities()[i], true));
            if (i<getWhatifCapacities().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uncommittedB = ").append(getUncommittedB()).append(",\n");
      objString.append("   ").append("capacityHealthThreshold = ");
      if (getCapacityHealthThreshold() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCapacityHealthThreshold(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("spaceEfficiencyRatio = ");
      if (getSpaceEfficiencyRatio() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpaceEfficiencyRatio(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("effectiveSpaceUsage = ");
      if (getEffectiveSpaceUsage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEffectiveSpaceUsage(), false));
      }
      // The last property ends with a bare newline instead of a comma, so the closing brace sits
      // on its own line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
