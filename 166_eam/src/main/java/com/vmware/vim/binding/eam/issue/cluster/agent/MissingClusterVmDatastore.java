/*
 * Represents a cluster agent issue raised when a datastore that every host in the cluster needs
 * for provisioning is missing or inaccessible. It extends VmNotDeployed, so it carries no vm. It
 * adds an array of datastore references that the constructor stores after forwarding the nine
 * inherited values. The getter, setter and toString all work on that one public array field.
 * toString prints it last as a bracketed list, following the same pattern as the dynamic
 * properties.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This issue indicates that datastore accessible by all hosts in the cluster
 * that is needed for VM provisioning is missing or inaccessible.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentMissingClusterVmDatastore")
@data
@propertyOrder("missingDatastores")
public class MissingClusterVmDatastore extends VmNotDeployed {
      
   /**
    * Java serialization checks this value on read, so keeping it fixed lets compatible earlier
    * instances load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves missingDatastores null and the inherited values at their defaults until setters fill
    * them.
    */
   public MissingClusterVmDatastore() {
   }
   
   /**
    * The nine leading arguments go to VmNotDeployed in order. The array is assigned after the
    * super call, which Java requires to come first.
    */
   public MissingClusterVmDatastore(int key, String description, Calendar time, 
         ManagedObjectReference agency, String agencyName, 
         String solutionId, String solutionName, 
         ManagedObjectReference agent, ManagedObjectReference cluster, 
         ManagedObjectReference[] missingDatastores) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
      // The array reference is kept as passed, so later changes the caller makes to its elements
      // show up in this issue.
      this.missingDatastores = missingDatastores;
   }

   /**
    * The field is public, so code can replace or edit the array directly as well as through the
    * accessors. Null and an empty array are distinct states, and toString prints them differently.
    */
   public ManagedObjectReference[] missingDatastores;
   
   /**
    * the datastore missing from the cluster.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version6_9.class)
   public ManagedObjectReference[] getMissingDatastores() {
      // Returns the stored array itself, not a copy, so writing into it changes this issue. It is
      // null when nothing has been set.
      return this.missingDatastores;
   }
   
   /**
    * the datastore missing from the cluster.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version6_9.class)
   public void setMissingDatastores(ManagedObjectReference [] missingDatastores) {
      // Stores the given array reference directly. Passing null clears the list, and toString then
      // prints null.
      this.missingDatastores = missingDatastores;
   }
      
   @Override
   public String toString() {
      // The starting capacity is only a hint. A long list of datastore references simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.MissingClusterVmDatastore) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints the header and an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      // cluster is not the last field here, so it takes a comma before the datastore list.
      objString.append(",\n");
      objString.append("   ")
               .append("missingDatastores = ");
      // The datastore list follows the same rules as the dynamic properties. A null array prints
      // as null. Each element is converted by concatenation, so a null entry prints as null, and
      // then indented with true.
      if (getMissingDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getMissingDatastores().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMissingDatastores()[i], true));
            // Only elements before the last get a comma. Two datastores print as the header, then
            // d0 followed by a comma, then d1, then the closing bracket on its own line.
            if (i < getMissingDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // missingDatastores is the final entry, so the block closes with a newline and brace right
      // after it.
      objString.append("\n}");
      return objString.toString();
   }
}
