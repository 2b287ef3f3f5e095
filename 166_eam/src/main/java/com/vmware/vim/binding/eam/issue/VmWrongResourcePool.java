/*
 * Holds one issue record saying a VM runs in a resource pool other than the one it is required to
 * run in, adding the current and the required pool to the VM-level fields taken from VmIssue. An
 * instance is filled either all at once by the full constructor, which passes the first twelve
 * values up and keeps the two pool references, or piece by piece through the setters or the public
 * fields. toString then walks the inherited fields and these two in a fixed order and returns them
 * as an indented block. Like its folder counterpart, the class is marked deprecated.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * If a VM is not in the resource pool it was configured to run in, an Agent VM may be stopped by VC.  This fault
 * signals that situation.
 */
@versionClass(version1.class)
@wsdlName("VmWrongResourcePool")
@Deprecated
@data
@propertyOrder({ "currentResourcePool", "requiredResourcePool" })
public class VmWrongResourcePool extends VmIssue {

   // Kept at 1; any change breaks deserialization of instances written with the current value.
   private static final long serialVersionUID = 1L;

   // Both pool references are public and also reached through getters and setters; a direct write
   // and a setter call change the same field, and the getter's annotation marks the reference as a
   // ResourcePool.
   public ManagedObjectReference currentResourcePool;
   public ManagedObjectReference requiredResourcePool;

   // Only the two pool references of this class are known to stay null here; every other value
   // depends on the superclass and on later setter calls.
   public VmWrongResourcePool() {
   }

   public VmWrongResourcePool(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference vm,
      ManagedObjectReference currentResourcePool,
      ManagedObjectReference requiredResourcePool) {
      // The superclass constructor runs before the two pool fields are assigned, and its argument
      // order has to match its own declaration; the paired string and reference parameters (agent
      // with agentName, host with hostName) share types, so a mix-up would not be caught at
      // compile time.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
      this.currentResourcePool = currentResourcePool;
      this.requiredResourcePool = requiredResourcePool;
   }

   /**
    * The resource pool running the VM when the fault was identified.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getCurrentResourcePool() {
      return this.currentResourcePool;
   }

   /**
    * The resource pool running VM when the fault was identified.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   @Deprecated
   public void setCurrentResourcePool(ManagedObjectReference currentResourcePool) {
      this.currentResourcePool = currentResourcePool;
   }

   /**
    * The resource pool the VM is required to run in.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getRequiredResourcePool() {
      return this.requiredResourcePool;
   }

   /**
    * The resource pool the VM is required to run in.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   @Deprecated
   public void setRequiredResourcePool(ManagedObjectReference requiredResourcePool) {
      this.requiredResourcePool = requiredResourcePool;
   }

   // Output starts with the tag (eam.issue.VmWrongResourcePool), lists every inherited field and
   // then the two pool references, separating entries with a comma and newline, and ends with a
   // newline and a closing brace.
   public String toString() {
      // The 640-character starting size is a capacity hint only; longer output simply makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(eam.issue.VmWrongResourcePool) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The getter is called up to three times per element below, so a subclass getter that
      // returns a different array on each call could produce mismatched output; here each call
      // reads the same inherited value.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line after six spaces and goes through
         // StringUtil.indent with the flag true, where the single references later use false.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // The comma is skipped only for the final index: for an array of length 2, index 0
            // gets a comma and index 1 does not.
            if( i < this.getDynamicProperty().length -1 ){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // No null guard is needed for the strings or the Calendar, since StringBuilder.append prints
      // a null as the text null.
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // The null check means StringUtil.indent only ever receives a present reference; an absent
      // one prints as the plain word null.
      if (this.getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agencyName = ");
      objString.append(this.getAgencyName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionId = ");
      objString.append(this.getSolutionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionName = ");
      objString.append(this.getSolutionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agent = ");
      if (this.getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agentName = ");
      objString.append(this.getAgentName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(this.getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentResourcePool = ");
      // The two pool references follow the same pattern as the inherited references: null prints
      // as a word, anything else goes through StringUtil.indent with false.
      if (this.getCurrentResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCurrentResourcePool(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("requiredResourcePool = ");
      if (this.getRequiredResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRequiredResourcePool(), false));
      }
      // As the last field, requiredResourcePool has no comma after it; the closing brace ends the
      // block on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
