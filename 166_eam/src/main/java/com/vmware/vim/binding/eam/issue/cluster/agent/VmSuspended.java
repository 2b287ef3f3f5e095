/*
 * Represents a VM issue whose ten values, from key through vm, are all forwarded by the
 * constructor to VmIssue, then printed by toString as a brace-enclosed block with one "name =
 * value" line per value, each indented three spaces. No field is declared here, so all state lives
 * in the superclass. Apart from its annotations, the code matches VmProtected except for the type
 * name in the header that toString writes first.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6_9.class)
@wsdlName("ClusterAgentVmSuspended")
@data
public class VmSuspended extends VmIssue {
   
   private static final long serialVersionUID = 1L;
   
   public VmSuspended() {
   }
   
   /**
    * Argument order must match the superclass constructor exactly, because several parameters
    * share a type and a mismatch compiles without error.
    */
   public VmSuspended(final int key,
            final java.lang.String description,
            final java.util.Calendar time,
            final com.vmware.vim.binding.vmodl.ManagedObjectReference agency,
            final java.lang.String agencyName,
            final java.lang.String solutionId,
            final java.lang.String solutionName,
            final com.vmware.vim.binding.vmodl.ManagedObjectReference agent,
            final com.vmware.vim.binding.vmodl.ManagedObjectReference cluster,
            final com.vmware.vim.binding.vmodl.ManagedObjectReference vm) {
      super(
            key,
            description,
            time,
            agency,
            agencyName,
            solutionId,
            solutionName,
            agent,
            cluster,
            vm
      );
   }
   
   @Override
   public java.lang.String toString() {
      // The capacity of 480 is a sizing hint only and does not limit the output length.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmSuspended) {\n");
      
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while any non-null array, even an empty one, prints a
      // bracketed block.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comparing with length - 1 puts a comma after every element except the last; for
            // example, three elements get two commas.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      
      // A null description is written as the text null because StringBuilder appends null that
      // way.
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      
      // Each reference field is tested for null first so that absence prints as null; otherwise
      // its text goes through StringUtil.indent with false, unlike the true passed for array
      // elements.
      objString.append("   ").append("agency = ");
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      
      objString.append("   ").append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      
      // As the final field, vm ends with a plain newline; adding a field after it means changing
      // this line to end with a comma.
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append("\n");
      
      objString.append("}");
      
      return objString.toString();
   }
   
}
