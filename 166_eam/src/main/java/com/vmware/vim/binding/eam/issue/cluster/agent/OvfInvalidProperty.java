/*
 * Carries one issue record that adds an optional array of exceptions to the nine values handed to
 * AgentIssue. The array sits in a public field that the getter and setter read and write directly,
 * and the ten-argument constructor sets the inherited values before it. toString prints the
 * dynamic type and properties, the inherited values read through the superclass getters, then the
 * error array, as an indented multi-line block.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Maps the class to the wire name ClusterAgentOvfInvalidProperty as a data object whose only own
 * property is error.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentOvfInvalidProperty")
@data
@propertyOrder("error")
public class OvfInvalidProperty
extends AgentIssue {
   private static final long serialVersionUID = 1L;
   /**
    * May be null; the caller's array is shared, not copied.
    */
   public Exception[] error;

   /**
    * Leaves error null.
    */
   public OvfInvalidProperty() {
   }

   /**
    * Hands the nine shared values to AgentIssue unchanged and then stores the error array as
    * given.
    */
   public OvfInvalidProperty(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, ManagedObjectReference cluster, Exception[] error) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster);
      this.error = error;
   }

   /**
    * The getter and the setter carry the same list, optional and version annotations.
    */
   @list
   @optional
   @versionClass(version6_9.class)
   public Exception[] getError() {
      return this.error;
   }

   @list
   @optional
   @versionClass(version6_9.class)
   public void setError(Exception[] error) {
      this.error = error;
   }

   /**
    * Follows the same layout as the other issue types: a header naming this class, then a
    * three-space-indented entry per property, ending with "\n}".
    */
   public String toString() {
      // 480 is a starting capacity; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(eam.issue.cluster.agent.OvfInvalidProperty) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The "" + element concatenation turns a null entry into the text null instead of
            // throwing.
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
      // Appends the Calendar's own toString text, or null when no time is set.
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
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      // A null array prints as null; an empty one prints only the header and "   ]".
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // The header label is fixed text reading vmodl.MethodFault, while the Java element type
         // is Exception.
         objString.append("(vmodl.MethodFault) [\n");

         // For two faults A and B the output is "A," on one line and "B" on the next, each
         // prefixed by six spaces and passed through StringUtil.indent.
         for(int i = 0; i < this.getError().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getError()[i], true));
            if (i < this.getError().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // error is the last entry, so the block closes with a newline and brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
