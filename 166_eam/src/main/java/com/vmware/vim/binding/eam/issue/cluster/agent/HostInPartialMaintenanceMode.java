/*
 * Represents a cluster agent issue raised when a host needed for the VM is in partial maintenance
 * mode. It adds no fields to VmIssue. Its constructors either forward all ten values or leave them
 * for the setters. toString walks the same inherited getters in a fixed order and prints one
 * labelled line per value.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version8_3;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This issue indicates that at least one of the ESX hosts required for
 * provisioning the VM are in partial maintenance mode and the VM cannot be
 * provisioned on it.
 */
@versionClass(version8_3.class)
@wsdlName("ClusterAgentHostInPartialMaintenanceMode")
@data
public class HostInPartialMaintenanceMode extends VmIssue {
   /**
    * The serialization check compares this constant on read, so it must stay fixed while the
    * serialized fields stay compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an empty issue whose inherited values stay at their defaults until a caller sets
    * them.
    */
   public HostInPartialMaintenanceMode() {
   }

   /**
    * Forwards every argument unchanged to the VmIssue constructor. The argument order must match
    * the super call exactly, because several neighbours share the types String and
    * ManagedObjectReference.
    */
   public HostInPartialMaintenanceMode(int key, String description, Calendar time, 
                                   ManagedObjectReference agency, String agencyName, 
                                   String solutionId, String solutionName, 
                                   ManagedObjectReference agent, ManagedObjectReference cluster, 
                                   ManagedObjectReference vm) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster, vm);
   }

      
   @Override
   public String toString() {
      // The capacity is a sizing hint only, and longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.HostInPartialMaintenanceMode) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // The null check keeps a missing array from reaching the loop, which reads its length.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is converted with string concatenation, so a null element prints as
            // null instead of failing, and it is then indented as an array item.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element except the last, so one property prints as a
            // single line with no comma.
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
      // Calendar's own toString is used here, so the time appears in its field-by-field form, or
      // as null when unset.
      objString.append("   ")
               .append("time = ")
               .append(getTime())
               .append(",\n");
      objString.append("   ")
               .append("agency = ");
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
      // vm follows the same null-or-indent pattern as agency, agent and cluster. Because it is the
      // final entry, it is followed by the closing brace, not a comma.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
