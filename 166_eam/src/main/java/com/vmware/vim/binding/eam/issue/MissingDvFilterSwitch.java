/*
 * Represents a deprecated issue that adds no fields to AgentIssue and only supplies constructors
 * and its own printed label. The eleven-argument constructor forwards every value unchanged to the
 * superclass. toString prints the dynamic data followed by the ten inherited values and stops at
 * hostName, so no vm entry appears.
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
 * Missing distributed virtual filtering switch
 * @deprecated
 */
@versionClass(version1.class)
@wsdlName("MissingDvFilterSwitch")
@data
@Deprecated
public class MissingDvFilterSwitch extends AgentIssue {
   /**
    * Fixed at 1; changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-arg constructor
    */
   public MissingDvFilterSwitch() {
   }

   /**
    * Forwards all eleven values in order and keeps nothing itself; the order matters because
    * several arguments share a type, for example agency, agent and host, and swapping them still
    * compiles.
    */
   public MissingDvFilterSwitch(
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
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName);
   }
   
   public String toString() {
      // 520 is a starting capacity, smaller than the 600 used where a vm entry is also printed;
      // the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.MissingDvFilterSwitch) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, with a comma after every element except the last;
         // with a single element, no comma is written.
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i<this.getDynamicProperty().length-1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // Reference fields are null-checked and passed through StringUtil.indent with false, while
      // plain strings like agencyName are appended directly and print as null when unset.
      if(this.getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agencyName = ");
      objString.append(this.getAgencyName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionId = ");
      objString.append(this.getSolutionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionName = ");
      objString.append(this.getSolutionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agent = ");
      if(this.getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agentName = ");
      objString.append(this.getAgentName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(this.getHostName());
      // hostName closes the block without a comma; the brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
