/*
 * Models one CNS volume as a flat data object. It holds an id, descriptive strings for datastore
 * URL, name, type and storage policy, three status strings, and nested metadata and backing-object
 * details. Each property has a public field and a plain getter and setter. Every accessor except
 * the id's is marked optional, and the health status accessors carry a later version class than
 * the rest. Constructors either fill all ten fields positionally or leave all of them null.
 * toString walks the properties in their declared order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The `Volume` data object consists of all the information of the Volume
 * including volume id, name, compliance and accessibility status, backing object
 * details, storage profile details, metadata and volume type.
 */
@versionClass(version11.class)
@wsdlName("CnsVolume")
@data
@propertyOrder({
   "volumeId",
   "datastoreUrl",
   "name",
   "volumeType",
   "storagePolicyId",
   "metadata",
   "backingObjectDetails",
   "complianceStatus",
   "datastoreAccessibilityStatus",
   "healthStatus"
})
public class Volume extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // The only property whose accessors lack @optional; the class itself still accepts and prints a
   // null id.
   public VolumeId volumeId;

   public String datastoreUrl;

   public String name;

   // Type and status fields are free-form strings; no enum or value check is applied when they are
   // set.
   public String volumeType;

   public String storagePolicyId;

   // Nested object; toString prints null or its indented text and never inspects its contents.
   public VolumeMetadata metadata;

   public BackingObjectDetails backingObjectDetails;

   public String complianceStatus;

   public String datastoreAccessibilityStatus;

   // Accessors for this field carry version class version12, while every other property here
   // carries version11.
   public String healthStatus;

   // Parameters follow the declared property order. Runs of adjacent String parameters mean a
   // swapped argument still compiles, so match positions carefully when adding or reordering
   // fields.
   public Volume(VolumeId volumeId, String datastoreUrl, String name,
         String volumeType, String storagePolicyId, VolumeMetadata metadata,
         BackingObjectDetails backingObjectDetails, String complianceStatus,
         String datastoreAccessibilityStatus, String healthStatus) {
      this.volumeId = volumeId;
      this.datastoreUrl = datastoreUrl;
      this.name = name;
      this.volumeType = volumeType;
      this.storagePolicyId = storagePolicyId;
      this.metadata = metadata;
      this.backingObjectDetails = backingObjectDetails;
      this.complianceStatus = complianceStatus;
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
      this.healthStatus = healthStatus;
   }

   // Leaves all ten fields null, so toString then prints null for each property.
   public Volume() {

   }

   @versionClass(version11.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(version11.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @optional
   @versionClass(version11.class)
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   @optional
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @optional
   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version11.class)
   public String getVolumeType() {
      return this.volumeType;
   }

   @optional
   @versionClass(version11.class)
   public void setVolumeType(String volumeType) {
      this.volumeType = volumeType;
   }

   @optional
   @versionClass(version11.class)
   public String getStoragePolicyId() {
      return this.storagePolicyId;
   }

   @optional
   @versionClass(version11.class)
   public void setStoragePolicyId(String storagePolicyId) {
      this.storagePolicyId = storagePolicyId;
   }

   @optional
   @versionClass(version11.class)
   public VolumeMetadata getMetadata() {
      return this.metadata;
   }

   @optional
   @versionClass(version11.class)
   public void setMetadata(VolumeMetadata metadata) {
      this.metadata = metadata;
   }

   @optional
   @versionClass(version11.class)
   public BackingObjectDetails getBackingObjectDetails() {
      return this.backingObjectDetails;
   }

   @optional
   @versionClass(version11.class)
   public void setBackingObjectDetails(
         BackingObjectDetails backingObjectDetails) {
      this.backingObjectDetails = backingObjectDetails;
   }

   @optional
   @versionClass(version11.class)
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   @optional
   @versionClass(version11.class)
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   // Marked @Deprecated but still returns the field; toString reads it, so the value keeps
   // appearing in the text output.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public String getDatastoreAccessibilityStatus() {
      return this.datastoreAccessibilityStatus;
   }

   @optional
   @versionClass(version11.class)
   @Deprecated
   public void setDatastoreAccessibilityStatus(
         String datastoreAccessibilityStatus) {
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
   }

   @optional
   @versionClass(version12.class)
   public String getHealthStatus() {
      return this.healthStatus;
   }

   @optional
   @versionClass(version12.class)
   public void setHealthStatus(String healthStatus) {
      this.healthStatus = healthStatus;
   }

   // Capacity 480 is only an initial size hint; the builder grows when nested metadata or backing
   // details render longer.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.cns.Volume) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType and getDynamicProperty come from DynamicDataImpl; these first two lines
      // open the text form of each data object here.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty one prints just the brackets
      // on separate lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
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
      objString.append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         // Nested objects are rendered by their own toString and passed through StringUtil.indent
         // before appending.
         objString.append(StringUtil.indent(""+this.getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreUrl = ");
      // Plain strings are appended without quoting, so a null URL prints as null.
      objString.append(this.getDatastoreUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeType = ");
      objString.append(this.getVolumeType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storagePolicyId = ");
      objString.append(this.getStoragePolicyId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metadata = ");
      if (this.getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getMetadata(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingObjectDetails = ");
      if (this.getBackingObjectDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getBackingObjectDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("complianceStatus = ");
      objString.append(this.getComplianceStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreAccessibilityStatus = ");
      // Reads through the deprecated getter, so removing that getter would also require changing
      // this line.
      objString.append(this.getDatastoreAccessibilityStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthStatus = ");
      objString.append(this.getHealthStatus());
      // The last property gets no trailing comma; a property added after it must append ",\n"
      // before its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
