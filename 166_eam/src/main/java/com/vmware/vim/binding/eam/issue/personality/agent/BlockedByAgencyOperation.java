/*
 * Represents an agent-level issue of its own kind over the same eleven values as its parent, to
 * which it adds no state. Both constructors only delegate upward. toString repeats the parent's
 * layout field by field but starts with this class's label, so output shows the concrete issue
 * type.
 */
package com.vmware.vim.binding.eam.issue.personality.agent;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7_1.class)
@wsdlName("PersonalityAgentBlockedByAgencyOperation")
@Deprecated
@data
public class BlockedByAgencyOperation extends PMIssue
{
   /**
    * Kept at 1 so instances serialized earlier still deserialize; changing it breaks that
    * compatibility.
    */
   private static final long serialVersionUID = 1L;

   public BlockedByAgencyOperation()
   {
   }

   public BlockedByAgencyOperation(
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
      // Forwards by position, so the order here must stay aligned with PMIssue's constructor.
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
      // Only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.personality.agent.BlockedByAgencyOperation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The array getter is called on every pass, so the loop reads the current array each time
         // rather than a saved copy.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // For three properties, elements 0 and 1 get a trailing comma and element 2 does not.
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
      // Printed through Calendar's own toString, which gives a long field listing, not a short
      // date.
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
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host = ");
      // The null check lets a missing host print as null without calling StringUtil.indent.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // Last entry, so it gets a newline and no comma before the closing brace.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
