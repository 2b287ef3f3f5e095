/*
 * Describes the identity of one vSAN object: its UUID and type, links to the owning virtual
 * machine by instance UUID, namespace object UUID and managed object reference, plus a
 * description, data protection space usage records, SPBM profile UUID and name, key/value metadata
 * and an external type id. Each property is a public field with a matching unchecked getter and
 * setter, and the constructor only copies references. Members carry the version tags version9,
 * version13 and version21, and dpSpaceUsageInfos carries VSAN_DEV_MODE. toString walks the
 * properties in declared order and expands the three arrays and the vm reference into indented
 * blocks.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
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
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version13;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Identity of a vsan object.
 * @class VsanObjectIdentity
 *
 *      uuid UUID of object.
 *      type Type of object.
 *      vmInstanceUuid vm instance uuid.
 *      vmNsObjectUuid vm namespace object uuid.
 *      vm managed object reference of the vm which owns this vsan object.
 *      description description message.
 *      dpSpaceUsageInfos data protection space usage information.
 *      spbmProfileUuid SPBM profile uuid.
 *      metadatas Metadata for the object.
 *      typeExtId External type id for the object.
 *      spbmProfileName SPBM profile name.
 */
@versionClass(
   version9.class)
@wsdlName("VsanObjectIdentity")
@data
@propertyOrder({"uuid", "type", "vmInstanceUuid", "vmNsObjectUuid", "vm", "description", "dpSpaceUsageInfos", "spbmProfileUuid", "metadatas", "typeExtId", "spbmProfileName", })
public class VsanObjectIdentity extends DynamicDataImpl {

   // Every field starts null, including uuid and type, the only two properties whose accessors
   // lack the optional tag.
   public VsanObjectIdentity() {

   }

   // Takes eleven values in property order; both arrays are stored as the same array objects the
   // caller passed, with no defensive copy.
   public VsanObjectIdentity(String uuid, String type, String vmInstanceUuid, String vmNsObjectUuid, ManagedObjectReference vm, String description, VsanDataProtectionSpaceUsage [] dpSpaceUsageInfos, String spbmProfileUuid, KeyValue [] metadatas, String typeExtId, String spbmProfileName)
   {
      super();
      this.uuid = uuid;
      this.type = type;
      this.vmInstanceUuid = vmInstanceUuid;
      this.vmNsObjectUuid = vmNsObjectUuid;
      this.vm = vm;
      this.description = description;
      this.dpSpaceUsageInfos = dpSpaceUsageInfos;
      this.spbmProfileUuid = spbmProfileUuid;
      this.metadatas = metadatas;
      this.typeExtId = typeExtId;
      this.spbmProfileName = spbmProfileName;
   }

   private static final long serialVersionUID = 1L;
   public String uuid;

   @versionClass(
      version9.class)
   public String getUuid(){ return uuid; }

   @versionClass(
      version9.class)
   public void setUuid(String uuid){ this.uuid = uuid; }
   public String type;

   @versionClass(
      version9.class)
   public String getType(){ return type; }

   @versionClass(
      version9.class)
   public void setType(String type){ this.type = type; }
   public String vmInstanceUuid;

   @optional
   @versionClass(
      version9.class)
   public String getVmInstanceUuid(){ return vmInstanceUuid; }

   @optional
   @versionClass(
      version9.class)
   public void setVmInstanceUuid(String vmInstanceUuid){ this.vmInstanceUuid = vmInstanceUuid; }
   public String vmNsObjectUuid;

   @optional
   @versionClass(
      version9.class)
   public String getVmNsObjectUuid(){ return vmNsObjectUuid; }

   @optional
   @versionClass(
      version9.class)
   public void setVmNsObjectUuid(String vmNsObjectUuid){ this.vmNsObjectUuid = vmNsObjectUuid; }
   // Holds only a reference to the VM, not the VM itself; the managedObjectType annotation on its
   // accessors names VirtualMachine as the referenced type.
   public ManagedObjectReference vm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(
      version9.class)
   public ManagedObjectReference getVm(){ return vm; }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(
      version9.class)
   public void setVm(ManagedObjectReference vm){ this.vm = vm; }
   public String description;

   @optional
   @versionClass(
      version9.class)
   public String getDescription(){ return description; }

   @optional
   @versionClass(
      version9.class)
   public void setDescription(String description){ this.description = description; }
   // Tagged with VSAN_DEV_MODE rather than a numbered version; in toString, null prints as null
   // while an empty array prints as an empty bracket block.
   public VsanDataProtectionSpaceUsage [] dpSpaceUsageInfos;

   @list
   @optional
   @versionClass(
      VSAN_DEV_MODE.class)
   public VsanDataProtectionSpaceUsage [] getDpSpaceUsageInfos(){ return dpSpaceUsageInfos; }

   @list
   @optional
   @versionClass(
      VSAN_DEV_MODE.class)
   public void setDpSpaceUsageInfos(VsanDataProtectionSpaceUsage [] dpSpaceUsageInfos){ this.dpSpaceUsageInfos = dpSpaceUsageInfos; }
   public String spbmProfileUuid;

   @optional
   @versionClass(
      version13.class)
   public String getSpbmProfileUuid(){ return spbmProfileUuid; }

   @optional
   @versionClass(
      version13.class)
   public void setSpbmProfileUuid(String spbmProfileUuid){ this.spbmProfileUuid = spbmProfileUuid; }
   // An array of KeyValue pairs under the map annotation; nothing here checks the keys, so
   // duplicate keys are stored and printed as given.
   public KeyValue [] metadatas;

   @map
   @optional
   @versionClass(
      version13.class)
   public KeyValue [] getMetadatas(){ return metadatas; }

   @map
   @optional
   @versionClass(
      version13.class)
   public void setMetadatas(KeyValue [] metadatas){ this.metadatas = metadatas; }
   public String typeExtId;

   @optional
   @versionClass(
      version13.class)
   public String getTypeExtId(){ return typeExtId; }

   @optional
   @versionClass(
      version13.class)
   public void setTypeExtId(String typeExtId){ this.typeExtId = typeExtId; }
   // Tagged version21, later than spbmProfileUuid at version13; both are optional and set
   // independently, so either one may be null alone.
   public String spbmProfileName;

   @optional
   @versionClass(
      version21.class)
   public String getSpbmProfileName(){ return spbmProfileName; }

   @optional
   @versionClass(
      version21.class)
   public void setSpbmProfileName(String spbmProfileName){ this.spbmProfileName = spbmProfileName; }

   public String toString() {
      // 520 only presizes the builder, which grows on demand.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.cluster.VsanObjectIdentity) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // This layout is used for all three arrays: a header, one indented entry per line, a
         // comma after every entry but the last, then a closing bracket; with a single entry, i
         // equals length - 1 at once, so no comma is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("vmInstanceUuid = ").append(getVmInstanceUuid()).append(",\n");
      objString.append("   ").append("vmNsObjectUuid = ").append(getVmNsObjectUuid()).append(",\n");
      objString.append("   ").append("vm = ");
      // The vm reference is checked for null first, so an absent vm prints as null without going
      // through StringUtil.indent.
      if (getVm() == null) {
         objString.append("null");
      } else {
         // Passes false to StringUtil.indent, unlike the array entries, which pass true, and
         // writes no leading spaces of its own.
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("dpSpaceUsageInfos = ");
      if (getDpSpaceUsageInfos() == null) {
         objString.append("null");
      } else {
         // The header names the element type; an empty array prints the header directly followed
         // by the closing bracket line.
         objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) [\n");
         for (int i = 0; i < getDpSpaceUsageInfos().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDpSpaceUsageInfos()[i], true));
            if (i < getDpSpaceUsageInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmProfileUuid = ").append(getSpbmProfileUuid()).append(",\n");
      objString.append("   ").append("metadatas = ");
      if (getMetadatas() == null) {
         objString.append("null");
      } else {
         // Each KeyValue is rendered through its own toString; with three metadatas, commas follow
         // entries 0 and 1 only.
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadatas().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getMetadatas()[i], true));
            if (i < getMetadatas().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("typeExtId = ").append(getTypeExtId()).append(",\n");
      // spbmProfileName is printed last without a comma, which closes the block before the brace.
      objString.append("   ").append("spbmProfileName = ").append(getSpbmProfileName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
