/*
 * Holds a vSAN health action whose payload is an array of command id strings, on top of the
 * description kept by VsanHealthActionBase. The two-argument constructor hands the description to
 * the base class and stores the array. The getters and setters expose the array. toString renders
 * the dynamic type, the dynamic properties, the description and then each command on its own line.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Health action described by a list of command ids.
 */
@versionClass(version21.class)
@wsdlName("VsanHealthCmdBasedAction")
@data
@propertyOrder({"commands"})
public class VsanHealthCmdBasedAction extends VsanHealthActionBase {
   private static final long serialVersionUID = 1L;
   // Both the setter and the constructor store this reference as given, without copying it, so
   // later edits to the caller's array show up in getCommands and toString; null is accepted and
   // printed as "null".
   public String[] commands;


   /**
    * Get the list of command id's for this action.
    */
   @map
   @versionClass(version21.class)
   public String[] getCommands() {
      return this.commands;
   }

   /**
    * Set the list of command id's for this action.
    */
   @map
   @versionClass(version21.class)
   public void setCommands(final String[] commands) {
      this.commands = commands;
   }

   /** Default constructor for VsanHealthCmdBasedAction} */
   public VsanHealthCmdBasedAction() {
   }


   /**
    * Constructs a VsanHealthCmdBasedAction with the provided arguments
    * 
    * @param description
    *           Inherited
    * @param commands
    *           The list of command id's for this action.
    */
   public VsanHealthCmdBasedAction(
      final String description,
      final String[] commands)
   {
      // The description lives in the base class and is read back in toString through
      // getDescription rather than a field here.
      super(description);
      this.commands = commands;
   }


   /**
    * Get string representation of vim.cluster.VsanHealthCmdBasedAction
    */
   @Override
   public String toString() {
      // 160 is only the builder's starting capacity; longer output just makes it grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanHealthCmdBasedAction) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is turned into text through string concatenation, then passed to
         // StringUtil.indent with flag true, and preceded by six spaces.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                        StringUtil.indent(
                           ("" + ((Object)getDynamicProperty()[i])), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("description = ")
         .append(getDescription()).append(",").append("\n");
      objString.append("   ").append("commands = ");
      if (getCommands() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // For commands {"a", "b"} this loop emits "      a," and then "      b", because the
         // comma is skipped when i is the last index. An empty array yields "(STRING) [" followed
         // directly by "   ]". A null element prints as "null".
         for (int i = 0; i < getCommands().length; i++) {
            objString.append("      ").append(getCommands()[i]);
            if (i < getCommands().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows commands because it is the last field before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
