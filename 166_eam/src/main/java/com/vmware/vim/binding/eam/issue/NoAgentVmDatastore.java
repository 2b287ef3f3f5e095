/*
 * Represents an issue that extends VmNotDeployed without adding any fields, so its state is
 * entirely inherited. The eleven-argument constructor passes every value to the superclass, and
 * the no-arg constructor leaves everything at its default. toString prints the dynamic data and
 * then the inherited values from key through hostName as one indented block under its own class
 * label. Apart from that label, the code is the same as NoAgentVmNetwork.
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
 * Agent VM datastore unavailable
 */
@versionClass(version1.class)
@wsdlName("NoAgentVmDatastore")
@data
public class NoAgentVmDatastore extends VmNotDeployed {
   /**
    * Fixed at 1; changing it makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-arg constructor
    */
   public NoAgentVmDatastore() {
   }

   /**
    * All values go to the superclass in this order; since agencyName, solutionId, solutionName,
    * agentName and hostName are all String, a mix-up still compiles.
    */
   public NoAgentVmDatastore(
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
      // 520 is only the initial capacity; the builder expands if the text runs longer.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.NoAgentVmDatastore) {\n");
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
         // Puts a comma after each element except the last: for four elements, the first three get
         // one. A null element prints as null through concatenation.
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
      // time is appended directly, so an unset Calendar prints as null and a set one uses
      // Calendar's own toString.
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
      // host is null-checked before concatenation, unlike hostName below, which is appended bare.
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(this.getHostName());
      // hostName ends the block, so no comma follows it.
      objString.append("\n}");
      return objString.toString();
   }
}
