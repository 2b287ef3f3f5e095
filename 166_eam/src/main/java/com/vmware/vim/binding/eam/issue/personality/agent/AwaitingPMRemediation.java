/*
 * Describes one agent-level issue, carrying the issue key, description and time plus agency,
 * solution, agent and host values, all stored by its parent; it declares no fields of its own. The
 * constructor forwards all eleven values unchanged. toString prints each value on its own line,
 * indenting nested references, and starts with this class's label so it can be told apart from
 * sibling issue types that share the same fields.
 */
package com.vmware.vim.binding.eam.issue.personality.agent;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7_1.class)
@wsdlName("PersonalityAgentAwaitingPMRemediation")
@Deprecated
@data
public class AwaitingPMRemediation extends PMIssue
{
   private static final long serialVersionUID = 1L;

   public AwaitingPMRemediation()
   {
   }

   /**
    * Parameter order matches the parent constructor exactly, because the values are forwarded by
    * position.
    */
   public AwaitingPMRemediation(
         int key,
         java.lang.String description,
         java.util.Calendar time,
         com.vmware.vim.binding.vmodl.ManagedObjectReference agency,
         java.lang.String agencyName,
         java.lang.String solutionId,
         java.lang.String solutionName,
         com.vmware.vim.binding.vmodl.ManagedObjectReference agent,
         java.lang.String agentName,
         com.vmware.vim.binding.vmodl.ManagedObjectReference host,
         java.lang.String hostName)
   {
      super(
            key,
            description,
            time,
            agency,
            agencyName,
            solutionId,
            solutionName,
            agent,
            agentName,
            host,
            hostName);
   }


   @Override
   public String toString() {
      // Starts larger than the agency-level types because four more fields are printed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.personality.agent.AwaitingPMRemediation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the single word null; an empty array prints the opening header and the
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String.valueOf turns a null element into the text "null", so gaps inside the array
            // are still listed.
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      // Calendar has no compact toString, so the time prints as Calendar's full field dump rather
      // than a formatted date.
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
      // A null agent reference is written as the literal null and never reaches StringUtil.indent;
      // the host reference below is handled the same way.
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
      // hostName is the last field, so it ends without a comma before the closing brace.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
