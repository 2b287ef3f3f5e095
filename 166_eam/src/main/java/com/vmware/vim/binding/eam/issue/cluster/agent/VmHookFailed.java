/*
 * Issue type that extends VmIssue without adding fields, carrying the nine shared issue values
 * plus a vm reference. VmHookDynamicUpdateFailed subclasses it and passes its ten constructor
 * values through here. toString writes the class header, the dynamic type and properties, then
 * each value read through the inherited getters, ending with vm.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Annotated with version9_0 and mapped to the wire name ClusterAgentVmHookFailed.
 */
@versionClass(version9_0.class)
@wsdlName("ClusterAgentVmHookFailed")
@data
public class VmHookFailed
extends VmIssue {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every value to the VmIssue no-argument constructor.
    */
   public VmHookFailed() {
   }

   /**
    * Forwards all ten values, vm last, to VmIssue unchanged; this class stores nothing itself.
    */
   public VmHookFailed(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, ManagedObjectReference cluster, ManagedObjectReference vm) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster, vm);
   }

   /**
    * Writes its own header instead of calling the superclass, so a subclass must override this
    * again to show its own name.
    */
   public String toString() {
      // 480 only sets the starting capacity.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.VmHookFailed) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null; otherwise each entry is written on its own line
      // through StringUtil.indent.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Places a comma after every entry except the last, so three entries print as "a,",
            // "b,", "c".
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
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // A null reference prints as null; a non-null one has its text passed through
      // StringUtil.indent.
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
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // vm, the one value this branch of types adds, is handled like the other references.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }

      // The last entry closes the block with a newline and brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
