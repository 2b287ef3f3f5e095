/*
 * Represents a protected-VM issue as a data object that carries only what VmIssue holds; the two
 * constructors delegate upward. toString gathers each inherited value by getter and prints them in
 * a fixed order, one per line three spaces in, between an "(eam.issue.VmProtected) {" header and a
 * closing brace. It is tied to version9_0 rather than version1 like its sibling issues, and null
 * references print as null.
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
 * See com.vmware.vim.binding.eam.issue.VmIssue for the EAMObject or issue this
 * event
 *
 */
@versionClass(version9_0.class)
@wsdlName("VmProtected")
@data
public class VmProtected extends VmIssue {
   /**
    * Java serialization compares this id on reading an instance back; it stays at 1 so previously
    * stored forms keep loading.
    */
   private final static long serialVersionUID = 1L;

   public VmProtected() {
      super();
   }

   public VmProtected(int key,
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
      // The twelve arguments must keep this order; with five of them Strings, a swapped pair such
      // as solutionId and solutionName compiles but stores each in the other's place.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
   }

   @Override
   public String toString() {
      // 560 is only where the builder starts; bigger output makes it grow, which alters speed, not
      // the text produced.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(");
      objString.append("eam.issue.VmProtected");
      objString.append(") {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(" + "vmodl.DynamicProperty" + ") [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // All but the last element get a trailing comma: for two elements the first line ends
            // "," and the second not, and an empty array prints only the header and the bracket.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ").append(getKey()).append(",\n");
      objString.append("   ");
      objString.append("description = ").append(getDescription()).append(",\n");
      objString.append("   ");
      // Calendar's own toString is appended unformatted; a null time gives null.
      objString.append("time = ").append(getTime()).append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ");
      objString.append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ");
      objString.append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ");
      objString.append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agentName = ").append(getAgentName()).append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ").append(getHostName()).append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      // vm is printed last, so a newline without a comma follows it before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
