/*
 * Marks a failure in a phase of a cluster transition, carrying the same agency, agent and cluster
 * values as AgentIssue and adding no fields of its own. Both constructors only forward to
 * AgentIssue, so the data and its null rules are those of the superclass. toString repeats the
 * superclass layout under its own type tag, so the two outputs differ only in their first line.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version9_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Failure in one of the phases of the cluster transition.
 */
@versionClass(version9_1.class)
@wsdlName("ClusterAgentClusterTransitionFailed")
@data
public class ClusterTransitionFailed extends AgentIssue {

   /**
    * Held at 1; a change breaks deserialization of instances that were serialized with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds nothing of its own, so the resulting state is whatever the no-argument constructor of
    * AgentIssue sets up.
    */
   public ClusterTransitionFailed() {
   }

   public ClusterTransitionFailed(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster) {
      // All nine values go straight to AgentIssue in its declared order; since several are
      // ManagedObjectReference, a swap compiles but stores the wrong reference.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
   }

   /**
    * Overrides the superclass output only to print the tag
    * eam.issue.cluster.agent.ClusterTransitionFailed; every field line and separator matches
    * AgentIssue's.
    */
   public String toString() {
      // Same 440-character starting capacity as AgentIssue, since the same fields are printed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(eam.issue.cluster.agent.ClusterTransitionFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets its own line after six spaces and goes through StringUtil.indent with
         // true; a null array never reaches this loop.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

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
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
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
      objString.append("cluster = ");
      // cluster may be null because its getter is marked optional, so it prints as the bare word
      // null then.
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      // No comma after cluster, the last field; the block ends with a newline and a brace.
      objString.append("\n}");
      return objString.toString();
   }
}
