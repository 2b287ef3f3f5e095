/*
 * Holds an issue record that adds one untyped error value to the values its superclass VmIssue
 * takes, and prints the whole record as an indented block inside braces. An instance is built in
 * one of two ways: empty, then filled through setters or the public fields, or in one step through
 * the thirteen-argument constructor. That constructor hands the first twelve values to the
 * superclass and keeps error itself. toString reads every value back through its getter, so a
 * subclass that overrides a getter changes what is printed.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A user supplied agent configuration is invalid.
 */
@versionClass(version6_9.class)
@wsdlName("InvalidConfig")
@data
@propertyOrder("error")
public class InvalidConfig extends VmIssue {
   /**
    * Kept at 1 so serialized instances stay readable while the class shape is unchanged; changing
    * it makes Java deserialization reject streams written with the old value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The exception associated with the error.
    */
   public Object error;

   /**
    * No-arg constructor
    */
   public InvalidConfig() {
   }

   /**
    * Several neighbouring parameters share a type, for example agencyName, solutionId and
    * solutionName, so swapped arguments still compile but land in the wrong fields. error is
    * stored exactly as given, null included.
    */
   public InvalidConfig(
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
         Object error) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
      this.error = error;
   }

   /**
    * error is typed Object and is a public field, so any value can be stored, also by direct
    * assignment that skips setError; after the no-arg constructor it is null.
    */
   @versionClass(version6_9.class)
   public Object getError() {
      return this.error;
   }

   @versionClass(version6_9.class)
   public void setError(Object error) {
      this.error = error;
   }
   
   public String toString() {
      // 600 is only the starting capacity; a longer result makes the builder grow, not truncate.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(eam.issue.InvalidConfig) {\n");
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
         // One element per line, with a comma after all but the last: with three elements, commas
         // follow the first and second only. A null element prints as null through string
         // concatenation.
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
      objString.append("error = ");
      // error is null-checked and passed to StringUtil.indent with false, like the reference
      // fields above, not appended bare like the strings.
      if(this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
