/*
 * Serves as the agent-level issue type that adds an agent reference and a cluster reference to the
 * agency-level fields inherited from AgencyIssue. The full constructor passes the seven agency
 * values to the superclass and stores the two references, while the empty constructor leaves them
 * for the setters or direct field writes. toString reads every value back through its getter and
 * returns a block with one field per line; subclasses such as ClusterTransitionFailed reuse the
 * same constructor shape and the same output layout.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Fault that related to an Agent
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentAgentIssue")
@data
@propertyOrder({ "agent", "cluster" })
public class AgentIssue extends AgencyIssue {

   // Set to 1 so that serialized instances stay compatible; changing it breaks instances that were
   // serialized before.
   private static final long serialVersionUID = 1L;

   // Public and also exposed through getAgent and setAgent, which read and write this same field;
   // the getter's annotation ties it to an Agent type.
   public ManagedObjectReference agent;
   // The getter and setter carry the optional annotation, so, unlike agent, this reference may be
   // left null; toString prints it as null in that case.
   public ManagedObjectReference cluster;

   // Leaves agent and cluster null until they are set; the fields of the superclass depend on its
   // own constructor.
   public AgentIssue() {
   }

   public AgentIssue(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      ManagedObjectReference cluster) {
      // The seven agency values must reach the superclass in its declared order before this class
      // stores its own two references; agency, agent and cluster are all ManagedObjectReference,
      // so passing them in the wrong order still compiles.
      super(key, description, time, agency, agencyName, solutionId, solutionName);
      this.agent = agent;
      this.cluster = cluster;
   }

   /**
    * The referred Agent
    */
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   @versionClass(version6_9.class)
   public ManagedObjectReference getAgent() {
      return this.agent;
   }

   /**
    * Set The referred Agent
    */
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   @versionClass(version6_9.class)
   public void setAgent(ManagedObjectReference agent) {
      this.agent = agent;
   }

   /**
    * The cluster referred in this issue
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @optional
   @versionClass(version6_9.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   /**
    * The cluster referred in this issue
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @optional
   @versionClass(version6_9.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   // Writes the type tag, then the dynamic type and properties, the agency fields, and finally
   // agent and cluster, one per indented line with commas between fields and a closing brace at
   // the end.
   public String toString() {
      // 440 is a smaller starting capacity than in the VM-level issues because fewer fields are
      // printed; it only sizes the buffer and never limits the output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(eam.issue.cluster.agent.AgentIssue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty array prints its header and closing bracket with no
      // elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // Only the last element has no comma: for a single element, index 0 is also the last
            // index, so no comma is written at all.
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
      // cluster is optional and may be null, so the check prints the bare word null instead of
      // passing it to StringUtil.indent.
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      // cluster is printed last, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
