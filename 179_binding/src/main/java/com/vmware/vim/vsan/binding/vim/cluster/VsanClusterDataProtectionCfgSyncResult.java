package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * DataProtection configuration sync result for all hosts
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanClusterDataProtectionCfgSyncResult")
@data
@propertyOrder({"inSync", "name", "clusterValue", "hostValues"})
public class VsanClusterDataProtectionCfgSyncResult extends DynamicDataImpl {
   // Only the value 1 is fixed here; changing it makes previously serialized instances of this
   // class unreadable.
   private static final long serialVersionUID = 1L;

   public VsanClusterDataProtectionCfgSyncResult() {
   }

   // inSync is stored as passed and is not worked out from hostValues or clusterValue, so it can
   // disagree with them.
   public VsanClusterDataProtectionCfgSyncResult(
      boolean inSync,
      String name,
      String clusterValue,
      VsanClusterDataProtectionCfgSyncHostResult[] hostValues
   ) {
      // inSync is a primitive boolean, so it can never be absent, and an object built with the
      // no-argument constructor reports false.
      this.inSync = inSync;
      this.name = name;
      this.clusterValue = clusterValue;
      this.hostValues = hostValues;
   }

   /**
    * Whether or not the dataprotection configuration parameter is in-sync
    * across hosts
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public boolean isInSync() {
      return this.inSync;
   }

   /**
    * Whether or not the dataprotection configuration parameter is in-sync
    * across hosts
    *
    * @param inSync property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setInSync(boolean inSync) {
      this.inSync = inSync;
   }

   // This field is public, so it can be changed directly without going through the setter.
   public boolean inSync;
   /**
    * the name of the dataprotection configuration parameter
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getName() {
      return this.name;
   }

   /**
    * the name of the dataprotection configuration parameter
    *
    * @param name property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setName(String name) {
      this.name = name;
   }

   public String name;
   /**
    * The cluster level value for the dataprotection configuration parameter
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getClusterValue() {
      return this.clusterValue;
   }

   /**
    * The cluster level value for the dataprotection configuration parameter
    *
    * @param clusterValue property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setClusterValue(String clusterValue) {
      this.clusterValue = clusterValue;
   }

   public String clusterValue;
   /**
    * Hosts and their value for this dataprotection configuration
    * parameter
    *
    * @return the property value.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanClusterDataProtectionCfgSyncHostResult[] getHostValues() {
      return this.hostValues;
   }

   /**
    * Hosts and their value for this dataprotection configuration
    * parameter
    *
    * @param hostValues property value to set.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setHostValues(VsanClusterDataProtectionCfgSyncHostResult[] hostValues) {
      this.hostValues = hostValues;
   }

   // This property is optional, so it may be null when no host values were reported, and toString
   // handles that case.
   public VsanClusterDataProtectionCfgSyncHostResult[] hostValues;

   // The fields print in the same order as propertyOrder, with the host entries nested one level
   // deeper.
   @Override
   public String toString() {
      // The capacity of 240 is larger than in the smaller classes because this one has four
      // properties, but it is still only a hint.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int _idx = 0; _idx < getDynamicProperty().length; _idx++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[_idx], true));
            if (_idx < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inSync = ").append(isInSync()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("clusterValue = ").append(getClusterValue()).append(",\n");
      objString.append("   ").append("hostValues = ");
      if (getHostValues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncHostResult) [\n");
         // A zero-length array prints as an empty pair of brackets, which is different from the
         // "null" printed when the array is absent.
         for (int _idx = 0; _idx < getHostValues().length; _idx++) {
            objString.append("      ").append(StringUtil.indent("" + getHostValues()[_idx], true));
            if (_idx < getHostValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
