/*
 * Represents a cluster agent issue raised when configuration errors stop the VM from being
 * provisioned on any host. It extends VmIssue and adds one value, error, which is held as a plain
 * Object. The constructor stores error after forwarding the ten inherited values. The getter and
 * setter read and write the public field directly. toString prints error as a final entry after
 * vm.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This issue indicates that the VM could not be provisioned on any host in the
 * cluster because of configuration errors.
 *
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentInvalidConfig")
@data
@propertyOrder("error")
public class InvalidConfig extends VmIssue {
   /**
    * Java serialization compares this constant on read. Adding the error field under the same
    * value relies on compatible field changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves error null and all inherited values at their defaults until setters fill them.
    */
   public InvalidConfig() {
   }

   /**
    * The first ten arguments go to VmIssue in order. error is assigned only afterwards, because
    * the super call must come first in a Java constructor.
    */
   public InvalidConfig(int key, String description, Calendar time, 
                                   ManagedObjectReference agency, String agencyName, 
                                   String solutionId, String solutionName, 
                                   ManagedObjectReference agent, ManagedObjectReference cluster, 
                                   ManagedObjectReference vm, Object error) {
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, cluster, vm);
      // The argument is stored as given, so the issue and the caller share the same error object.
      this.error = error;
   }

   /**
    * The field is public, so code can change it without going through setError, and toString sees
    * either change.
    */
   public Object error;

   /**
    * The issue embedded in this information. This property returns a fault
    * element wrapping the issue fault.
    */
   @versionClass(version6_9.class)
   public Object getError() {
      // Returns the stored reference itself, which may be null when the no-argument constructor
      // was used and setError was never called.
      return this.error;
   }

   /**
    * The issue embedded in this information. This property returns a fault
    * element wrapping the issue fault.
    */
   @versionClass(version6_9.class)
   public void setError(Object error) {
      // Replaces the stored reference with no check, so null is accepted and later prints as null.
      this.error = error;
   }
            
   @Override
   public String toString() {
      // 520 is a larger starting capacity than the sibling issues use, allowing for the extra
      // error entry. The builder still grows beyond it if needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.cluster.agent.InvalidConfig) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // A null array prints as null, while an empty one still prints the header and brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is skipped only for the last element, so a single property prints with no
            // comma.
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
      objString.append(",\n");
      objString.append("   ")
               .append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      // Unlike the sibling issues, vm is not last here, so it is followed by a comma before the
      // error entry.
      objString.append(",\n");
      objString.append("   ")
               .append("error = ");
      // A null error prints as null. Otherwise its own string form is indented with false, like
      // the references above.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      // error is the final entry, so the block closes here with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
