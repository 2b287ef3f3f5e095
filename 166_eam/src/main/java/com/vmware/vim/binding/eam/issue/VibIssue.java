/*
 * Serves as the common parent of every other deprecated VIB issue type in this package and adds no
 * state to AgentIssue. Its constructors only pass the eleven shared values (key, description,
 * time, and the agency, solution, agent and host references and names) up to AgentIssue. toString
 * formats those inherited values under the label eam.issue.VibIssue. Each subclass here replaces
 * that output with its own label.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Base class for VIB agency's issues
 */
@versionClass(com.vmware.vim.binding.eam.version.version1.class)
@wsdlName("VibIssue")
@Deprecated
@data
public class VibIssue extends com.vmware.vim.binding.eam.issue.AgentIssue {
   /**
    * Held at 1; subclasses declare their own identifier, so each class is versioned separately for
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for VibIssue
    */
   public VibIssue() {}

   /**
    * Constructor for VibIssue
    */
   public VibIssue(int key, String description, Calendar time, ManagedObjectReference agency,
         String agencyName,
         String solutionId, String solutionName, ManagedObjectReference agent, String agentName,
         ManagedObjectReference host, String hostName) {
      // Forwards the parameters in the order AgentIssue expects; this class validates none of
      // them.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName,
         host, hostName);
   }

   /**
    * Only plain VibIssue instances print this label, because every subclass in this package
    * overrides the method with its own.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibIssue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Guards the loop below, since a null array has no length to read.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The array is fetched through the getter on each pass rather than once, and every
         // element is converted to text before it is indented.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // A separator follows every element except the last, which keeps the list free of a
            // trailing comma.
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
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      // A null agent prints null; otherwise its text is passed through StringUtil.indent like the
      // agency and host values.
      objString.append("   ").append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // Closes the field list without a comma, and the brace on the next line ends the block.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
