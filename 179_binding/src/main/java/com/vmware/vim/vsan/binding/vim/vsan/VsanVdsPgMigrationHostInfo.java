/*
 * Holds one host's entry in a port group migration: a HostSystem reference, a host name, VMkernel
 * adapter device names and per-VM vnic entries. Instances are elements of
 * VsanVdsPgMigrationSpec.hosts. Each vmVnics element is a VsanVdsPgMigrationVmInfo, and its own
 * toString is nested into this object's output. The getters and setters only read and write the
 * public fields, so either route reaches the same state, while the vmodl annotations give the wire
 * name, the property order and which properties are optional lists.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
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
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Data object containing the per-host information for a VDS port group
 * migration: the host, its VMkernel adapters and the VM vnics involved.
 */
@versionClass(version3.class)
@wsdlName("VsanVdsPgMigrationHostInfo")
@data
@propertyOrder({ "host", "hostname", "vmknicDevices", "vmVnics" })
public class VsanVdsPgMigrationHostInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference host;
   public String hostname;
   public String[] vmknicDevices;
   public VsanVdsPgMigrationVmInfo[] vmVnics;

   public VsanVdsPgMigrationHostInfo() {
   }

   // Arrays are stored as the same references the caller passed, not copies, so later edits to
   // those arrays show through this object.
   public VsanVdsPgMigrationHostInfo(
         ManagedObjectReference host, 
         String hostname, 
         String[] vmknicDevices,
         VsanVdsPgMigrationVmInfo[] vmVnics
   ) {
      this.host = host;
      this.hostname = hostname;
      this.vmknicDevices = vmknicDevices;
      this.vmVnics = vmVnics;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public ManagedObjectReference getHost() { return host; }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public void setHost(ManagedObjectReference host) { this.host = host; }

   @versionClass(version3.class)
   public String getHostname() { return hostname; }

   @versionClass(version3.class)
   public void setHostname(String hostname) { this.hostname = hostname; }

   // Marked optional, so null is a legal value here, and toString prints it as null instead of a
   // list.
   @map
   @optional
   @versionClass(version3.class)
   public String[] getVmknicDevices() { return vmknicDevices; }

   @map
   @optional
   @versionClass(version3.class)
   public void setVmknicDevices(String[] vmknicDevices) { this.vmknicDevices = vmknicDevices; }

   @list
   @optional
   @versionClass(version3.class)
   public VsanVdsPgMigrationVmInfo[] getVmVnics() { return vmVnics; }

   @list
   @optional
   @versionClass(version3.class)
   public void setVmVnics(VsanVdsPgMigrationVmInfo[] vmVnics) { this.vmVnics = vmVnics; }

   // Prints properties in the declared property order, after the inherited dynamicType and
   // dynamicProperty. A null field prints as null, and an array prints as a bracketed block with
   // one element per line. The 240 is only the builder's starting capacity and grows as needed.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanVdsPgMigrationHostInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element but the last, so for length 3 the commas follow
            // indices 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // No null check is needed, because StringBuilder.append writes null for a null String.
      objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
      objString.append("   ").append("vmknicDevices = ");
      if (getVmknicDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < getVmknicDevices().length; ++i) {
            // Device names are appended as they are, without the extra indenting that nested
            // objects get.
            objString.append("      ").append(getVmknicDevices()[i]);
            if (i < getVmknicDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmVnics = ");
      if (getVmVnics() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanVdsPgMigrationVmInfo) [\n");
         for (int i = 0; i < getVmVnics().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVmVnics()[i], true));
            if (i < getVmVnics().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline instead of a comma, closing the block.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
