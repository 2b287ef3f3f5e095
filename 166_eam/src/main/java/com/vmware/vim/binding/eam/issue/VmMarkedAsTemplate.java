/*
 * Represents an issue reporting that a VM was marked as a template. The class is annotated
 * @Deprecated, so compilers warn wherever it is still referenced. Like the other VmIssue
 * subclasses, it adds no state: it forwards construction to VmIssue and prints the inherited
 * values in toString under its own name.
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
 * VM marked as template. This issue has been deprecated.
 * 
 */
@versionClass(version1.class)
@wsdlName("VmMarkedAsTemplate")
@Deprecated
@data
public class VmMarkedAsTemplate extends VmIssue {
   private static final long serialVersionUID = 1L;
   /**
    * Creates an empty issue; vm stays null because neither this constructor nor VmIssue's no-arg
    * one sets it.
    */
   public VmMarkedAsTemplate() {
   }

   /**
    * Straight delegation. vm, the last argument, is the only value VmIssue stores itself; the rest
    * go on to AgentIssue.
    */
   public VmMarkedAsTemplate(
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
      // This is only a starting capacity; going past 560 characters costs a resize, not an error.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.VmMarkedAsTemplate) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as null. Otherwise a "(vmodl.DynamicProperty) [" header opens a list
      // that is closed by an indented bracket, even when the array has no elements.
      if (getDynamicProperty()==null) {
         objString.append("null");   
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // The comma is skipped for the final index, so a single-element array prints that
            // element with no comma at all.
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
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append(",\n");
      objString.append("   ").append("vm").append(" = ");
      if (getVm()==null) {
         objString.append("null");   
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      // vm closes the block, so its value is followed by a newline and brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
