package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object describes a LUN or a FileShare for SDS interoperability
 */
@versionClass(version2.class)
@wsdlName("StorageLun")
@data
@propertyOrder({ "uuid", "vSphereLunIdentifier", "vendorDisplayName",
   "capacityInMB", "usedSpaceInMB", "lunThinProvisioned",
   "alternateIdentifier", "drsManagementPermitted", "thinProvisioningStatus",
   "backingConfig" })
public class StorageLun extends DynamicDataImpl {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * UUID of the above LUN.
    */
   public String uuid;

   /**
    * Identifier assigned to the LUN by a vSphere system.
    * 
    * If there are more than one vSphere systems accessing the LUN, each will
    * see a different identifier.
    */
   public String vSphereLunIdentifier;

   /**
    * A user readable vendor display name for the above LUN.
    */
   public String vendorDisplayName;

   /**
    * Capacity of LUN in megabytes.
    */
   public long capacityInMB;

   /**
    * UsedSpace of LUN in megabytes.
    */
   public long usedSpaceInMB;

   /**
    * Does the above LUN support thin provisioning.
    */
   public boolean lunThinProvisioned;

   /**
    * Alternate identifiers for the above LUN.
    */
   public String[] alternateIdentifier;

   /**
    * Indicates whether the above Lun can be managed by a DRS/AutoDeploy
    * datastore cluster.
    */
   public boolean drsManagementPermitted;

   /**
    * Thin provisioning status of the above LUN.
    */
   public String thinProvisioningStatus;

   /**
    * Backing configuration.
    */
   public BackingConfig backingConfig;


   /**
    * Default constructor
    */
   public StorageLun() {
   }

   /**
    * Fully initializing constructor
    */
   public StorageLun(   String uuid, 
      String vSphereLunIdentifier, 
      String vendorDisplayName, 
      long capacityInMB, 
      long usedSpaceInMB, 
      boolean lunThinProvisioned, 
      String[] alternateIdentifier, 
      boolean drsManagementPermitted, 
      String thinProvisioningStatus, 
      BackingConfig backingConfig)
   {
      // The array is stored as given, not copied, so later changes by the caller to
      // alternateIdentifier show through this object.
      this.uuid = uuid;
      this.vSphereLunIdentifier = vSphereLunIdentifier;
      this.vendorDisplayName = vendorDisplayName;
      this.capacityInMB = capacityInMB;
      this.usedSpaceInMB = usedSpaceInMB;
      this.lunThinProvisioned = lunThinProvisioned;
      this.alternateIdentifier = alternateIdentifier;
      this.drsManagementPermitted = drsManagementPermitted;
      this.thinProvisioningStatus = thinProvisioningStatus;
      this.backingConfig = backingConfig;
   }

   /**
    * UUID of the above LUN.
    */
   @versionClass(version2.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * UUID of the above LUN.
    */
   @versionClass(version2.class)
   public void setUuid(String val) {
      this.uuid = val;
   }

   /**
    * Identifier assigned to the LUN by a vSphere system.
    * 
    * If there are more than one vSphere systems accessing the LUN, each will
    * see a different identifier.
    */
   @versionClass(version2.class)
   public String getVSphereLunIdentifier() {
      return vSphereLunIdentifier;
   }

   /**
    * Identifier assigned to the LUN by a vSphere system.
    * 
    * If there are more than one vSphere systems accessing the LUN, each will
    * see a different identifier.
    */
   @versionClass(version2.class)
   public void setVSphereLunIdentifier(String val) {
      this.vSphereLunIdentifier = val;
   }

   /**
    * A user readable vendor display name for the above LUN.
    */
   @versionClass(version2.class)
   public String getVendorDisplayName() {
      return vendorDisplayName;
   }

   /**
    * A user readable vendor display name for the above LUN.
    */
   @versionClass(version2.class)
   public void setVendorDisplayName(String val) {
      this.vendorDisplayName = val;
   }

   /**
    * Capacity of LUN in megabytes.
    */
   @versionClass(version2.class)
   public long getCapacityInMB() {
      return capacityInMB;
   }

   /**
    * Capacity of LUN in megabytes.
    */
   @versionClass(version2.class)
   public void setCapacityInMB(long val) {
      this.capacityInMB = val;
   }

   /**
    * UsedSpace of LUN in megabytes.
    */
   @versionClass(version2.class)
   public long getUsedSpaceInMB() {
      return usedSpaceInMB;
   }

   /**
    * UsedSpace of LUN in megabytes.
    */
   @versionClass(version2.class)
   public void setUsedSpaceInMB(long val) {
      this.usedSpaceInMB = val;
   }

   /**
    * Does the above LUN support thin provisioning.
    */
   @versionClass(version2.class)
   public boolean isLunThinProvisioned() {
      return lunThinProvisioned;
   }

   /**
    * Does the above LUN support thin provisioning.
    */
   @versionClass(version2.class)
   public void setLunThinProvisioned(boolean val) {
      this.lunThinProvisioned = val;
   }

   /**
    * Alternate identifiers for the above LUN.
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getAlternateIdentifier() {
      return alternateIdentifier;
   }

   /**
    * Alternate identifiers for the above LUN.
    */
   @map
   @optional
   @versionClass(version2.class)
   public void setAlternateIdentifier(String[] val) {
      this.alternateIdentifier = val;
   }

   /**
    * Indicates whether the above Lun can be managed by a DRS/AutoDeploy
    * datastore cluster.
    */
   @versionClass(version2.class)
   public boolean isDrsManagementPermitted() {
      return drsManagementPermitted;
   }

   /**
    * Indicates whether the above Lun can be managed by a DRS/AutoDeploy
    * datastore cluster.
    */
   @versionClass(version2.class)
   public void setDrsManagementPermitted(boolean val) {
      this.drsManagementPermitted = val;
   }

   /**
    * Thin provisioning status of the above LUN.
    */
   @versionClass(version2.class)
   public String getThinProvisioningStatus() {
      return thinProvisioningStatus;
   }

   /**
    * Thin provisioning status of the above LUN.
    */
   @versionClass(version2.class)
   public void setThinProvisioningStatus(String val) {
      this.thinProvisioningStatus = val;
   }

   /**
    * Backing configuration.
    */
   @optional
   @versionClass(version5.class)
   public BackingConfig getBackingConfig() {
      return backingConfig;
   }

   /**
    * Backing configuration.
    */
   @optional
   @versionClass(version5.class)
   public void setBackingConfig(BackingConfig val) {
      this.backingConfig = val;
   }

   public String toString() {
      // The builder starts at 480 characters (3*160) only as a size hint; longer output still
      // grows the buffer and is never cut.
      final StringBuilder objString = new StringBuilder(3*160);
      objString.append("(sms.storage.StorageLun) {\n");
      // The dynamicType and dynamicProperty lines come first and in this fixed order so every data
      // object prints the same header before its own fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element after the first is printed on its own line, and a comma follows every
         // element except the last, so three properties give two commas.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The empty string concatenation turns a null element into the text "null" instead of
            // throwing, and indent keeps nested multi-line output aligned.
            objString.append("      ").append(StringUtil.indent("" + ((getDynamicProperty()[i])), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator is written whether the property array was null or printed, so the next
      // field always starts on a fresh line.
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("vSphereLunIdentifier = ").append(getVSphereLunIdentifier()).append(",\n");
      objString.append("   ").append("vendorDisplayName = ").append(getVendorDisplayName()).append(",\n");
      // The capacity and used space are printed as raw megabyte counts with no unit conversion or
      // check that used space stays within capacity.
      objString.append("   ").append("capacityInMB = ").append(getCapacityInMB()).append(",\n");
      objString.append("   ").append("usedSpaceInMB = ").append(getUsedSpaceInMB()).append(",\n");
      objString.append("   ").append("lunThinProvisioned = ").append(isLunThinProvisioned()).append(",\n");
      objString.append("   ").append("alternateIdentifier = ");
      // A null array prints as "null", while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getAlternateIdentifier() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getAlternateIdentifier().length; i++) {
            // Each identifier is appended directly, so a null entry prints as "null" and
            // identifiers containing newlines are not indented.
            objString.append("      ").append((getAlternateIdentifier()[i]));
            if (i < getAlternateIdentifier().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("drsManagementPermitted = ").append(isDrsManagementPermitted()).append(",\n");
      objString.append("   ").append("thinProvisioningStatus = ").append(getThinProvisioningStatus()).append(",\n");
      objString.append("   ").append("backingConfig = ");
      // backingConfig is optional and only exists from version5 on, so null is expected here and
      // printed as "null" rather than delegated.
      if (getBackingConfig() == null) {
         objString.append("null");
      } else {
         // Passing false keeps the first line of the nested object on the same line as
         // "backingConfig = ", unlike the indented list items above.
         objString.append(StringUtil.indent("" + (getBackingConfig()), false));
      }
      // The last field has no trailing comma, so the closing brace follows it on the next line.
      objString.append("\n}");
      return objString.toString();
   }

}
