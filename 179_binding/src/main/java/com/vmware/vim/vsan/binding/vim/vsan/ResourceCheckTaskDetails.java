/*
 * Holds the details of one resource check as a plain data object: a task reference, an optional
 * host reference, an optional host UUID string and an optional MaintenanceSpec. Values come in
 * through the four-argument constructor, the setters or the public fields. The getters return
 * those same field values, and no accessor copies or checks anything. The class annotations bind
 * it to version10 under the wire name VsanResourceCheckTaskDetails and list the properties in the
 * order task, host, hostUuid, maintenanceSpec. toString renders the inherited dynamic properties
 * and then these four as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@versionClass({
    version10.class
})
@wsdlName("VsanResourceCheckTaskDetails")
@data
@propertyOrder( { "task", "host", "hostUuid", "maintenanceSpec" } )
public class ResourceCheckTaskDetails extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Public and also reachable through getTask and setTask; the accessors add no checks, so
   // writing the field directly and calling the setter have the same effect.
   public ManagedObjectReference task;
   public ManagedObjectReference host;
   public String hostUuid;
   public MaintenanceSpec maintenanceSpec;

   // Leaves all four fields null until the caller fills them through the setters or the public
   // fields.
   public ResourceCheckTaskDetails() {
   }

   public ResourceCheckTaskDetails(
      final ManagedObjectReference task,
      final ManagedObjectReference host,
      final String hostUuid,
      final MaintenanceSpec maintenanceSpec
   ) {
      // Stores each argument as given; null is accepted for every one, including task, whose
      // accessors carry no @optional mark.
      this.task = task;
      this.host = host;
      this.hostUuid = hostUuid;
      this.maintenanceSpec = maintenanceSpec;
   }

   @versionClass({
      version10.class
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @versionClass({
      version10.class
   })
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public void setTask(final ManagedObjectReference task) {
      this.task = task;
   }

   // host, hostUuid and maintenanceSpec carry @optional on both accessors, while task does not.
   @versionClass({
      version10.class
   })
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @versionClass({
      version10.class
   })
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass({
      version10.class
   })
   @optional
   public String getHostUuid() {
      return this.hostUuid;
   }

   @versionClass({
      version10.class
   })
   @optional
   public void setHostUuid(final String hostUuid) {
      this.hostUuid = hostUuid;
   }

   @versionClass({
      version10.class
   })
   @optional
   public MaintenanceSpec getMaintenanceSpec() {
      return this.maintenanceSpec;
   }

   @versionClass({
      version10.class
   })
   @optional
   public void setMaintenanceSpec(final MaintenanceSpec maintenanceSpec) {
      this.maintenanceSpec = maintenanceSpec;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows past it when nested values are long.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.ResourceCheckTaskDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property goes on its own line after six spaces, and a comma follows
            // every element but the last: with two elements, index 0 gets one and index 1, equal
            // to length - 1, does not.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("task = ");
         if (this.getTask() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getTask(), false));
         }
         objString.append(",\n");
      objString.append("   ").append("host = ");
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
         }
         objString.append(",\n");
      // hostUuid needs no null branch, because StringBuilder.append of a null String writes the
      // text null.
      objString.append("   ").append("hostUuid = ").append(this.getHostUuid()).append(",\n");
      objString.append("   ").append("maintenanceSpec = ");
         if (this.getMaintenanceSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getMaintenanceSpec(), false));
         }
         // maintenanceSpec is the last property, so it ends with a bare newline instead of a comma
         // before the closing brace.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
