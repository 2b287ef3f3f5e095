/*
 * Represents a cluster agent issue raised when no datastore in the cluster has room to provision
 * the VM. It extends VmNotDeployed and, unlike the VM issues beside it, has no vm value. Its
 * constructors therefore stop at cluster, and toString ends with cluster as well.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This issue indicates that the provider agency was unable to provision the VM
 * because there is no space on any datastore in the cluster.
 *
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentInsufficientClusterSpace")
@data
public class InsufficientClusterSpace extends VmNotDeployed {
   /**
    * The fixed value lets Java serialization accept earlier instances while the fields stay
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited values at their defaults for later setters.
    */
   public InsufficientClusterSpace() {
   }

   /**
    * Takes nine values, without a vm, and forwards them to VmNotDeployed unchanged and in order.
    */
   public InsufficientClusterSpace(int key, String description, Calendar time, 
                                   ManagedObjectReference agency, String agencyName, 
                                   String solutionId, String solutionName, 
                                   ManagedObjectReference agent, ManagedObjectReference cluster) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
   }

      
   @Override
   public String toString() {
      // 440 is a smaller starting capacity than the vm-bearing issues use, since one field fewer
      // is printed. It is only a hint, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(eam.issue.cluster.agent.InsufficientClusterSpace) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints its header and closing bracket with
      // no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma. With one property, no comma is
            // printed.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("key = ")
               .append(getKey())
               .append(",\n");
      objString.append("   ")
               .append("description = ")
               .append(getDescription())
               .append(",\n");
      objString.append("   ")
               .append("time = ")
               .append(getTime())
               .append(",\n");
      objString.append("   ")
               .append("agency = ");
      // A null agency is written as null. Otherwise it is indented with false, the same flag used
      // for agent and cluster.
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("agencyName = ")
               .append(getAgencyName())
               .append(",\n");
      objString.append("   ")
               .append("solutionId = ")
               .append(getSolutionId())
               .append(",\n");
      objString.append("   ")
               .append("solutionName = ")
               .append(getSolutionName())
               .append(",\n");
      objString.append("   ")
               .append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("cluster = ");
      // cluster is the last field here, so after it the block closes with a newline and brace,
      // with no comma.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
