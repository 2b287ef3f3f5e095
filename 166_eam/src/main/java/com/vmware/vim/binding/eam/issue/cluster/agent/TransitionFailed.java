/*
 * Issue type that adds no fields: it passes the nine shared issue values up to AgentIssue and
 * supplies only its wire name, its version annotation and its own text rendering. toString prints
 * the class header, the dynamic type and properties, then each inherited value read through the
 * superclass getters.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Annotated with version9_0, unlike the version6_9 issue types beside it, and mapped to the wire
 * name ClusterAgentTransitionFailed.
 */
@versionClass(version9_0.class)
@wsdlName("ClusterAgentTransitionFailed")
@data
public class TransitionFailed
extends AgentIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Every value stays at whatever the superclass no-argument constructor leaves.
    */
   public TransitionFailed() {
   }

   /**
    * All nine values go straight to AgentIssue in the order received; nothing is stored here.
    */
   public TransitionFailed(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, ManagedObjectReference cluster) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
   }

   /**
    * The full field list is written out here instead of calling the superclass, so the header
    * names this class; a field added to the superclass would have to be added here by hand.
    */
   public String toString() {
      // 440 only sizes the builder initially.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(eam.issue.cluster.agent.TransitionFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null; otherwise each entry goes on its own line, with
      // commas between entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      // A null agency, agent or cluster reference prints as null; otherwise its text is passed
      // through StringUtil.indent.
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
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }

      // cluster is the last entry, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
