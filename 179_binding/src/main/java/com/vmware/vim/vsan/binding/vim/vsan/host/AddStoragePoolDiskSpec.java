/*
 * Describes a request to add disks to one host's storage pool: a reference to the host and an
 * array of StoragePoolDisk entries. The host accessors are marked with the HostSystem managed
 * object type, and the disks accessors with the list marker; neither carries the optional marker.
 * toString prints the inherited dynamic fields, then the host reference, then each disk entry as
 * an indented item between brackets.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Describes disks that should be added to a particular host's storage pool.
 */
@versionClass(version20.class)
@wsdlName("VsanAddStoragePoolDiskSpec")
@data
@propertyOrder({
   "host",
   "disks",
})
public class AddStoragePoolDiskSpec extends DynamicDataImpl {
   // Fixed serialization version shared by all instances of this type.
   private static final long serialVersionUID = 1L;

   /**
    * Host where disks should be added to the pool
    */
   public ManagedObjectReference host;
   /**
    * List of disks to add
    */
   public StoragePoolDisk[] disks;

   // Both host and disks start null.
   public AddStoragePoolDiskSpec() {
   }

   public AddStoragePoolDiskSpec(
      ManagedObjectReference host,
      StoragePoolDisk[] disks
   ) {
      this.host = host;
      // The disks array is kept by reference; changing it afterwards changes this spec too.
      this.disks = disks;
   }

   // The annotation names HostSystem as the referenced object type; the setter itself does no
   // check at run time.
   @managedObjectType(
      value="com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(version20.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType(
      value="com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(version20.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @list
   @versionClass(version20.class)
   public StoragePoolDisk[] getDisks() {
      return this.disks;
   }

   @list
   @versionClass(version20.class)
   public void setDisks(StoragePoolDisk[] disks) {
      this.disks = disks;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 160 characters is only an initial size; the builder grows for long disk lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.AddStoragePoolDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // The host reference is null-checked and its text is indented with the false flag, unlike
      // array elements, which pass true.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("disks = ");
      // A null disks array prints null; an empty one prints the type header and closing bracket
      // only.
      if (getDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.StoragePoolDisk) [").append("\n");
         for (int i1 = 0; i1 < getDisks().length; i1++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDisks()[i1], true));
            // Commas separate entries: three disks give two commas, none after the last.
            if (i1 < getDisks().length - 1) {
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
