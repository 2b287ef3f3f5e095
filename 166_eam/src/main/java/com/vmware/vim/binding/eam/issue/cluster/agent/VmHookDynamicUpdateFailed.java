/*
 * Issue type that extends VmHookFailed without adding fields, so it carries the nine shared issue
 * values plus a vm reference. Its constructor forwards all ten values to VmHookFailed. toString
 * repeats the full property list rather than delegating, so the header names this class while the
 * values come from the inherited getters.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version9_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Annotated with version9_1, later than the version9_0 on VmHookFailed, and mapped to the wire
 * name ClusterAgentVmHookDynamicUpdateFailed.
 */
@versionClass(version9_1.class)
@wsdlName("ClusterAgentVmHookDynamicUpdateFailed")
@data
public class VmHookDynamicUpdateFailed
extends VmHookFailed {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all values to the VmHookFailed no-argument constructor.
    */
   public VmHookDynamicUpdateFailed() {
   }

   /**
    * Forwards all ten values, vm last, to VmHookFailed unchanged.
    */
   public VmHookDynamicUpdateFailed(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, ManagedObjectReference cluster, ManagedObjectReference vm) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster, vm);
   }

   /**
    * Produces the same entries as VmHookFailed.toString, differing only in the class name on the
    * header line.
    */
   public String toString() {
      // 480 is an initial capacity, not a limit.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmHookDynamicUpdateFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null; a non-null one prints one six-space-indented entry
      // per line, with commas between entries and a three-space "]" after the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      // The Calendar is appended through its own toString, or as null when unset.
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      if (this.getAgency() == null) {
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
      if (this.getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgent(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      // A null reference prints as null instead of being passed to StringUtil.indent.
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // vm comes from the getter inherited through VmHookFailed and is printed like the other
      // references.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }

      // vm is the last entry, so the block closes here with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
