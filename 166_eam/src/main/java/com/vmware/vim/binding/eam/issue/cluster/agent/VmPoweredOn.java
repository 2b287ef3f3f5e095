/*
 * Holds one cluster agent VM issue of the powered-on kind, inheriting the vm reference and all
 * other fields unchanged. The constructor only routes its ten arguments to VmIssue, which keeps vm
 * and passes the rest to AgentIssue. toString prints each inherited value through its getter in
 * the shared indented layout, with this type named in the first line.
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
 * This class carries the same version6_9 class as VmIssue, along with its own WSDL name.
 */
@wsdlName("ClusterAgentVmPoweredOn")
@data
@versionClass(version6_9.class)
public class VmPoweredOn extends VmIssue
{
   private static final long serialVersionUID = 1L;

   //-----------------------------------------------------------------------
   // Constructors
   public VmPoweredOn() {
   }

   /**
    * All ten arguments pass to VmIssue in the declared order. Nothing is checked or transformed
    * here.
    */
   public VmPoweredOn(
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
    * Returns a string representation of the <code>VmPoweredOn</code> object. The method
    * returns a string representation of the data object type name and the value of each of the
    * object's properties.
    *
    * @return a string representation of the <code>VmPoweredOn</code> object.
    */
   public String toString() {
      // 480 is a starting capacity and not a bound on the length of the output.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmPoweredOn) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. An empty one yields the opening bracket line followed at once by
      // the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    "" + getDynamicProperty()[i], true));
             // The last entry gets no comma. A single property prints with no comma at all.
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
      // A null time appears as the word null. Otherwise the Calendar's own toString supplies the
      // text.
      objString.append(getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // A null reference prints literally. Otherwise its text is indented through
      // StringUtil.indent with false.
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
      // The list ends at vm with no trailing comma, followed by the closing brace on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
