/*
 * Bundles one action's identifier, its localizable label and description, an enabled flag and a
 * key-value parameter array into a passive data object built on DynamicDataImpl. Fields are filled
 * through the five-argument constructor or the setters and read through the getters. toString
 * prints the inherited dynamic fields first. It then inlines the two nested messages and lists the
 * parameters one per line.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * VsanDataDrivenAPIAction describes an action in the data driven APIs,
 * with its label, description, enabled flag and parameters.
 *
 */
@versionClass(version22.class)
@wsdlName("VsanDataDrivenAPIAction")
@data
@propertyOrder({
   "actionId",
   "actionLabel",
   "actionDescription",
   "enabled",
   "parameters",
})
public class VsanDataDrivenAPIAction extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String actionId;

   // The label and description are LocalizableMessage objects rather than strings, so toString
   // inlines their own formatted output.
   public LocalizableMessage actionLabel;

   public LocalizableMessage actionDescription;

   // enabled is a primitive boolean, so it is false after the no-argument constructor, and its
   // getter is named isEnabled.
   public boolean enabled;

   // The accessors are marked @map, but the field is a plain KeyValue array; this class does not
   // check for duplicate keys or order.
   public KeyValue[] parameters;

   public VsanDataDrivenAPIAction() {
   }

   // All five arguments are assigned as given, and the parameters array is shared with the caller
   // rather than copied.
   public VsanDataDrivenAPIAction(final String actionId,
         final LocalizableMessage actionLabel,
         final LocalizableMessage actionDescription,
         final boolean enabled,
         final KeyValue[] parameters) {
      this.actionId = actionId;
      this.actionLabel = actionLabel;
      this.actionDescription = actionDescription;
      this.enabled = enabled;
      this.parameters = parameters;
   }

   @versionClass(version22.class)
   public String getActionId() {
      return this.actionId;
   }

   @versionClass(version22.class)
   public void setActionId(final String actionId) {
      this.actionId = actionId;
   }

   @versionClass(version22.class)
   public LocalizableMessage getActionLabel() {
      return this.actionLabel;
   }

   @versionClass(version22.class)
   public void setActionLabel(final LocalizableMessage actionLabel) {
      this.actionLabel = actionLabel;
   }

   @versionClass(version22.class)
   public LocalizableMessage getActionDescription() {
      return this.actionDescription;
   }

   @versionClass(version22.class)
   public void setActionDescription(final LocalizableMessage actionDescription) {
      this.actionDescription = actionDescription;
   }

   @versionClass(version22.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(version22.class)
   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   // These are the only accessors marked @optional; actionId, both messages and enabled have no
   // such mark.
   @map()
   @optional()
   @versionClass(version22.class)
   public KeyValue[] getParameters() {
      return this.parameters;
   }

   @map()
   @optional()
   @versionClass(version22.class)
   public void setParameters(final KeyValue[] parameters) {
      this.parameters = parameters;
   }

   public String toString() {
      // 280 is a starting capacity, and longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanDataDrivenAPIAction) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i< this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }         objString.append(",\n");
         objString.append("   ").append("actionId = ").append(this.getActionId()).append(",\n");
         objString.append("   ").append("actionLabel = ");
         if (this.getActionLabel() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getActionLabel(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("actionDescription = ");
         if (this.getActionDescription() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getActionDescription(), false));
         }
         objString.append(",\n");
         // enabled prints as true or false and has no null case.
         objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
         objString.append("   ").append("parameters = ");
         if (this.getParameters() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            // Each KeyValue is rendered by its own toString and indented, with commas after all
            // entries but the last, so three parameters get commas after indices 0 and 1.
            for (int i=0; i< this.getParameters().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getParameters()[i], true));
               if (i < this.getParameters().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // parameters is the last field, so the object's closing brace follows this bracket
            // directly with no comma.
            objString.append("   ").append("]");
         }      objString.append("\n}");
      return objString.toString();
   }



}
