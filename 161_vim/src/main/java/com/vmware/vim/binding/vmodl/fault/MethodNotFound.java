/*
 * Describes a request fault that records which managed object was called and the name of the
 * method it lacks, adding two properties to InvalidRequest. Both values come either from the
 * two-argument constructor or from the setters after the no-argument constructor, and neither path
 * checks them for null. toString builds a multi-line, brace-delimited text that prints the
 * inherited fault cause and message array first, then receiver and method in the order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The method with the given name on the object provided does not exist.
 */
@versionClass(version0.class)
@wsdlName("MethodNotFound")
@propertyOrder({"receiver","method"})
@fullyQualifiedVmodlName("vmodl.fault.MethodNotFound")
public class MethodNotFound extends InvalidRequest {

   // Fixed serialization version; changing it stops instances serialized under the old value from
   // deserializing.
   private static final long serialVersionUID = 1L;

   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version0.class)
   private ManagedObjectReference receiver;

   @versionClass(version0.class)
   private String method;

   /**
    * Default constructor
    */
   public MethodNotFound() {
   }

   /**
    * Initialization constructor. Sets the properties declared by this class.
    */
   public MethodNotFound(ManagedObjectReference receiver, String method) {
      this.receiver = receiver;
      this.method = method;
   }

   /**
    * Specifies the managed object which does not implement the method
    */
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version0.class)
   public ManagedObjectReference getReceiver() {
      return this.receiver;
   }

   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version0.class)
   public void setReceiver(ManagedObjectReference receiver) {
      this.receiver = receiver;
   }

   /**
    * The missing method
    */
   @versionClass(version0.class)
   public String getMethod() {
      return this.method;
   }

   @versionClass(version0.class)
   public void setMethod(String method) {
      this.method = method;
   }

   @Override
   public String toString() {
      // Capacity 160 is only a starting size; the builder grows if the message array or the
      // receiver text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vmodl.fault.MethodNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every entry but the last: two
         // messages give a line ending in a comma, then one without; an empty array gives only the
         // opening and closing bracket lines.
         for(int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], 
                                                              true));
             if(i < getFaultMessage().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("receiver = ");
      if (getReceiver() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getReceiver(), false));
      }
      objString.append(",\n");
      // Unlike receiver, method is appended without a null check; StringBuilder.append writes the
      // text null for a null String, so a missing method still prints as null.
      objString.append("   ").append("method = ").append(getMethod()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
