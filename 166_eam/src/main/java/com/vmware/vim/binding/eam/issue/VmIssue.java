/*
 * Extends the agent-level issue data with a reference to the VM on which the issue happened, and
 * is the parent of most of the VM issue classes in this package. The vm reference is kept in a
 * public field that getVm and setVm also read and write, so both routes see the same value. The
 * twelve-argument constructor gives the first eleven values to AgentIssue and then stores vm.
 * toString prints every property, inherited and own, in a fixed layout that each subclass here
 * repeats with its own header.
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
 * VM issue, when a VM makes the agent unhealthy
 * 
 */
@versionClass(version1.class)
@wsdlName("VmIssue")
@data
@propertyOrder("vm")
public class VmIssue extends AgentIssue {
   private static final long serialVersionUID = 1L;
   /**
    * This field is public and is also exposed through accessors. A direct write skips setVm but
    * has the same effect, since setVm only assigns.
    */
   public ManagedObjectReference vm;
   /**
    * Leaves vm null; any other starting values come from AgentIssue's no-arg constructor.
    */
   public VmIssue() {
   }

   public VmIssue(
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
         ManagedObjectReference vm) {
      // super must run first, so AgentIssue's values are in place before vm is assigned. The last
      // parameter is the only one this class keeps for itself.
      super(key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName);
      this.vm = vm;
   }

   /**
    * VM on which the issue happened
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public ManagedObjectReference getVm() {
      // Returns the stored reference as is, including null when vm was never set.
      return vm;
   }

   /**
    * VM on which the issue happened
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public void setVm(ManagedObjectReference vm) {
      // The setter carries the same two annotations as getVm, so a change to one pair should be
      // mirrored in the other.
      this.vm = vm;
   }
   
   /**
    * Inherited values are fetched one by one through getters rather than through the parent's
    * toString. A property added to AgentIssue therefore does not appear here, or in the
    * subclasses' copies, until it is listed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.VmIssue) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");   
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
      objString.append("   ").append("description").append(" = ").append(getDescription()).append(",\n");
      objString.append("   ").append("time").append(" = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency").append(" = ");
      if (getAgency()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName").append(" = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId").append(" = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName").append(" = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("agent").append(" = ");
      if (getAgent()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName").append(" = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append(",\n");
      objString.append("   ").append("vm").append(" = ");
      if (getVm()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
   
}
