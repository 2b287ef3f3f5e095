/*
 * Holds the single on/off flag of the vSAN Cyber Recovery setting as a data object, alongside the
 * dynamic type and dynamic properties inherited from DynamicDataImpl. The flag is a primitive
 * boolean, so an object made with the no-argument constructor reports false until setEnabled is
 * called. toString prints the inherited fields first, then the flag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Data type used to configure Cyber Recovery of VSAN.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanCyberRecoveryConfig")
@data
@propertyOrder({"enabled"
})
public class CyberRecoveryConfig extends DynamicDataImpl  {
   private static final long serialVersionUID = 1L;

   /**
   * Default constructor.
   */
   public CyberRecoveryConfig() {
         super();
   }

   /**
   * Initialize data non-optional properties.
   * 
   * @param enabled
   */
   public CyberRecoveryConfig(
      boolean enabled
   ) {
      super();
      this.enabled = enabled;
   }

   /**
    * Whether Cyber Recovery is enabled.
    */
   
   public boolean enabled;

   /**
    * Whether Cyber Recovery is enabled.
    * @return boolean
    */
   @versionClass(v9_1_0_0.class)
   public boolean isEnabled() {
       return enabled;
   }

   /**
    * Sets whether Cyber Recovery is enabled.
    */
   @versionClass(v9_1_0_0.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // The capacity of 120 only presizes the buffer; longer output simply grows it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.CyberRecoveryConfig) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as the word null, not as an empty bracketed list.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is added after every element except the last, so with two properties only
            // the first is followed by a comma.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("enabled = ");
      // As the last field, enabled ends with a newline and no comma before the closing brace.
      objString.append(isEnabled()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
