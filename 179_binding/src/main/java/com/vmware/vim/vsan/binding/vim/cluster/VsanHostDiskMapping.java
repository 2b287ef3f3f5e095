package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VsanHostDiskMapping data object describes disk group maps for a host.
 */
@versionClass(version10.class)
@wsdlName("VimClusterVsanHostDiskMapping")
@data
@propertyOrder({
    "host",
    "cacheDisks",
    "capacityDisks",
    "type",
})
public class VsanHostDiskMapping extends DynamicDataImpl {
   // The serialVersionUID is pinned at 1 so Java serialization treats added fields as compatible.
   private static final long serialVersionUID = 1L;
/**
    * Host for which this disk group mapping is applied.
    */
   public ManagedObjectReference host;
/**
    * Cache disks to be claimed for VSAN.
    */
   public ScsiDisk[] cacheDisks;
/**
    * Capacity disks to be claimed for VSAN.
    */
   public ScsiDisk[] capacityDisks;
/**
    * Disk group type. Possible values are defined in VsanDiskGroupCreationType.
    */
   public String type;
   /**
    *<p>Default constructor.</p>
    */
   public VsanHostDiskMapping() { }
   /**
    *<p>Constructor.</p>
    *@param host Host for which this disk group mapping is applied.
    *@param cacheDisks Cache disks to be claimed for VSAN.
    *@param capacityDisks Capacity disks to be claimed for VSAN.
    *@param type Disk group type. Possible values are defined in VsanDiskGroupCreationType.
    */
   public VsanHostDiskMapping(
         final ManagedObjectReference host,
         final ScsiDisk[] cacheDisks,
         final ScsiDisk[] capacityDisks,
         final String type) {
      this.host = host;
      // The arrays are stored by reference, so changes the caller makes to them later show up in
      // this mapping.
      this.cacheDisks = cacheDisks;
      this.capacityDisks = capacityDisks;
      // The type is a free-form string; nothing here checks that it names a
      // VsanDiskGroupCreationType constant.
      this.type = type;
   }
/**
    * Supported disk group creation types.
    */
    @versionClass(version10.class)
    @wsdlName("VimClusterVsanDiskGroupCreationType")
   public enum VsanDiskGroupCreationType {
/**
    * All flash disk group.
    */
	    allflash,
/**
    * Hybrid (magnetic disk + flash device) disk group.
    */
	    hybrid,
/**
    * VSAN direct
    */
	    vsandirect,
/**
    * PMEM disk group
    */
	    pmem,

   /**
    * This extra constant gives a value that none of the named disk group types match, for type
    * strings outside the known set.
    */
   VsanDiskGroupCreationType_Unknown
   }
   /**
    * Host for which this disk group mapping is applied.
    * @return the value being accessed.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
   public ManagedObjectReference getHost() {
      // The reference is expected to point to a HostSystem, as the managedObjectType annotation
      // declares, but nothing here checks that.
      return this.host;
   }
   /**
    * Host for which this disk group mapping is applied.
    * @param host the value to set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Cache disks to be claimed for VSAN.
    * @return the value being accessed.
    */
   @list
   @optional
    @versionClass(version10.class)
   public ScsiDisk[] getCacheDisks() {
      // Null means no cache disks were given, and an empty array means none; both are allowed
      // because the property is optional.
      return this.cacheDisks;
   }
   /**
    * Cache disks to be claimed for VSAN.
    * @param cacheDisks the value to set.
    */
   @list
   @optional
    @versionClass(version10.class)
   public void setCacheDisks(final ScsiDisk[] cacheDisks) {
      this.cacheDisks = cacheDisks;
   }

   /**
    * Capacity disks to be claimed for VSAN.
    * @return the value being accessed.
    */
   @list
   @optional
    @versionClass(version10.class)
   public ScsiDisk[] getCapacityDisks() {
      // May be null, because the property is optional.
      return this.capacityDisks;
   }
   /**
    * Capacity disks to be claimed for VSAN.
    * @param capacityDisks the value to set.
    */
   @list
   @optional
    @versionClass(version10.class)
   public void setCapacityDisks(final ScsiDisk[] capacityDisks) {
      this.capacityDisks = capacityDisks;
   }

   /**
    * Disk group type. Possible values are defined in VsanDiskGroupCreationType.
    * @return the value being accessed.
    */
    @versionClass(version10.class)
   public String getType() {
      // The value is not optional, but nothing here stops it from being null.
      return this.type;
   }
   /**
    * Disk group type. Possible values are defined in VsanDiskGroupCreationType.
    * @param type the value to set.
    */
    @versionClass(version10.class)
   public void setType(final String type) {
      this.type = type;
   }

   /**
    * The dump string representation
    * @return dump string
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanHostDiskMapping) {\n");
      objString.append("   ").append("dynamicType = "
         ).append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host reference prints through its own toString, indented with false so it continues
         // on the "host = " line.
         objString.append(StringUtil.indent("" + getHost(), false));
      }

      objString.append(",\n");objString.append("   ").append("cacheDisks = ");
      if (getCacheDisks() == null) {
         objString.append("null");
      } else {
         // Each disk is dumped as its own indented block, with commas only between blocks.
         objString.append("(vim.host.ScsiDisk) [\n");
         for (int i = 0; i < getCacheDisks().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getCacheDisks()[i], true));
            if (i < getCacheDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("capacityDisks = ");
      if (getCapacityDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ScsiDisk) [\n");
         for (int i = 0; i < getCapacityDisks().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getCapacityDisks()[i], true));
            if (i < getCapacityDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("type = "
         ).append(getType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
