/*
 * Serves as the parent of the agent-level issue types in this package, adding no fields to
 * AgentIssue and only forwarding construction. Its toString prints every inherited value in a
 * fixed order with this class's label. Each subclass overrides toString with its own full copy of
 * that layout, so a change to the fields or their order here does not reach subclass output; every
 * copy has to be edited to match.
 */
package com.vmware.vim.binding.eam.issue.personality.agent;

import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7_1.class)
@wsdlName("PersonalityAgentPMIssue")
@Deprecated
@data
public class PMIssue extends AgentIssue
{
   /**
    * Fixed at 1 so the serialized form stays readable across recompiles; changing it rejects
    * instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public PMIssue()
   {
   }

   /**
    * Takes the same eleven values in the same order as AgentIssue and as both subclasses, which
    * forward them here by position.
    */
   public PMIssue(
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
      // 520 characters is a starting size only; the builder grows when needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.personality.agent.PMIssue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Each element goes on its own indented line inside brackets.
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               // The comma is skipped for the final element, so a one-element array prints with no
               // comma at all.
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
      // Each reference field (agency, agent, host) is null-checked so a missing reference prints
      // as null instead of going through StringUtil.indent.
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
      // The last field closes with a plain newline, keeping the block free of a trailing comma.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
