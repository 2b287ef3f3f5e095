/*
 * Holds one cluster agent VM issue of the powered-off kind as a data object, with no state beyond
 * what VmIssue holds. The constructor forwards all ten values, and VmIssue keeps vm while passing
 * the other nine to AgentIssue. toString produces the shared indented, multi-line listing under
 * this type's header, reading every field through the inherited getters.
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
 * version6_9 is the same version class its parent VmIssue carries.
 */
@wsdlName("ClusterAgentVmPoweredOff")
@data
@versionClass(version6_9.class)
public class VmPoweredOff extends VmIssue
{
   private static final long serialVersionUID = 1L;

   //-----------------------------------------------------------------------
   // Constructors
   public VmPoweredOff() {
   }

   /**
    * Values go to VmIssue in this order without validation, so null references are accepted here.
    */
   public VmPoweredOff(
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
    * Returns a string representation of the <code>VmPoweredOff</code> object. The method
    * returns a string representation of the data object type name and the value of each of the
    * object's properties.
    *
    * @return a string representation of the <code>VmPoweredOff</code> object.
    */
   public String toString() {
      // The capacity only avoids early regrowth. The builder still grows for longer content.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmPoweredOff) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The null branch prints null. For a non-null array, each element is converted to text and
      // passed to StringUtil.indent with the flag true.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    "" + getDynamicProperty()[i], true));
             // A comma is written after every entry except the one at length minus one. With four
             // entries, indices 0 to 2 get a comma.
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
      // The Calendar prints through its own toString, and a null time becomes the word null.
      objString.append(getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // Each reference is null-checked before conversion. The else branch passes its text to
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
      // vm closes the list without a comma, and the brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
