/*
 * Carries one issue record that adds two optional arrays to the nine values passed up to
 * VmNotDeployed: references to network managed objects and a list of network names. Callers fill
 * it either through the eleven-argument constructor or through the no-argument constructor plus
 * setters. The getters and setters read and write the same public fields directly, so assigning a
 * field and calling its setter have the same effect. toString reads the inherited values through
 * the superclass getters, then the two arrays, and renders them in a fixed order as an indented
 * multi-line text block.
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
 * Binds the class to the wire name ClusterAgentMissingClusterVmNetwork as a data object. It fixes
 * the order of its own two properties as missingNetworks then networkNames, so that list must
 * change whenever a property is added or renamed.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentMissingClusterVmNetwork")
@data
@propertyOrder({"missingNetworks", "networkNames"})
public class MissingClusterVmNetwork
extends VmNotDeployed {
   private static final long serialVersionUID = 1L;
   // May be null; the array is held by reference, so later changes the caller makes to it show
   // through here.
   public ManagedObjectReference[] missingNetworks;
   // Kept next to missingNetworks, but nothing in this class ties its length or order to that
   // array.
   public String[] networkNames;

   // Leaves both arrays null until a setter or direct assignment fills them.
   public MissingClusterVmNetwork() {
   }

   // Passes the nine shared issue values to the superclass in the order received, then stores both
   // arrays as given, with no copy or null check.
   public MissingClusterVmNetwork(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, ManagedObjectReference cluster, ManagedObjectReference[] missingNetworks, String[] networkNames) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
      this.missingNetworks = missingNetworks;
      this.networkNames = networkNames;
   }

   // Marks the elements as vim.Network managed objects and the property as optional; the setter
   // below carries the same annotations.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(version6_9.class)
   public ManagedObjectReference[] getMissingNetworks() {
      return this.missingNetworks;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(version6_9.class)
   public void setMissingNetworks(ManagedObjectReference[] missingNetworks) {
      this.missingNetworks = missingNetworks;
   }

   @map
   @optional
   @versionClass(version6_9.class)
   public String[] getNetworkNames() {
      return this.networkNames;
   }

   @map
   @optional
   @versionClass(version6_9.class)
   public void setNetworkNames(String[] networkNames) {
      this.networkNames = networkNames;
   }

   // Writes one "name = value" entry per property, each indented three spaces and followed by
   // ",\n", except the last, which is closed by "\n}".
   public String toString() {
      // 520 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.cluster.agent.MissingClusterVmNetwork) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // A null dynamic type or description is appended as the text null by StringBuilder.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; otherwise a typed header, one element per line indented six
      // spaces, and "   ]" follow.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every element except the last, so a two-element array prints "x,"
            // and then "y".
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
      // Each reference is checked for null before StringUtil.indent is called on its text, and
      // null prints as the word null.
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
      objString.append("missingNetworks = ");
      // For an empty array the loop body never runs, so the header line is followed directly by "
      // ]".
      if (this.getMissingNetworks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Network) [\n");

         for(int i = 0; i < this.getMissingNetworks().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMissingNetworks()[i], true));
            if (i < this.getMissingNetworks().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("networkNames = ");
      if (this.getNetworkNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getNetworkNames().length; ++i) {
            objString.append("      ");
            // Names are appended raw, without StringUtil.indent. A null name is written as null.
            objString.append(this.getNetworkNames()[i]);
            if (i < this.getNetworkNames().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The final property closes the block here rather than with ",\n", so a new trailing
      // property must move this step.
      objString.append("\n}");
      return objString.toString();
   }
}
