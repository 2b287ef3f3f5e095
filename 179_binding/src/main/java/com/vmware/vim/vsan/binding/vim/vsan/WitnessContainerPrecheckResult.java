package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;

/**
 * VsanWitnessContainerPrecheckResult provides an API to indicate whether a
 * (vSphere Distributed Switch, Port group) configuration is supported by a
 * witness container host.
 */

@versionClass(VSAN_WitnessContainerization.class)
@wsdlName("VsanWitnessContainerPrecheckResult")
@data
@propertyOrder({
   "compatible",
   "reason",
})
public class WitnessContainerPrecheckResult extends DynamicDataImpl {
   
   // Only this class's own fields are serialized here; the bound value is fixed, so a change would
   // break deserialization of previously serialized instances.
   private static final long serialVersionUID = 1L;
   
   /**
    * value of compatible is true if the network configuration is compatible
    * with witness container host.
    */
   public boolean compatible;
   
   public WitnessContainerPrecheckResult() {
   }

   // Stores the array reference as given, so later changes to the caller's array show through
   // getReason().
   public  WitnessContainerPrecheckResult (
         boolean compatible,
         LocalizableMessage[] reason
   ) {
      this.compatible = compatible;
      this.reason = reason;
   }

   /**
    * isCompatible
    * @return field value
    */
   @versionClass(VSAN_WitnessContainerization.class)
   public boolean isCompatible() {
      return this.compatible;
   }

   /**
    * setCompatible
    * @param compatible assigned value for field
    * @see #isCompatible()
    */
   @versionClass(VSAN_WitnessContainerization.class)
   public void setCompatible(boolean compatible) {
      this.compatible = compatible;
   }
   
   /**
    * The LocalizableMessage object includes incompatible reasons if compatible
    * field is false, the object is empty if compatible field is true.
    * @return field value.
    */
   @map
   @optional
   @versionClass(VSAN_WitnessContainerization.class)
   public LocalizableMessage[] getReason() {
      return this.reason;
   }

   /**
    * Set reason
    * @param reason assigned value for field
    * @see #getReason()
    */
   @map
   @optional
   @versionClass(VSAN_WitnessContainerization.class)
   public void setReason(LocalizableMessage[] reason) {
      this.reason = reason;
   }
   
   /**
    * The LocalizableMessage object includes incompatible reasons if compatible
    * field is false, the object is empty if compatible field is true.
    */
   public LocalizableMessage[] reason;

   @Override
   public String toString() {
      // Initial capacity is only a sizing hint; longer output grows the builder as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.WitnessContainerPrecheckResult) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element is indented with StringUtil.indent so nested multi-line output stays
            // aligned under the bracket.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element but the last; with an empty array only the brackets
            // are printed.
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
      objString.append("compatible");
      objString.append(" = ");
      // compatible is a primitive, so it always prints true or false and is never null.
      objString.append(isCompatible());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason");
      objString.append(" = ");
      // A null reason prints "null", which differs from an empty array printing an empty bracket
      // pair.
      if (this.getReason() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < this.getReason().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getReason()[i], true));
            if (i < this.getReason().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
