/*
 * Holds six optional properties: a Long, three Booleans and two nested data objects. They are set
 * through the constructor, the public fields or the setters, and read back through getters that
 * return each field as is. Each Boolean has two readers over the same field, a deprecated isX and
 * a getX, and toString uses the deprecated ones. The class is tagged version7, while
 * proactiveRebalanceInfo and capacityReservationInfo carry the version11 and version15 tags.
 * toString prints the inherited dynamic fields, then the properties in the propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@data
@versionClass(version7.class)
@wsdlName("VsanExtendedConfig")
@propertyOrder({"objectRepairTimer",
               "disableSiteReadLocality",
               "enableCustomizedSwapObject",
               "largeScaleClusterSupport",
               "proactiveRebalanceInfo",
               "capacityReservationInfo"})
public class VsanExtendedConfig extends DynamicDataImpl {
   // Leaves every property null, and toString shows each as "null".
   public VsanExtendedConfig() {}

   // Assigns each argument to its field as given, with no null or range checks on
   // objectRepairTimer.
   public VsanExtendedConfig(Long objectRepairTimer,
                             Boolean disableSiteReadLocality,
                             Boolean enableCustomizedSwapObject,
                             Boolean largeScaleClusterSupport,
                             ProactiveRebalanceInfo proactiveRebalanceInfo,
                             CapacityReservationInfo capacityReservationInfo) {
      this.objectRepairTimer = objectRepairTimer;
      this.disableSiteReadLocality = disableSiteReadLocality;
      this.enableCustomizedSwapObject = enableCustomizedSwapObject;
      this.largeScaleClusterSupport = largeScaleClusterSupport;
      this.proactiveRebalanceInfo = proactiveRebalanceInfo;
      this.capacityReservationInfo = capacityReservationInfo;
   }

   // Properties
   public Long objectRepairTimer;
   // The three Booleans are boxed, so each can be null as well as true or false.
   public Boolean disableSiteReadLocality;
   public Boolean enableCustomizedSwapObject;
   public Boolean largeScaleClusterSupport;
   public ProactiveRebalanceInfo proactiveRebalanceInfo;
   public CapacityReservationInfo capacityReservationInfo;

   // Returns the boxed Long, which may be null; unboxing it into a long without a check would
   // throw NullPointerException.
   @optional
   @versionClass(version7.class)
   public Long getObjectRepairTimer() {
      return this.objectRepairTimer;
   }

   @optional
   @versionClass(version7.class)
   public void setObjectRepairTimer(Long objectRepairTimer) {
      this.objectRepairTimer = objectRepairTimer;
   }

   // Deprecated reader of the same field as getDisableSiteReadLocality; toString calls this one.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isDisableSiteReadLocality() {
      return this.disableSiteReadLocality;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getDisableSiteReadLocality() {
      return this.disableSiteReadLocality;
   }

   @optional
   @versionClass(version7.class)
   public void setDisableSiteReadLocality(Boolean disableSiteReadLocality) {
      this.disableSiteReadLocality = disableSiteReadLocality;
   }

   // Deprecated twin of getEnableCustomizedSwapObject over the same field, and the reader toString
   // uses.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isEnableCustomizedSwapObject() {
      return this.enableCustomizedSwapObject;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getEnableCustomizedSwapObject() {
      return this.enableCustomizedSwapObject;
   }

   @optional
   @versionClass(version7.class)
   public void setEnableCustomizedSwapObject(Boolean enableCustomizedSwapObject) {
      this.enableCustomizedSwapObject = enableCustomizedSwapObject;
   }

   // Deprecated twin of getLargeScaleClusterSupport over the same field; removing it would mean
   // changing toString.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isLargeScaleClusterSupport() {
      return this.largeScaleClusterSupport;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getLargeScaleClusterSupport() {
      return this.largeScaleClusterSupport;
   }

   @optional
   @versionClass(version7.class)
   public void setLargeScaleClusterSupport(Boolean largeScaleClusterSupport) {
      this.largeScaleClusterSupport = largeScaleClusterSupport;
   }

   // This property and capacityReservationInfo carry version tags that differ from the class's
   // version7 tag.
   @optional
   @versionClass(version11.class)
   public ProactiveRebalanceInfo getProactiveRebalanceInfo() {
      return this.proactiveRebalanceInfo;
   }

   @optional
   @versionClass(version11.class)
   public void setProactiveRebalanceInfo(ProactiveRebalanceInfo proactiveRebalanceInfo) {
      this.proactiveRebalanceInfo = proactiveRebalanceInfo;
   }

   @optional
   @versionClass(version15.class)
   public CapacityReservationInfo getCapacityReservationInfo() {
      return this.capacityReservationInfo;
   }

   @optional
   @versionClass(version15.class)
   public void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo) {
      this.capacityReservationInfo = capacityReservationInfo;
   }

   public String toString() {
      // 320 is only the builder's starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanExtendedConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Prints each dynamic property on its own line, with a comma after all but the last; a
         // null array prints "null".
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appending a null Long or Boolean prints "null" rather than throwing, so unset values need
      // no guard here.
      objString.append("   ").append("objectRepairTimer = ").append(this.getObjectRepairTimer()).append(",\n");
      objString.append("   ").append("disableSiteReadLocality = ").append(this.isDisableSiteReadLocality()).append(",\n");
      objString.append("   ").append("enableCustomizedSwapObject = ").append(this.isEnableCustomizedSwapObject()).append(",\n");
      objString.append("   ").append("largeScaleClusterSupport = ").append(this.isLargeScaleClusterSupport()).append(",\n");
      objString.append("   ").append("proactiveRebalanceInfo = ");
      if (this.getProactiveRebalanceInfo() == null) {
         objString.append("null");
      } else {
         // A nested object goes through StringUtil.indent with false, unlike array elements, which
         // pass true.
         objString.append(StringUtil.indent(""+this.getProactiveRebalanceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capacityReservationInfo = ");
      if (this.getCapacityReservationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getCapacityReservationInfo(), false));
      }
      // capacityReservationInfo is printed last, so it takes a newline and the closing brace
      // instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }

   // Fixed identifier that Java serialization compares when reading back a stored object of this
   // class.
   private static final long serialVersionUID = 1L;
}
