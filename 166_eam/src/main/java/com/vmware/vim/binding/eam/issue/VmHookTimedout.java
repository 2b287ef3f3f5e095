/*
 * Represents an issue where one of an agent's hooks timed out in a way that affected a given VM.
 * It holds nothing beyond what VmIssue and AgentIssue hold, and it differs from its sibling
 * classes only in type, annotations and the header of its toString text. toString gathers the
 * inherited values through getters in a fixed order: dynamic data first, then the agent-level
 * fields, then vm.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue to signal a timeout in one of an agent's hooks that impacted a given VM.
 * 
 */
@versionClass(version9_0.class)
@wsdlName("VmHookTimedout")
@data
public class VmHookTimedout extends VmIssue {
   private static final long serialVersionUID = 1L;
   public VmHookTimedout() {
   }

   /**
    * Forwards the values to VmIssue, which stores vm itself and hands the other eleven on to
    * AgentIssue. An argument placed out of order is not caught when it has the same type as the
    * slot it lands in.
    */
   public VmHookTimedout(
         int key,
         String description,
         Calendar time,
         ManagedObjectReference agency,
         String agencyName,
         String solutionId,
         String solutionName,
         ManagedObjectReference agent,
         String agentName,
         ManagedObjectReference host,
         String hostName,
         ManagedObjectReference vm) {
      super(key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName,
         vm);
   }
   
   public String toString() {
      // 560 is only the builder's starting capacity; longer text, for example from many dynamic
      // properties, just makes the builder grow.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.VmHookTimedout) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");   
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas separate the elements, but none trails the last one: for a length of 2, only
         // index 0 is followed by a comma.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
      objString.append("   ").append("description").append(" = ").append(getDescription()).append(",\n");
      // time is appended through Calendar's own toString. A null time or a null string field is
      // written as the text null by StringBuilder.
      objString.append("   ").append("time").append(" = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency").append(" = ");
      // Reference fields are null-checked first so that the word null is printed directly.
      // Otherwise their text goes through StringUtil.indent with false, not the true used for
      // array elements.
      if (getAgency()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName").append(" = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId").append(" = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName").append(" = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("agent").append(" = ");
      if (getAgent()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName").append(" = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append(",\n");
      objString.append("   ").append("vm").append(" = ");
      if (getVm()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
