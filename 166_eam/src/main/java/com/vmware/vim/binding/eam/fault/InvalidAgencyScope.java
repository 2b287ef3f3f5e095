/*
 * Defines a deprecated EAM fault, under EamFault, that names the compute resources given as
 * members of an agency's scope that were unknown. The references are held in one array that enters
 * through the one-argument constructor or the setter and is read back by the getter. toString
 * prints the inherited faultCause and faultMessage first and then each reference on its own
 * indented line. The annotations mark the field as ComputeResource references, optional and
 * deprecated, and give the property order that toString follows.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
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
 * An operation on an agency could not be performed because an unknown compute resource was
 *  specified as a member(s) of that agency's scope.
 * @deprecated This fault is no longer supported.
 */
@versionClass(version1.class)
@wsdlName("InvalidAgencyScope")
@Deprecated
@propertyOrder({ "unknownComputeResource" })
@fullyQualifiedVmodlName("eam.fault.InvalidAgencyScope")
public class InvalidAgencyScope extends EamFault {
   // Fixed so that serialized instances keep matching this class; changing it makes earlier
   // serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Optional, so the array may be null; an empty array is printed differently from null by
   // toString.
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   private ManagedObjectReference[] unknownComputeResource;

   public InvalidAgencyScope() {
   }

   public InvalidAgencyScope(ManagedObjectReference[] unknownComputeResource) {
      // Keeps the caller's array reference without copying, so later edits the caller makes to
      // that array show through this fault.
      this.unknownComputeResource = unknownComputeResource;
   }

   /**
    * List of unknown compute resources.
    *
    * @return List of unknown compute resources.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference[] getUnknownComputeResource() {
      return unknownComputeResource;
   }

   /**
    * @param unknownComputeResource List of unknown compute resources.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setUnknownComputeResource(
         ManagedObjectReference[] unknownComputeResource) {
      // Same as the constructor: the reference is stored as given, and null clears the field.
      this.unknownComputeResource = unknownComputeResource;
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // Prints faultCause, faultMessage and unknownComputeResource in that order; every field but
      // the last ends with a comma and newline, and the last ends with a bare newline before the
      // closing brace.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.fault.InvalidAgencyScope) {\n");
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
      objString.append("unknownComputeResource = ");
      // Null prints the text null; an empty array prints the typed opening bracket line followed
      // directly by the indented closing bracket.
      if (getUnknownComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ComputeResource) [\n");
         for (int i=0; i<getUnknownComputeResource().length; i++) {
            objString.append("      ");
            // Each reference is concatenated to text and passed to StringUtil.indent with the true
            // flag, matching the message elements.
            objString.append(StringUtil.indent(""+getUnknownComputeResource()[i], true));
            if (i<getUnknownComputeResource().length-1) {
       	      objString.append(",");
            }
            objString.append("\n");
         }
	      objString.append("   ");
         objString.append("]");
      }
      // Bare newline because this is the final field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
