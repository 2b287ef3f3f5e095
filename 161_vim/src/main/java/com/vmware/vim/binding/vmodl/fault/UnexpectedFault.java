/*
 * Wraps a fault an operation did not expect, recording its type name and, optionally, the thrown
 * Exception itself. Values come from the two-argument constructor or from the setters after the
 * default constructor, and neither path checks for null. toString prints the inherited cause and
 * message array, then faultName and fault in the order propertyOrder gives.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The operation encountered an unexpected exception/fault of the given type.
 */
@versionClass(version0.class)
@wsdlName("UnexpectedFault")
@propertyOrder({"faultName","fault"})
@fullyQualifiedVmodlName("vmodl.fault.UnexpectedFault")
public class UnexpectedFault extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   // Holds the type name of the thrown fault; toString appends it through append(Object), so a
   // null name prints as null.
   @versionClass(version0.class)
   private TypeName faultName;

   // Marked optional, so null is an expected state here, and toString handles it with an explicit
   // check.
   @optional
   @versionClass(version0.class)
   private Exception fault;

   /**
    * Default constructor
    */
   public UnexpectedFault() {
   }

   /**
    * Initialization constructor. Sets the properties declared by this class.
    */
   public UnexpectedFault(TypeName faultName, Exception fault) {
      // Both arguments are stored as given; fault may be null because it is optional.
      this.faultName = faultName;
      this.fault = fault;
   }

   /**
    * The fully-qualified name of the fault type that was thrown.
    */
   @versionClass(version0.class)
   public TypeName getFaultName() {
      return this.faultName;
   }

   @versionClass(version0.class)
   public void setFaultName(TypeName faultName) {
      this.faultName = faultName;
   }

   /**
    * The actual fault that was thrown, if available.
    */
   @optional
   @versionClass(version0.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // Capacity 160 is only a starting size for the inherited fields plus the two extra ones; a
      // long nested fault text makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vmodl.fault.UnexpectedFault) {\n");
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
      // faultName ends with a comma-newline because fault is printed after it.
      objString.append("   ").append("faultName = ").append(getFaultName()).append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // A present fault is rendered through its own toString and indented with false, the same
         // way as the cause.
         objString.append(StringUtil.indent(""+getFault(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
