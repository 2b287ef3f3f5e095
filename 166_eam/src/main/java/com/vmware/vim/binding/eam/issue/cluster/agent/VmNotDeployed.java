/*
 * Holds one cluster agent issue for an agent VM that is not deployed. Unlike its siblings, it
 * extends AgentIssue directly, so it has no vm reference. The constructor forwards the nine shared
 * values unchanged. toString prints those values through the inherited getters and ends at
 * cluster.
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
 * This class carries version6_9 and sits directly under AgentIssue instead of VmIssue.
 */
@wsdlName("ClusterAgentVmNotDeployed")
@data
@versionClass(version6_9.class)
public class VmNotDeployed extends AgentIssue
{
   private static final long serialVersionUID = 1L;

   //-----------------------------------------------------------------------
   // Constructors
   public VmNotDeployed() {
   }

   /**
    * The constructor takes nine values, one fewer than the VmIssue subclasses, because there is no
    * vm reference to store.
    */
   public VmNotDeployed(
           int key,
           String description,
           Calendar time,
           ManagedObjectReference agency,
           String agencyName,
           String solutionId,
           String solutionName,
           ManagedObjectReference agent,
           ManagedObjectReference cluster)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
   }

   //-----------------------------------------------------------------------
   // Public Methods

   /**
    * Returns a string representation of the <code>VmNotDeployed</code> object. The method
    * returns a string representation of the data object type name and the value of each of the
    * object's properties.
    *
    * @return a string representation of the <code>VmNotDeployed</code> object.
    */
   public String toString() {
      // The starting capacity is 440 rather than the 480 used by the VmIssue family, since one
      // fewer field is printed. Longer text still fits because the builder grows.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(eam.issue.cluster.agent.VmNotDeployed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. An empty array produces only the bracket lines, because the loop
      // does not run.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    "" + getDynamicProperty()[i], true));
             // Commas separate entries but never follow the last one. With one property, no comma
             // is written at all.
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      // getTime is appended as an object, so a null Calendar prints as null and a set one uses its
      // own toString.
      objString.append(getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // Each managed object reference is null-checked before StringUtil.indent receives its text
      // with the flag false.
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
      // cluster is the last field here, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
