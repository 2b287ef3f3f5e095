/*
 * Describes an issue about a virtual machine, carrying key, description, time, agency, agency
 * name, solution id and name, agent, cluster and vm values that the ten-argument constructor hands
 * straight to VmIssue, and renders them as indented multi-line text. It declares no fields of its
 * own, so every getter that toString reads comes from the superclass chain. The no-argument
 * constructor sets nothing here, so the values stay at whatever defaults the superclass gives
 * until inherited setters fill them.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9_0.class)
@wsdlName("ClusterAgentVmProtected")
@data
public class VmProtected extends VmIssue {
   
   private static final long serialVersionUID = 1L;
   
   public VmProtected() {
   }
   
   /**
    * Passes all ten values to the superclass unchanged and in the same order; swapping two
    * same-typed arguments, such as agencyName and solutionName, would still compile and would
    * silently mislabel the issue.
    */
   public VmProtected(final int key,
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
      // 480 is only a starting capacity for the builder, which grows if the text turns out longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmProtected) {\n");
      
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two properties the first line ends with a comma and the second does not; an empty
         // array prints the opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null array element into the text null instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      
      // Strings and the Calendar are appended directly, so a null value prints as null and a time
      // shows in Calendar's own toString form.
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      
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
      
      // vm is the last field, so it is followed by a bare newline instead of a comma before the
      // closing brace.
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
