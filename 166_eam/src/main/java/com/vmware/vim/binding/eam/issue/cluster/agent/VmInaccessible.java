/*
 * Holds one cluster agent VM issue of the inaccessible kind as a data object, adding no state of
 * its own beyond what VmIssue declares. The constructor hands every value, including the vm
 * reference, up the VmIssue and AgentIssue chain. toString reads those values back through the
 * inherited getters and builds an indented, multi-line listing headed by this type's name.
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
 * The WSDL name maps this class to its wire type. This class carries version8_3, while its parent
 * VmIssue carries version6_9.
 */
@wsdlName("ClusterAgentVmInaccessible")
@data
@versionClass(version8_3.class)
public class VmInaccessible extends VmIssue
{
   private static final long serialVersionUID = 1L;

   //-----------------------------------------------------------------------
   // Constructors
   public VmInaccessible() {
   }

   /**
    * Nothing is checked here. All ten values go to VmIssue in this order, and VmIssue keeps vm and
    * passes the other nine on to AgentIssue.
    */
   public VmInaccessible(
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
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster, vm);
   }

   //-----------------------------------------------------------------------
   // Public Methods

   /**
    * Returns a string representation of the <code>VmInaccessible</code> object. The method
    * returns a string representation of the data object type name and the value of each of the
    * object's properties.
    *
    * @return a string representation of the <code>VmInaccessible</code> object.
    */
   public String toString() {
      // 480 is only the starting capacity. The builder grows if the text runs longer, for example
      // with a long description or many dynamic properties.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmInaccessible) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the opening bracket line and then the
      // closing bracket, because the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    "" + getDynamicProperty()[i], true));
             // Commas go only between entries. With three properties, entries 0 and 1 get a
             // trailing comma and entry 2 does not.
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
      // A null description or time prints as null, because StringBuilder.append writes null that
      // way. A set time prints through the Calendar's own toString.
      objString.append(getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // Each reference field is checked for null before it is converted to text and passed to
      // StringUtil.indent with false. Dynamic property entries use true instead.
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
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
                 "" + getVm(), false));
      }
      // vm is the last field, so it gets no trailing comma, and the closing brace goes on its own
      // line.
      objString.append("\n}");
      return objString.toString();
   }

}
