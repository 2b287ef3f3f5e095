/*
 * Represents a cluster agent issue raised when the provider agency lacks resources to provision
 * the VM. It extends VmPoweredOff instead of VmIssue, but takes and forwards the same ten values,
 * including vm. toString prints all of them from the inherited getters in the order dynamicType,
 * dynamicProperty, key, description, time, agency, agencyName, solutionId, solutionName, agent,
 * cluster, vm.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This issue indicates that current resources in the provider agency were
 * insufficient to provision this VM. While the VM is part of a Resource Pool,
 * its configured expandable reservation forbids allocating more resources from
 * the cluster.
 *
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentInsufficientClusterResources")
@data
public class InsufficientClusterResources extends VmPoweredOff {
   /**
    * The constant stays at 1 so that Java serialization accepts earlier instances of this class
    * while the fields stay compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Builds an instance with every inherited value unset. Callers then fill it in through setters.
    */
   public InsufficientClusterResources() {
   }

   /**
    * Hands all ten values to VmPoweredOff in the same order, so the superclass constructor must
    * accept the vm reference last.
    */
   public InsufficientClusterResources(int key, String description, Calendar time, 
                                   ManagedObjectReference agency, String agencyName, 
                                   String solutionId, String solutionName, 
                                   ManagedObjectReference agent, ManagedObjectReference cluster, 
                                   ManagedObjectReference vm) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster, vm);
   }

      
   @Override
   public String toString() {
      // The starting capacity is only a hint, and the builder expands when the text runs longer.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.InsufficientClusterResources) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // A null array prints as null. A non-null array, even an empty one, prints a typed header
      // and brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation turns each element into text even when the element is
            // null, and true marks it as an array item for indentation.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comparing with length minus one leaves the last element without a comma. For three
            // elements, commas follow indices 0 and 1 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("key = ")
               .append(getKey())
               .append(",\n");
      objString.append("   ")
               .append("description = ")
               .append(getDescription())
               .append(",\n");
      objString.append("   ")
               .append("time = ")
               .append(getTime())
               .append(",\n");
      objString.append("   ")
               .append("agency = ");
      // The agency reference is indented with false, like agent, cluster and vm below, and a null
      // reference prints as null.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("agencyName = ")
               .append(getAgencyName())
               .append(",\n");
      objString.append("   ")
               .append("solutionId = ")
               .append(getSolutionId())
               .append(",\n");
      objString.append("   ")
               .append("solutionName = ")
               .append(getSolutionName())
               .append(",\n");
      objString.append("   ")
               .append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      // Since vm is the final field, the comma pattern stops and the block closes with a newline
      // and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
