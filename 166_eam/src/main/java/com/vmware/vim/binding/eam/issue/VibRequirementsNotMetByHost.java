/*
 * Records the deprecated issue in which a host fails a VIB's requirements, as a subtype of
 * VibNotInstalled with no fields of its own. The full constructor pushes the eleven shared values
 * up through VibNotInstalled and VibIssue, and the no-argument one leaves them unset. toString
 * pulls every inherited value back through the getters and formats it line by line under this
 * type's label. Null references and a null property array are printed as null rather than being
 * dereferenced.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Class which defines an issue related to unsatisfied requirements
 */
@versionClass(com.vmware.vim.binding.eam.version.version6_8.class)
@wsdlName("VibRequirementsNotMetByHost")
@Deprecated
@data
public class VibRequirementsNotMetByHost extends com.vmware.vim.binding.eam.issue.VibNotInstalled {
   /**
    * Keep this constant stable, since a new value makes earlier serialized objects unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for VibRequirementsNotMetByHost
    */
   public VibRequirementsNotMetByHost() {}

   /**
    * Constructor for VibRequirementsNotMetByHost
    */
   public VibRequirementsNotMetByHost(int key, String description, Calendar time,
         ManagedObjectReference agency,
         String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName,
         ManagedObjectReference host, String hostName) {
      // Passes values positionally, and several adjacent parameters share the String type, so keep
      // this order aligned with the parent.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName,
         host, hostName);
   }

   @Override
   public String toString() {
      // The capacity is only a sizing hint and places no limit on the length of the result.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibRequirementsNotMetByHost) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null case writes the word null and skips the bracketed list entirely.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Loops over the property array by index so that the comma test below can compare i with
         // the last position.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // For a single property, i is 0 and the limit is 0, so no comma is written.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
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
      // A null solution id or name is appended as the text null, because StringBuilder converts
      // null that way.
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host = ");
      // A host reference is indented before insertion; a missing one is written as null.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // Final field line: it ends with a newline and no comma, and the brace that follows closes
      // the block.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
