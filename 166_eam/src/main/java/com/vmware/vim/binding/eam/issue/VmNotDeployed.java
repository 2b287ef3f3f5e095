/*
 * Represents an issue where a VM that an agent was meant to protect had no agent deployed on its
 * host. Unlike the neighbouring VM issues, it extends AgentIssue directly, so it has no vm
 * property and its constructor takes eleven values instead of twelve. toString prints the same
 * layout as the others minus the vm entry, ending at hostName.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VM to be protected by an agent that wasn't deployed on that particular host.
 * 
 */
@versionClass(version1.class)
@wsdlName("VmNotDeployed")
@data
public class VmNotDeployed extends AgentIssue {
   private static final long serialVersionUID = 1L;
   /**
    * Builds an instance with nothing assigned by this class; any starting values come from
    * AgentIssue's no-arg constructor.
    */
   public VmNotDeployed() {
   }

   /**
    * Passes all eleven values up unchanged; this class has no vm argument or field.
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
         String agentName,
         ManagedObjectReference host,
         String hostName) {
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
         hostName);
   }
   
   public String toString() {
      // Starts at 520 rather than the 560 the VmIssue classes use. Either figure is only an
      // initial size, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VmNotDeployed) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");   
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            // Every element except the last is followed by a comma; with two elements, only index
            // 0 gets one.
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
      objString.append("   ").append("time").append(" = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency").append(" = ");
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
      // hostName is the last entry here, so it carries the closing newline and brace directly
      // instead of a trailing comma.
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append("\n}");
      return objString.toString();
   }
}
