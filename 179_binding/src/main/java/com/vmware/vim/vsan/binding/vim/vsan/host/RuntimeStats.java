/*
 * Groups runtime figures for a host: resync IOPS details, configuration generation, repair timer
 * details and three Integer limits, in a serializable data object tied to a WSDL name. Each getter
 * and setter pair carries its own version tag, and these tags differ between properties, so the
 * class tag alone does not describe every property. The @propertyOrder list names the six
 * properties in the same order as the fields, the full constructor and toString. Every property is
 * optional and may be null, and accessors share the public fields directly.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanConfigGeneration;
import com.vmware.vim.vsan.binding.vim.vsan.RepairTimerInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;

/**
 * Runtime information of the VSAN subsystem at the host
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanHostRuntimeStats")
@data
@propertyOrder({ "resyncIopsInfo", "configGeneration", "supportedClusterSize", "repairTimerInfo", "componentLimitPerCluster", "maxWitnessClusters", })
public class RuntimeStats extends
   DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Resync IOPs information
    */
   public ResyncIopsInfo resyncIopsInfo;

   /**
    * VSAN Config Generation Information
    */
   public VsanConfigGeneration configGeneration;

   /**
    * Supported cluster size on this host
    */
   public Integer supportedClusterSize;

   /**
    * Repair Timer Information
    */
   public RepairTimerInfo repairTimerInfo;

   /**
    * VMDK component limit on the host
    */
   public Integer componentLimitPerCluster;

   /**
    * Maximum possible witness clusters on the host
    */
   public Integer maxWitnessClusters;

   // No-argument constructor leaves every field null, meaning each optional value is unset.
   public RuntimeStats() {
   }

   // Arguments follow the @propertyOrder sequence; each is stored as given, null included.
   public RuntimeStats(
         ResyncIopsInfo resyncIopsInfo,
         VsanConfigGeneration configGeneration,
         Integer supportedClusterSize,
         RepairTimerInfo repairTimerInfo,
         Integer componentLimitPerCluster,
         Integer maxWitnessClusters) {
      this.resyncIopsInfo = resyncIopsInfo;
      this.configGeneration = configGeneration;
      this.supportedClusterSize = supportedClusterSize;
      this.repairTimerInfo = repairTimerInfo;
      this.componentLimitPerCluster = componentLimitPerCluster;
      this.maxWitnessClusters = maxWitnessClusters;
   }

   /**
    * Resync IOPs information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public ResyncIopsInfo getResyncIopsInfo() {
      // Returns the stored reference itself, not a copy, as do the other object getters.
      return this.resyncIopsInfo;
   }

   /**
    * Resync IOPs information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public void setResyncIopsInfo(ResyncIopsInfo resyncIopsInfo) {
      this.resyncIopsInfo = resyncIopsInfo;
   }

   /**
    * VSAN Config Generation Information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version4.class)
   public VsanConfigGeneration getConfigGeneration() {
      // Tagged with a different version class than resyncIopsInfo; within each property, the
      // getter and setter carry the same tag.
      return this.configGeneration;
   }

   /**
    * VSAN Config Generation Information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version4.class)
   public void setConfigGeneration(
         VsanConfigGeneration configGeneration) {
      this.configGeneration = configGeneration;
   }

   /**
    * Supported cluster size on this host
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
   public Integer getSupportedClusterSize() {
      // Returns the boxed Integer; null means unset, so unboxing it into an int without a check
      // throws NullPointerException.
      return this.supportedClusterSize;
   }

   /**
    * Supported cluster size on this host
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
   public void setSupportedClusterSize(Integer supportedClusterSize) {
      this.supportedClusterSize = supportedClusterSize;
   }

   /**
    * Repair Timer Information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public RepairTimerInfo getRepairTimerInfo() {
      // Repair timer details are a nested object and, like the other nested values, may be null.
      return this.repairTimerInfo;
   }

   /**
    * Repair Timer Information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setRepairTimerInfo(RepairTimerInfo repairTimerInfo) {
      this.repairTimerInfo = repairTimerInfo;
   }

   /**
    * VMDK component limit on the host
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public Integer getComponentLimitPerCluster() {
      // Shares its version tag with maxWitnessClusters; both Integer limits are optional and may
      // be null.
      return this.componentLimitPerCluster;
   }

   /**
    * VMDK component limit on the host
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setComponentLimitPerCluster(
         Integer componentLimitPerCluster) {
      this.componentLimitPerCluster = componentLimitPerCluster;
   }

   /**
    * Maximum possible witness clusters on the host
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public Integer getMaxWitnessClusters() {
      return this.maxWitnessClusters;
   }

   /**
    * Maximum possible witness clusters on the host
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setMaxWitnessClusters(
         Integer maxWitnessClusters) {
      this.maxWitnessClusters = maxWitnessClusters;
   }

   public String toString() {
      // 320 is only a starting capacity; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.RuntimeStats) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Inherited dynamic properties come first; a null array prints as null, otherwise entries
      // are bracketed and comma-separated except after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append(
               "\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsInfo = ");
      if (getResyncIopsInfo() == null) {
         objString.append("null");
      } else {
         // Nested objects are converted with their own toString and passed through
         // StringUtil.indent; the Integer fields are appended directly.
         objString.append(
                 StringUtil.indent(
                        "" + getResyncIopsInfo(),
                        false));
      }
      objString.append(",\n");
      objString.append("   ").append("configGeneration = ");
      // Same null check and indent pattern as resyncIopsInfo, so an unset generation prints as
      // null.
      if (getConfigGeneration() == null) {
         objString.append("null");
      } else {
         objString.append(
                 StringUtil.indent(
                        "" + getConfigGeneration(),
                        false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedClusterSize = ");
      // A null Integer is written as the text null rather than throwing; a set value appears in
      // decimal form.
      objString.append(getSupportedClusterSize())
            .append(",\n");
      objString.append("   ").append("repairTimerInfo = ");
      // Repair timer details follow the same null-or-indented pattern as the other nested objects.
      if (getRepairTimerInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
                 StringUtil.indent(
                        "" + getRepairTimerInfo(),
                        false));
      }
      objString.append(",\n");
      objString.append("   ").append("componentLimitPerCluster = ");
      // Appended directly like supportedClusterSize, so an unset limit shows as null.
      objString.append(getComponentLimitPerCluster())
            .append(",\n");
      objString.append("   ").append("maxWitnessClusters = ");
      // maxWitnessClusters is the last property, so it ends with a newline instead of a comma.
      objString.append(getMaxWitnessClusters())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
