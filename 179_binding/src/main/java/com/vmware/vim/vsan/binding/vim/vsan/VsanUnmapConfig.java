/*
 * Holds a single enable flag for vSAN unmap as a remote data object built on DynamicDataImpl, with
 * version9 and a wire name attached through annotations. The getter and setter read and write the
 * public field directly. toString prints the inherited dynamic type and dynamic properties first,
 * then the flag, in a bracketed multi-line layout.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * This data object type contains information about VSAN Unmap configuration.
 */
@versionClass(version9.class)
@wsdlName("VsanUnmapConfig")
@data
@propertyOrder("enable")
public class VsanUnmapConfig extends DynamicDataImpl {

   /**
    * Kept at 1L; changing it would stop earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   // - Backing fields
   /**
    * Whether unmap is enabled.
    */
   public boolean enable;

   // - Constructor
   /**
    * Default constructor.
    */
   public VsanUnmapConfig() {}

   /**
    * Fully initializing constructor.
    * 
    */
   public VsanUnmapConfig(
         final boolean enable) {
      // Being a primitive, enable is false after the default constructor.
      this.enable = enable;
   }

   // - Methods
   /**
    * Getter for property enable.
    * @return Returns the boolean.
    */
   @versionClass(version9.class)
   public boolean isEnable() {
      // Not marked optional, and a primitive boolean can never be null, so the property always has
      // a value.
      return this.enable;
   }

   /**
    * Setter for property enable.
    * @param enable The boolean to set.
    */
   @versionClass(version9.class)
   public void setEnable(boolean enable) {
      this.enable = enable;
   }

   @Override
   public String toString()   {
      // 120 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanUnmapConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null, not as an empty bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element prints
            // as null, and is passed through StringUtil.indent.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; with 3 elements, commas follow
            // indices 0 and 1.
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // enable is the last property, so it ends with a bare newline instead of a comma.
      objString.append("   ").append("enable = ").append(this.isEnable()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
