/*
 * Extends ResourceCheckVsanResult with three arrays: references to VMs to migrate, VMPowerOffInfo
 * entries and SiteMaintenancePrecheckDetail results. Inherited state is set through the superclass
 * constructor and read back here through inherited getters. The three new arrays live in public
 * fields of this class. toString prints all 22 inherited properties first, in the same order the
 * constructor takes them, then the three new ones, so the text lines up with the argument list.
 * SiteMaintenancePrecheckStatus holds one instance of this class as its resourceCheckResult.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

import java.util.Calendar;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenanceResourceCheckResult")
@data
@propertyOrder({
   "vmToMigrate",
   "vmToPowerOffInfo",
   "checkDetails",
})
public class SiteMaintenanceResourceCheckResult
    extends ResourceCheckVsanResult
{
   private static final long serialVersionUID = 1L;

   // Each of these arrays may be null, which toString prints as null. An empty array instead
   // prints its type label and an empty bracket pair.
   public ManagedObjectReference[] vmToMigrate;
   public VMPowerOffInfo[] vmToPowerOffInfo;
   public SiteMaintenancePrecheckDetail[] checkDetails;

   // Calls the superclass no-argument constructor implicitly and leaves the three arrays here
   // null.
   public SiteMaintenanceResourceCheckResult() {

   }

   // Takes the 22 inherited values first and passes them unchanged, in the same order, to the
   // superclass constructor; the three arrays declared here come last. Many arguments share the
   // type Long, such as capacity and usedCapacity. Swapping two of them still compiles but stores
   // the values under the wrong properties.
   public SiteMaintenanceResourceCheckResult(String name,
                                             String uuid,
                                             Boolean isNew,
                                             Long capacity,
                                             Long postOperationCapacity,
                                             Long usedCapacity,
                                             Long postOperationUsedCapacity,
                                             Long additionalRequiredCapacity,
                                             Long maxComponents,
                                             Long components,
                                             Calendar timestamp,
                                             String status,
                                             LocalizableMessage[] messages,
                                             FaultDomainResourceCheckResult[] faultDomains,
                                             Long dataToMove,
                                             String[] nonCompliantObjects,
                                             String[] inaccessibleObjects,
                                             VsanHealthThreshold capacityThreshold,
                                             VsanClusterHealthSummary health,
                                             Long dataToResync,
                                             String dedupStoreHealth,
                                             String type,
                                             ManagedObjectReference[] vmToMigrate,
                                             VMPowerOffInfo[] vmToPowerOffInfo,
                                             SiteMaintenancePrecheckDetail[] checkDetails)
   {
      super(name, uuid, isNew, capacity, postOperationCapacity, usedCapacity, postOperationUsedCapacity, additionalRequiredCapacity, maxComponents, components, timestamp, status, messages, faultDomains, dataToMove, nonCompliantObjects, inaccessibleObjects, capacityThreshold, health, dataToResync, dedupStoreHealth, type);
      // The arrays are stored by reference without copying, so a caller that later edits an
      // element also changes this result.
      this.vmToMigrate = vmToMigrate;
      this.vmToPowerOffInfo = vmToPowerOffInfo;
      this.checkDetails = checkDetails;
   }

   // vmToMigrate holds ManagedObjectReference entries and is annotated @map with a managed object
   // type. The two arrays below are annotated @list instead. The setter repeats the getter's
   // annotations for the same property.
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference[] getVmToMigrate() {
      return this.vmToMigrate;
   }
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVmToMigrate(ManagedObjectReference[] vmToMigrate) {
      this.vmToMigrate = vmToMigrate;
   }

   // vmToPowerOffInfo is a @list property and, like the other two new properties, @optional, so
   // its getter may return null.
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VMPowerOffInfo[] getVmToPowerOffInfo() {
      return this.vmToPowerOffInfo;
   }
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVmToPowerOffInfo(VMPowerOffInfo[] vmToPowerOffInfo) {
      this.vmToPowerOffInfo = vmToPowerOffInfo;
   }

   // checkDetails holds SiteMaintenancePrecheckDetail entries. Each entry carries its own test
   // name, status and optional message.
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public SiteMaintenancePrecheckDetail[] getCheckDetails() {
      return this.checkDetails;
   }
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setCheckDetails(SiteMaintenancePrecheckDetail[] checkDetails) {
      this.checkDetails = checkDetails;
   }

   // Uses a 1080-character capacity hint for the long output. Every array block follows one
   // pattern: a type label, one entry per line indented six spaces, commas after all but the last
   // entry, then a closing bracket. For three messages, entries 0 and 1 get commas and entry 2
   // does not.
   public String toString() {
      StringBuilder objString = new StringBuilder(1080);
      objString.append("(vim.vsan.SiteMaintenanceResourceCheckResult) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for ( int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",").append("\n");
      // isNew is read through the inherited isIsNew getter, not a get-prefixed one. A null Boolean
      // prints as null.
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",").append("\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",").append("\n");
      objString.append("   ").append("postOperationCapacity = ").append(getPostOperationCapacity()).append(",").append("\n");
      objString.append("   ").append("usedCapacity = ").append(getUsedCapacity()).append(",").append("\n");
      objString.append("   ").append("postOperationUsedCapacity = ").append(getPostOperationUsedCapacity()).append(",").append("\n");
      objString.append("   ").append("additionalRequiredCapacity = ").append(getAdditionalRequiredCapacity()).append(",").append("\n");
      objString.append("   ").append("maxComponents = ").append(getMaxComponents()).append(",").append("\n");
      objString.append("   ").append("components = ").append(getComponents()).append(",").append("\n");
      // These timestamp and status values are the inherited ones, read through superclass getters,
      // not fields of this class.
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",").append("\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",").append("\n");
      objString.append("   ").append("messages = ");
      if (getMessages() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         for ( int i = 0; i < getMessages().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMessages()[i], true));
            if (i < getMessages().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultDomains = ");
      if (getFaultDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FaultDomainResourceCheckResult) [").append("\n");
         for ( int i = 0; i < getFaultDomains().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultDomains()[i], true));
            if (i < getFaultDomains().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dataToMove = ").append(getDataToMove()).append(",").append("\n");
      objString.append("   ").append("nonCompliantObjects = ");
      if (getNonCompliantObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [").append("\n");
         for ( int i = 0; i < getNonCompliantObjects().length; i++) {
            // String array entries are appended as they are, without StringUtil.indent, and a null
            // entry appears as the text null.
            objString.append("      ").append(getNonCompliantObjects()[i]);
            if (i < getNonCompliantObjects().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("inaccessibleObjects = ");
      if (getInaccessibleObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [").append("\n");
         for ( int i = 0; i < getInaccessibleObjects().length; i++) {
            objString.append("      ").append(getInaccessibleObjects()[i]);
            if (i < getInaccessibleObjects().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("capacityThreshold = ");
      if (getCapacityThreshold() == null) {
         objString.append("null");
      } else {
         // Single nested objects such as capacityThreshold and health go through StringUtil.indent
         // with false, while array entries pass true.
         objString.append(StringUtil.indent("" + getCapacityThreshold(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("health = ");
      if (getHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHealth(), false));
      }
      objString.append(",").append("\n");
      // dataToResync, dedupStoreHealth and type are appended directly, so any that are unset print
      // as null.
      objString.append("   ").append("dataToResync = ").append(getDataToResync()).append(",").append("\n");
      objString.append("   ").append("dedupStoreHealth = ").append(getDedupStoreHealth()).append(",").append("\n");
      objString.append("   ").append("type = ").append(getType()).append(",").append("\n");
      objString.append("   ").append("vmToMigrate = ");
      if (getVmToMigrate() == null) {
         objString.append("null");
      } else {
         // vmToMigrate is labelled MANAGED rather than with a type name, and each reference is
         // printed through its own toString.
         objString.append("(MANAGED) [").append("\n");
         for ( int i = 0; i < getVmToMigrate().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVmToMigrate()[i], true));
            if (i < getVmToMigrate().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vmToPowerOffInfo = ");
      if (getVmToPowerOffInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VMPowerOffInfo) [").append("\n");
         for ( int i = 0; i < getVmToPowerOffInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVmToPowerOffInfo()[i], true));
            if (i < getVmToPowerOffInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("checkDetails = ");
      if (getCheckDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.SiteMaintenancePrecheckDetail) [").append("\n");
         for ( int i = 0; i < getCheckDetails().length; i++) {
            // Each SiteMaintenancePrecheckDetail entry contributes the multi-line block from its
            // own toString, indented into this list.
            objString.append("      ").append(StringUtil.indent("" + getCheckDetails()[i], true));
            if (i < getCheckDetails().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Only checkDetails, the last property, closes without a trailing comma. A property added
      // after it needs the comma line inserted before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
