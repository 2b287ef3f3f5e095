/*
 * Describes one port group migration: a standard switch port group name, a distributed port group
 * name, a port configuration policy, a type string, per-host entries and a rename flag. The hosts
 * array holds VsanVdsPgMigrationHostInfo objects, which in turn hold VsanVdsPgMigrationVmInfo
 * objects. toString walks that tree by indenting and embedding each element's own toString. Every
 * getter and setter reads or writes its public field directly.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Data object for providing VDS port group configuration
 */
@versionClass(version3.class)
@wsdlName("VsanVdsPgMigrationSpec")
@data
@propertyOrder({ "vssPgName", "dvPgName", "vdsPgSetting", "vdsPgType", "hosts", 
                                "collisionRename" })
public class VsanVdsPgMigrationSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String vssPgName;
   public String dvPgName;
   public VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting;
   public String vdsPgType;
   public VsanVdsPgMigrationHostInfo[] hosts;
   // A primitive, so it defaults to false in the no-argument constructor and can never be null;
   // toString prints true or false.
   public boolean collisionRename;

   public VsanVdsPgMigrationSpec() {
   }

   // The hosts array and the policy object are kept by reference, so changing them afterwards also
   // changes this spec.
   public VsanVdsPgMigrationSpec(
         String vssPgName, 
         String dvPgName, 
         VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting,
         String vdsPgType, 
         VsanVdsPgMigrationHostInfo[] hosts, 
         boolean collisionRename
   ) {
      this.vssPgName = vssPgName;
      this.dvPgName = dvPgName;
      this.vdsPgSetting = vdsPgSetting;
      this.vdsPgType = vdsPgType;
      this.hosts = hosts;
      this.collisionRename = collisionRename;
   }

   @versionClass(version3.class)
   public String getVssPgName() { return vssPgName; }

   @versionClass(version3.class)
   public void setVssPgName(String vssPgName) { this.vssPgName = vssPgName; }

   @versionClass(version3.class)
   public String getDvPgName() { return dvPgName; }

   @versionClass(version3.class)
   public void setDvPgName(String dvPgName) { this.dvPgName = dvPgName; }

   @versionClass(version3.class)
   public VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy getVdsPgSetting() { return vdsPgSetting; }

   @versionClass(version3.class)
   public void setVdsPgSetting(VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy vdsPgSetting) { this.vdsPgSetting = vdsPgSetting; }

   @versionClass(version3.class)
   public String getVdsPgType() { return vdsPgType; }

   @versionClass(version3.class)
   public void setVdsPgType(String vdsPgType) { this.vdsPgType = vdsPgType; }

   // Optional list, so null means no host entries, and toString prints null for it.
   @list
   @optional
   @versionClass(version3.class)
   public VsanVdsPgMigrationHostInfo[] getHosts() { return hosts; }

   @list
   @optional
   @versionClass(version3.class)
   public void setHosts(VsanVdsPgMigrationHostInfo[] hosts) { this.hosts = hosts; }

   @versionClass(version3.class)
   public boolean isCollisionRename() { return collisionRename; }

   @versionClass(version3.class)
   public void setCollisionRename(boolean collisionRename) { this.collisionRename = collisionRename; }

   // Same layout as the host and VM info types, which lets a nested host entry line up inside this
   // output. The 320 is an initial capacity, not a limit.
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanVdsPgMigrationSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vssPgName = ").append(getVssPgName()).append(",\n");
      objString.append("   ").append("dvPgName = ").append(getDvPgName()).append(",\n");
      objString.append("   ").append("vdsPgSetting = ");
      // The policy is checked for null first so that only a real object is passed through
      // StringUtil.indent.
      if (getVdsPgSetting() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVdsPgSetting(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vdsPgType = ").append(getVdsPgType()).append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanVdsPgMigrationHostInfo) [\n");
         // Reads getHosts() on each pass; for two hosts the output is the first entry, a comma,
         // then the second entry with no trailing comma.
         for (int i = 0; i < getHosts().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getHosts()[i], true));
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The final property ends with a newline and no comma before the closing brace.
      objString.append("   ").append("collisionRename = ").append(isCollisionRename()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
