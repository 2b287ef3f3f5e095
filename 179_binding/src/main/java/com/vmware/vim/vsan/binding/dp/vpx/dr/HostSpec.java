/*
 * Defines a vmodl data type with the WSDL name DpDrHostSpec that bundles an array of host
 * references with a workflow string. toString prints hosts then srmWorkflow, the same order as the
 * property order annotation. The fields are public, and the getters and setters read and write
 * them directly, so both paths see the same state.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Spec listing hosts and the SRM workflow type.
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrHostSpec")
@data
@propertyOrder({"hosts","srmWorkflow"})
public class HostSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /** List of hosts. */
   public ManagedObjectReference[] hosts;
   /** SRM workflow type */
   public String srmWorkflow;

   /** Default constructor */
   public HostSpec() {
   }

   // Stores the caller's array itself, not a copy, so later changes to that array show through
   // getHosts.
   public HostSpec(ManagedObjectReference[] hosts, String srmWorkflow) {
      this.hosts = hosts;
      this.srmWorkflow = srmWorkflow;
   }

   // The getter and setter carry the same annotations, both naming the HostSystem type; keep the
   // pair matched when editing either one.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version23.class)
   public ManagedObjectReference[] getHosts() {
      return hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version23.class)
   public void setHosts(ManagedObjectReference[] hosts) {
      // Assigns the reference directly; passing null leaves the field null, which toString prints
      // as null.
      this.hosts = hosts;
   }

   @versionClass(version23.class)
   public String getSrmWorkflow() {
      return srmWorkflow;
   }

   @versionClass(version23.class)
   public void setSrmWorkflow(String srmWorkflow) {
      this.srmWorkflow = srmWorkflow;
   }

   public String toString() {
      // 160 is only the starting capacity; a long host list makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.dr.HostSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("hosts = ");
      if(this.getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         // Each host reference gets its own line, with a trailing comma on every line except the
         // last; with two hosts, only the first is followed by a comma. A null list prints null,
         // and an empty one prints a bracket pair across two lines.
         for(int SIndex0 = 0; SIndex0 < this.getHosts().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getHosts()[SIndex0], true));
            if(SIndex0 < this.getHosts().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      // srmWorkflow is the final field, so it ends with a newline instead of a comma.
      objString.append("   ").append("srmWorkflow = ").append(this.getSrmWorkflow()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
