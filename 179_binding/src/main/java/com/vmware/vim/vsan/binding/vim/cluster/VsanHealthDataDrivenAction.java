/*
 * Holds a vSAN health action that pairs a data-driven API action with a confirmation dialog, on
 * top of the description kept by VsanHealthActionBase. The three-argument constructor passes the
 * description to the base class and stores both nested objects by reference. The getters and
 * setters read and replace them. Only the confirmation is marked optional. toString prints the
 * fields in the order given by the property order annotation and embeds each nested object's own
 * toString text.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Represents objects related to data-driven API action and confirmation dialog.
 */
@versionClass(version22.class)
@wsdlName("VsanHealthDataDrivenAction")
@data
@propertyOrder({"apiAction", "confirmation"})
public class VsanHealthDataDrivenAction extends VsanHealthActionBase {
   private static final long serialVersionUID = 1L;
   // Not marked optional, unlike confirmation, yet neither the setter nor the constructor rejects
   // null; toString prints "null" when it is absent.
   public VsanDataDrivenAPIAction apiAction;
   // When set, the VsanHealthConfirmationDialog's own multi-line toString output is embedded under
   // the "confirmation = " label.
   public VsanHealthConfirmationDialog confirmation;


   /** The data-driven API action. */
   @versionClass(version22.class)
   public VsanDataDrivenAPIAction getApiAction() {
      return this.apiAction;
   }

   /** The data-driven API action. */
   @versionClass(version22.class)
   public void setApiAction(final VsanDataDrivenAPIAction apiAction) {
      // Stores the caller's object itself, so later changes made through that reference are
      // visible here.
      this.apiAction = apiAction;
   }

   /** The confirmation dialog for the action. */
   @optional
   @versionClass(version22.class)
   public VsanHealthConfirmationDialog getConfirmation() {
      return this.confirmation;
   }

   /** The confirmation dialog for the action. */
   @optional
   @versionClass(version22.class)
   public void setConfirmation(
      final VsanHealthConfirmationDialog confirmation)
   {
      // Same reference semantics as setApiAction: the dialog object is shared, not copied.
      this.confirmation = confirmation;
   }

   /** Default constructor for VsanHealthDataDrivenAction} */
   public VsanHealthDataDrivenAction() {
   }


   /**
    * Constructs a VsanHealthDataDrivenAction with the provided arguments
    * 
    * @param description
    *           Inherited
    * @param apiAction
    *           The data-driven API action.
    * @param confirmation
    *           The confirmation dialog for the action.
    */
   public VsanHealthDataDrivenAction(
      final String description,
      final VsanDataDrivenAPIAction apiAction,
      final VsanHealthConfirmationDialog confirmation)
   {
      // The description is held by the base class and printed via getDescription in toString.
      super(description);
      this.apiAction = apiAction;
      this.confirmation = confirmation;
   }


   /**
    * Get string representation of vim.cluster.VsanHealthDataDrivenAction
    */
   @Override
   public String toString() {
      // 200 is an initial capacity only; the builder grows as needed for long nested output.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHealthDataDrivenAction) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The comma is written only when i is below length minus one, so two properties produce
         // "p0," and then "p1" with no trailing comma.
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
      objString.append("   ").append("apiAction = ");
      // The null case writes the literal "null". Otherwise the child's text goes through
      // StringUtil.indent with flag false, whereas array elements above use true and get six
      // leading spaces.
      if (getApiAction() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(("" + ((Object)getApiAction())), false));
      }
      // Field separators are a comma plus newline, placed between fields and never after the last
      // one.
      objString.append(",").append("\n");
      objString.append("   ").append("confirmation = ");
      if (getConfirmation() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil
               .indent(("" + ((Object)getConfirmation())), false));
      }
      // Confirmation is the last field, so only a newline precedes the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
