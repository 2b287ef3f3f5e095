/*
 * Describes an issue that carries a network reference on top of the values VmPoweredOff takes. The
 * class and both network accessors are marked deprecated, so code that uses them gets compiler
 * warnings. The thirteen-argument constructor forwards the first twelve values to the superclass
 * and stores network itself; the no-arg constructor leaves network null. toString prints the
 * dynamic data, the inherited values and then the network as one indented block, reading each
 * value through its getter.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * @deprecated 
 * IP pool for the agent network is missing.
 */    
@versionClass(version1.class)
@wsdlName("MissingAgentIpPool")
@Deprecated
@data
@propertyOrder("network")
public class MissingAgentIpPool extends VmPoweredOff {
   /**
    * Fixed at 1; changing it makes deserializing older instances fail.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The network lacking an IP pool.
    */
   public ManagedObjectReference network;

   /**
    * No-arg constructor
    */
   public MissingAgentIpPool() {
   }

   /**
    * Many arguments share the types String and ManagedObjectReference, so agent, host, vm and
    * network can be swapped without a compile error; the order here must match the superclass
    * constructor, with network last.
    */
   public MissingAgentIpPool(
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
         ManagedObjectReference vm,
         ManagedObjectReference network) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
      this.network = network;
   }

   /**
    * @deprecated 
    * The network lacking an IP pool.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getNetwork() {
      // Returns the stored reference as is; it is null unless it was set by the full constructor,
      // the setter or direct assignment.
      return this.network;
   }

   /**
    * @deprecated 
    * The network lacking an IP pool.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version1.class)
   @Deprecated
   public void setNetwork(ManagedObjectReference network) {
      // The managedObjectType annotation names com.vmware.vim.binding.vim.Network, but this
      // assignment checks nothing, so any ManagedObjectReference or null is accepted.
      this.network = network;
   }
   
   public String toString() {
      // 600 is a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(eam.issue.MissingAgentIpPool) {\n");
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
         // Prints each element on its own line with a comma after all but the last: for three
         // elements, commas follow the first two. A null element becomes the text null.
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
      // The Calendar is appended directly: null prints as null, otherwise as the Calendar's own
      // toString.
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("network = ");
      // network gets the same null check and StringUtil.indent call with false as the other
      // references.
      if(this.getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNetwork(), false));
      }
      // network is the last entry, so it takes no comma and the closing brace follows on a new
      // line.
      objString.append("\n}");
      return objString.toString();
   }
}
