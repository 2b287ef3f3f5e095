/*
 * Extends the agent issue data type with one extra property, a reference to the affected virtual
 * machine. VmInaccessible, VmNotRemoved, VmPoweredOff and VmPoweredOn build on this class and
 * reuse its field and accessors. The full constructor passes the nine shared values to AgentIssue
 * before it stores vm. toString lists the inherited values first and vm last, in the same
 * indented, multi-line layout its subclasses repeat under their own headers.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder names vm, the only property this class declares. The version class here is
 * version6_9.
 */
@wsdlName("ClusterAgentVmIssue")
@data
@propertyOrder("vm")
@versionClass(version6_9.class)
public class VmIssue extends AgentIssue
{
   private static final long serialVersionUID = 1L;

   //-----------------------------------------------------------------------
   // Properties
   public ManagedObjectReference vm;

   //-----------------------------------------------------------------------
   // Constructors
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
           ManagedObjectReference cluster,
           ManagedObjectReference vm)
   {
      // The super call must come first in a Java constructor. Only vm is kept in this class, and
      // everything else belongs to AgentIssue.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
      this.vm = vm;
   }

   //-----------------------------------------------------------------------
   // Public Methods
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6_9.class)
   public ManagedObjectReference getVm() {
      // The annotation marks the reference as pointing to a VirtualMachine managed object. The
      // getter returns the field unchanged.
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version6_9.class)
   public void setVm(ManagedObjectReference vm) {
      // The reference is overwritten without any check, so passing null clears it.
      this.vm = vm;
   }

   /**
    * Returns a string representation of the <code>VmIssue</code> object. The method
    * returns a string representation of the data object type name and the value of each of the
    * object's properties.
    *
    * @return a string representation of the <code>VmIssue</code> object.
    */
   public String toString() {
      // 480 is an initial capacity, not a limit, and the builder expands as needed.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmIssue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints the word null. A non-null array, even an empty one,
      // prints a bracketed block.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    "" + getDynamicProperty()[i], true));
             // The separator is skipped for the final element. For an array of two entries, only
             // index 0 is followed by a comma.
             if (i < getDynamicProperty().length - 1) {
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
      // getKey returns an int, so it prints as a plain decimal number.
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // References are null-checked before they are converted to text, so a missing agency shows
      // as null instead of being indented.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
                 "" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agencyName = ");
      objString.append(getAgencyName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionId = ");
      objString.append(getSolutionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionName = ");
      objString.append(getSolutionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
                 "" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
                 "" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // vm comes last because this class adds it after the inherited fields. The closing brace
      // below therefore follows it without a comma.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
                 "" + getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
