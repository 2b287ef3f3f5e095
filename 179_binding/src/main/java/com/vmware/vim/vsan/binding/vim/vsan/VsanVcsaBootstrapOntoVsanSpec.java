/*
 * Holds the inputs for bootstrapping a VCSA onto vSAN as a mutable data object built on
 * DynamicDataImpl. A caller fills it either through the eight-argument constructor or through the
 * no-argument constructor followed by setters. Each getter and setter reads or writes the matching
 * public field directly, so the fields and accessors are one shared state, and nothing is
 * validated or copied on the way in. toString prints the inherited dynamic type and dynamic
 * properties, then each field in the @propertyOrder order, as an indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;

/**
 * Specification to bootstrap vCenter onto Virtual SAN
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanVcsaBootstrapOntoVsanSpec")
@data
@propertyOrder({"vsanDiskMappingCreationSpec", "vcConfig", "portgroup", "vmName",
   "vsanBootstrapOnly", "vcsaOvaPath", "vcPostDeployConfig", "taskId"})
public class VsanVcsaBootstrapOntoVsanSpec extends DynamicDataImpl {

   // Under Java serialization, changing this value makes instances written with the old value
   // unreadable.
   private static final long serialVersionUID = 1L;
   
   /**
    * Disk mapping creation specification of the disk to bootstrap VC on top of
    * Optional
    */
   public DiskMappingCreationSpec vsanDiskMappingCreationSpec;
   
   /**
    * VC deployment specification
    */
   public VsanVcsaDeploymentSpec vcConfig;
   
   /**
    * vSAN-connected vSS/vDS DVPort portgroup to hook the VC up to
    */
   public ManagedObjectReference portgroup;
   
   /**
    * Name that will assigned to the VM
    */
   public String vmName;
   
   /**
    * Whether we should only do vsan disk bootstrap and not deploy VCSA
    * Optional
    */
   public Boolean vsanBootstrapOnly;

   /**
    * Absolute path to VCSA OVA
    * Optional
    */
   public String vcsaOvaPath;

   /**
    * VC post deploy configuration spec
    */
   public VsanVcPostDeployConfigSpec vcPostDeployConfig;

   /**
    * Optional: Opaque job-id string for the operation to check progress against
    */
   public String taskId;
   
   // Leaves every field null, including vcConfig, portgroup and vmName, which carry no @optional
   // mark; a caller using this constructor must set them through the setters.
   public VsanVcsaBootstrapOntoVsanSpec() {
   }
   
   // Parameters follow the @propertyOrder list, and the fields and toString use the same order;
   // keep all of them in step when adding a property.
   public VsanVcsaBootstrapOntoVsanSpec(
      DiskMappingCreationSpec vsanDiskMappingCreationSpec,
      VsanVcsaDeploymentSpec vcConfig,
      ManagedObjectReference portgroup,
      String vmName,
      Boolean vsanBootstrapOnly,
      String vcsaOvaPath,
      VsanVcPostDeployConfigSpec vcPostDeployConfig,
      String taskId) {
      // Plain assignments with no null checks, so the object shares the caller's nested spec and
      // reference instances.
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
      this.vcConfig = vcConfig;
      this.portgroup = portgroup;
      this.vmName = vmName;
      this.vsanBootstrapOnly = vsanBootstrapOnly;
      this.vcsaOvaPath = vcsaOvaPath;
      this.vcPostDeployConfig = vcPostDeployConfig;
      this.taskId = taskId;
   }

   // Returns null when no disk mapping spec was set, which the @optional mark allows.
   @optional
   @versionClass(version11.class)
   public DiskMappingCreationSpec getVsanDiskMappingCreationSpec() {
      return vsanDiskMappingCreationSpec;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setVsanDiskMappingCreationSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec) {
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
   }   
   
   @versionClass(version11.class)
   public VsanVcsaDeploymentSpec getVcConfig() {
      return vcConfig;
   }   
   
   @versionClass(version11.class)
   public void setVcConfig(VsanVcsaDeploymentSpec vcConfig) {
      this.vcConfig = vcConfig;
   }   
   
   // @managedObjectType names Network as the referenced type, but the setter below stores any
   // ManagedObjectReference without checking its type.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   public ManagedObjectReference getPortgroup() {
      return portgroup;
   }   
   
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   public void setPortgroup(ManagedObjectReference portgroup) {
      this.portgroup = portgroup;
   }   
   
   @versionClass(version11.class)
   public String getVmName() {
      return vmName;
   }   
   
   @versionClass(version11.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }   

   // Deprecated duplicate of getVsanBootstrapOnly that reads the same field; toString still calls
   // this one, so removing it means updating toString.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isVsanBootstrapOnly() {
      return vsanBootstrapOnly;
   }   
   
   // The Boolean wrapper allows three states, where null means unset and is distinct from false;
   // unboxing a null value into a boolean throws NullPointerException.
   @optional
   @versionClass(version11.class)
   public Boolean getVsanBootstrapOnly() {
      return vsanBootstrapOnly;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setVsanBootstrapOnly(Boolean vsanBootstrapOnly) {
      this.vsanBootstrapOnly = vsanBootstrapOnly;
   }   
   
   @optional
   @versionClass(version11.class)
   public String getVcsaOvaPath() {
      return vcsaOvaPath;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setVcsaOvaPath(String vcsaOvaPath) {
      this.vcsaOvaPath = vcsaOvaPath;
   }   
   
   @optional
   @versionClass(version11.class)
   public VsanVcPostDeployConfigSpec getVcPostDeployConfig() {
      return vcPostDeployConfig;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setVcPostDeployConfig(VsanVcPostDeployConfigSpec vcPostDeployConfig) {
      this.vcPostDeployConfig = vcPostDeployConfig;
   }   
   
   @optional
   @versionClass(version11.class)
   public String getTaskId() {
      return taskId;
   }   
   
   @optional
   @versionClass(version11.class)
   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }   
   
   /**
    * Convert to string
    * @return String representation
    */
   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows as needed for long nested values.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanVcsaBootstrapOntoVsanSpec) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      // A null dynamic property array prints as null; otherwise each entry goes on its own line
      // with a comma after all but the last, so three entries get commas after indices 0 and 1.
      objString.append("   "); objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null entry into the text null instead of
            // throwing.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n"); }
         objString.append("   "); objString.append("]"); }; objString.append(",\n");
      // Nested data objects are null-checked first, and only non-null values are passed through
      // StringUtil.indent, so their own multi-line dumps nest under this one.
      objString.append("   "); objString.append("vsanDiskMappingCreationSpec = "); if (getVsanDiskMappingCreationSpec() == null) { objString.append("null"); } else {
         objString.append(StringUtil.indent("" + getVsanDiskMappingCreationSpec(), false)); }; objString.append(",\n");
      objString.append("   "); objString.append("vcConfig = "); if (getVcConfig() == null) { objString.append("null"); } else {
         objString.append(StringUtil.indent("" + getVcConfig(), false)); }; objString.append(",\n");
      objString.append("   "); objString.append("portgroup = "); if (getPortgroup() == null) { objString.append("null"); } else {
         objString.append(StringUtil.indent("" + getPortgroup(), false)); }; objString.append(",\n");
      // Strings and the Boolean are appended directly, and StringBuilder writes null for a null
      // value, so no check is needed here.
      objString.append("   "); objString.append("vmName = "); objString.append(getVmName()); objString.append(",\n");
      objString.append("   "); objString.append("vsanBootstrapOnly = "); objString.append(isVsanBootstrapOnly()); objString.append(",\n");
      objString.append("   "); objString.append("vcsaOvaPath = "); objString.append(getVcsaOvaPath()); objString.append(",\n");
      objString.append("   "); objString.append("vcPostDeployConfig = "); if (getVcPostDeployConfig() == null) { objString.append("null"); } else {
         objString.append(StringUtil.indent("" + getVcPostDeployConfig(), false)); }; objString.append(",\n");
      // The last field ends with a bare newline rather than a comma, so the dump has no trailing
      // comma before the closing brace.
      objString.append("   "); objString.append("taskId = "); objString.append(getTaskId()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   

}
