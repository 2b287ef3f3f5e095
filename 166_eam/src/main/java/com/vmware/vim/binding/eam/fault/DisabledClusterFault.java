/*
 * Reports that an operation failed on clusters not enabled for EAM, and holds references to those
 * compute resources as an array. The array enters through the one-argument constructor or the
 * setter and is read back by the getter, which toString also uses to print each reference on its
 * own indented line. The inherited faultCause and faultMessage are printed first, in the same
 * layout as the parent fault types. The annotations tie the field to the ComputeResource managed
 * object type and give the property order that toString follows.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An operation failed on one or more clusters because they are not enabled for EAM. For specific
 * cluster(s), refer to the property disabledComputeResource.
 */
@versionClass(version7_6.class)
@wsdlName("DisabledClusterFault")
@propertyOrder({ "disabledComputeResource" })
@fullyQualifiedVmodlName("eam.fault.DisabledClusterFault")
public class DisabledClusterFault extends EamAppFault {
   // Fixed so that serialized instances keep matching this class; changing it makes earlier
   // serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Each element is a managed object reference of type ComputeResource; the array is optional and
   // may be null or empty.
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version7_6.class)
   private ManagedObjectReference[] disabledComputeResource;

   public DisabledClusterFault() {
   }

   public DisabledClusterFault(ManagedObjectReference[] disabledComputeResource) {
      // Stores the caller's array reference as is, so later changes the caller makes to that array
      // show through this fault.
      this.disabledComputeResource = disabledComputeResource;
   }

   /**
    * @return List of disabled compute resources.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version7_6.class)
   public ManagedObjectReference[] getDisabledComputeResource() {
      return disabledComputeResource;
   }

   /**
    * @param disabledComputeResource List of disabled compute resources.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version7_6.class)
   public void setDisabledComputeResource(
         ManagedObjectReference[] disabledComputeResource) {
      // Same as the constructor: the reference is kept without a copy, and null is accepted.
      this.disabledComputeResource = disabledComputeResource;
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // Builds three fields in the order faultCause, faultMessage, disabledComputeResource,
      // separating them with a comma and newline and ending the last with a bare newline before
      // the closing brace.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.fault.DisabledClusterFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Comma after every message except the last; with three messages, indexes 0 and 1 get one
         // and index 2 does not.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i<getFaultMessage().length-1) {
       	      objString.append(",");
            }
            objString.append("\n");
         }
	      objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("disabledComputeResource = ");
      // Null prints the text null, while an empty array prints the typed opening bracket line
      // followed directly by the indented closing bracket.
      if (getDisabledComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ComputeResource) [\n");
         for (int i=0; i<getDisabledComputeResource().length; i++) {
            objString.append("      ");
            // Each reference is turned into text by string concatenation and then passed to
            // StringUtil.indent with the same true flag used for message elements, unlike the
            // false flag used for faultCause.
            objString.append(StringUtil.indent(""+getDisabledComputeResource()[i], true));
            if (i<getDisabledComputeResource().length-1) {
       	      objString.append(",");
            }
            objString.append("\n");
         }
	      objString.append("   ");
         objString.append("]");
      }
      // No comma here because this is the last field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
