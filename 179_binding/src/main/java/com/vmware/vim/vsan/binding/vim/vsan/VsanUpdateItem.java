package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareUpdateSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * This data object type contains the update items of the VSAN update spec. The
 * update item is the metadata about individual vib.
 */
@versionClass(version3.class)
@wsdlName("VsanUpdateItem")
@data
@propertyOrder({ "host", "type", "name", "version", "existingVersion", "present", "vibSpec", "vibType", "firmwareSpec",
      "downloadInfo", "eula", "adapter", "key", "impact", "firmwareUnknown" })
public class VsanUpdateItem extends DynamicDataImpl {

   // Fixed at 1 for Java serialization; changing it breaks deserialization of streams written with
   // the old value.
   private static final long serialVersionUID = 1L;

   // - Backing fields
   /**
    * host of this update item.
    */
   public ManagedObjectReference host;
   /**
    * type of this update item.
    */
   public String type;
   /**
    * name of this update item.
    */
   public String name;
   /**
    * version of the this update item.
    */
   public String version;
   /**
    * Existing version of this update item.
    */
   public String existingVersion;
   /**
    * true if this item is present.
    */
   public boolean present;
   /**
    * Vib details of this update item.
    */
   public VsanVibSpec[] vibSpec;
   /**
    * Vib type of this update item.
    */
   public String vibType;
   /**
    * Firmware spec details of this update item.
    */
   public VsanHclFirmwareUpdateSpec firmwareSpec;
   /**
    * Download information.
    */
   public VsanDownloadItem[] downloadInfo;
   /**
    * Eula attached to this update item.
    */
   public String eula;
   /**
    * Adapter of this update item.
    */
   public String adapter;
   /**
    * Key of this update item.
    */
   public String key;
   /**
    * Impact of this update item.
    */
   public String impact;
   /**
    * Firmware unknown flag.
    */
   public Boolean firmwareUnknown;

   // - Constructor
   /**
    * Default constructor.
    */
   public VsanUpdateItem() {}

   /**
    * Fully initializing constructor.
    * 
    */
   public VsanUpdateItem(
         final ManagedObjectReference host,
         final String type,
         final String name,
         final String version,
         final String existingVersion,
         final boolean present,
         final VsanVibSpec[] vibSpec,
         final String vibType,
         final VsanHclFirmwareUpdateSpec firmwareSpec,
         final VsanDownloadItem[] downloadInfo,
         final String eula,
         final String adapter,
         final String key,
         final String impact,
         final Boolean firmwareUnknown) {
      // Arrays and nested objects are stored by reference, not copied, so later changes to the
      // caller's vibSpec or downloadInfo arrays show through this object.
      this.host = host;
      this.type = type;
      this.name = name;
      this.version = version;
      this.existingVersion = existingVersion;
      // present is a primitive boolean, so it can never be null and is false after the default
      // constructor. firmwareUnknown, by contrast, is a Boolean that may be null.
      this.present = present;
      this.vibSpec = vibSpec;
      this.vibType = vibType;
      this.firmwareSpec = firmwareSpec;
      this.downloadInfo = downloadInfo;
      this.eula = eula;
      this.adapter = adapter;
      this.key = key;
      this.impact = impact;
      this.firmwareUnknown = firmwareUnknown;
   }

   // - Methods
   /**
    * Getter for property host.
    * @return Returns the com.vmware.vim.binding.vim.HostSystem object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public ManagedObjectReference getHost() {
      // The reference is tagged as a HostSystem only by annotation; nothing here checks the
      // referenced type.
      return this.host;
   }

   /**
    * Setter for property host.
    * @param host The com.vmware.vim.binding.vim.HostSystem to set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Getter for property type.
    * @return Returns the String.
    */
   @versionClass(version3.class)
   public String getType() {
      // type, name and version carry no optional marker, unlike existingVersion and the properties
      // after present, yet the setters still accept null.
      return this.type;
   }

   /**
    * Setter for property type.
    * @param type The String to set.
    */
   @versionClass(version3.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Getter for property name.
    * @return Returns the String.
    */
   @versionClass(version3.class)
   public String getName() {
      return this.name;
   }

   /**
    * Setter for property name.
    * @param name The String to set.
    */
   @versionClass(version3.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Getter for property version.
    * @return Returns the String.
    */
   @versionClass(version3.class)
   public String getVersion() {
      return this.version;
   }

   /**
    * Setter for property version.
    * @param version The String to set.
    */
   @versionClass(version3.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Getter for property existingVersion.
    * @return Returns the String.
    */
   @optional
   @versionClass(version3.class)
   public String getExistingVersion() {
      return this.existingVersion;
   }

   /**
    * Setter for property existingVersion.
    * @param existingVersion The String to set.
    */
   @optional
   @versionClass(version3.class)
   public void setExistingVersion(String existingVersion) {
      this.existingVersion = existingVersion;
   }

   /**
    * Getter for property present.
    * @return Returns the boolean.
    */
   @versionClass(version3.class)
   public boolean isPresent() {
      return this.present;
   }

   /**
    * Setter for property present.
    * @param present The boolean to set.
    */
   @versionClass(version3.class)
   public void setPresent(boolean present) {
      this.present = present;
   }

   /**
    * Getter for property vibSpec.
    * @return Returns a list of com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec objects.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanVibSpec[] getVibSpec() {
      // Returns the stored array itself, so changing its elements changes this item. It is null
      // when no vib details were set.
      return this.vibSpec;
   }

   /**
    * Setter for property vibSpec.
    * @param vibSpec The list of com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec objects to set.
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setVibSpec(VsanVibSpec[] vibSpec) {
      this.vibSpec = vibSpec;
   }

   /**
    * Getter for property vibType.
    * @return Returns the String.
    */
   @optional
   @versionClass(version9.class)
   public String getVibType() {
      // vibType, impact and firmwareUnknown are tagged version9 and key version7, all later than
      // the type's version3.
      return this.vibType;
   }

   /**
    * Setter for property vibType.
    * @param vibType The String to set.
    */
   @optional
   @versionClass(version9.class)
   public void setVibType(String vibType) {
      this.vibType = vibType;
   }

   /**
    * Getter for property firmwareSpec.
    * @return Returns the com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareUpdateSpec object.
    */
   @optional
   @versionClass(version3.class)
   public VsanHclFirmwareUpdateSpec getFirmwareSpec() {
      return this.firmwareSpec;
   }

   /**
    * Setter for property firmwareSpec.
    * @param firmwareSpec The com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareUpdateSpec to set.
    */
   @optional
   @versionClass(version3.class)
   public void setFirmwareSpec(VsanHclFirmwareUpdateSpec firmwareSpec) {
      this.firmwareSpec = firmwareSpec;
   }

   /**
    * Getter for property downloadInfo.
    * @return Returns a list of com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem objects.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem[] getDownloadInfo() {
      return this.downloadInfo;
   }

   /**
    * Setter for property downloadInfo.
    * @param downloadInfo The list of com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem objects to set.
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setDownloadInfo(VsanDownloadItem[] downloadInfo) {
      // Stores the caller's array without copying; passing null clears the download list.
      this.downloadInfo = downloadInfo;
   }

   /**
    * Getter for property eula.
    * @return Returns the String.
    */
   @optional
   @versionClass(version3.class)
   public String getEula() {
      return this.eula;
   }

   /**
    * Setter for property eula.
    * @param eula The String to set.
    */
   @optional
   @versionClass(version3.class)
   public void setEula(String eula) {
      this.eula = eula;
   }

   /**
    * Getter for property adapter.
    * @return Returns the String.
    */
   @optional
   @versionClass(version3.class)
   public String getAdapter() {
      return this.adapter;
   }

   /**
    * Setter for property adapter.
    * @param adapter The String to set.
    */
   @optional
   @versionClass(version3.class)
   public void setAdapter(String adapter) {
      this.adapter = adapter;
   }

   /**
    * Getter for property key.
    * @return Returns the String.
    */
   @optional
   @versionClass(version7.class)
   public String getKey() {
      return this.key;
   }

   /**
    * Setter for property key.
    * @param key The String to set.
    */
   @optional
   @versionClass(version7.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Getter for property impact.
    * @return Returns the String.
    */
   @optional
   @versionClass(version9.class)
   public String getImpact() {
      return this.impact;
   }

   /**
    * Setter for property impact.
    * @param impact The String to set.
    */
   @optional
   @versionClass(version9.class)
   public void setImpact(String impact) {
      this.impact = impact;
   }

   /**
    * Getter for property firmwareUnknown.
    * @deprecated
    * @return Returns the Boolean.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isFirmwareUnknown() {
      // Deprecated twin of getFirmwareUnknown; both read the same field. The result may be null,
      // so using it directly in a condition unboxes it and throws NullPointerException.
      return this.firmwareUnknown;
   }

   /**
    * Getter for property firmwareUnknown.
    * @return Returns the Boolean.
    */
   @optional
   @versionClass(version9.class)
   public Boolean getFirmwareUnknown() {
      // Preferred getter for firmwareUnknown; returns null when the flag was never set.
      return this.firmwareUnknown;
   }

   /**
    * Setter for property firmwareUnknown.
    * @param firmwareUnknown The Boolean to set.
    */
   @optional
   @versionClass(version9.class)
   public void setFirmwareUnknown(Boolean firmwareUnknown) {
      this.firmwareUnknown = firmwareUnknown;
   }

   @Override
   public String toString()   {
      // 680 is only the starting capacity; the builder grows if fifteen properties plus nested
      // objects need more.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vsan.VsanUpdateItem) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // Single nested objects pass false to indent, while array elements pass true; keep that
      // split when adding properties.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      // Null strings print as "null" because append writes that text.
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
      objString.append("   ").append("existingVersion = ").append(this.getExistingVersion()).append(",\n");
      objString.append("   ").append("present = ").append(this.isPresent()).append(",\n");
      objString.append("   ").append("vibSpec = ");
      if (this.getVibSpec() == null) {
         objString.append("null");
      } else {
         // The bracket label names the element type. An empty array prints the label and a closing
         // bracket with nothing between, unlike a null array, which prints as "null".
         objString.append("(vim.vsan.VsanVibSpec) [\n");
         for (int i = 0; i < this.getVibSpec().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getVibSpec()[i], true));
            // Commas separate elements; the last element gets none.
            if (i < (this.getVibSpec().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vibType = ").append(this.getVibType()).append(",\n");
      objString.append("   ").append("firmwareSpec = ");
      if (this.getFirmwareSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getFirmwareSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("downloadInfo = ");
      if (this.getDownloadInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         for (int i = 0; i < this.getDownloadInfo().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDownloadInfo()[i], true));
            if (i < (this.getDownloadInfo().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eula = ").append(this.getEula()).append(",\n");
      objString.append("   ").append("adapter = ").append(this.getAdapter()).append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("impact = ").append(this.getImpact()).append(",\n");
      // Uses the deprecated getter, which returns the same value as getFirmwareUnknown; null
      // prints as "null". This is the last property, so no comma follows.
      objString.append("   ").append("firmwareUnknown = ").append(this.isFirmwareUnknown()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
