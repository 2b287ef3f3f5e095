/*
 * Adds a profile path to the base validation item, which supplies the info messages. The
 * two-argument constructor hands info to VsanValidationItem and keeps profilePath locally.
 * toString prints the inherited dynamic type, the dynamic properties and the info messages, then
 * profilePath, so the output covers both levels of the hierarchy.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The <code>VcpValidationItem</code> data object contains the information
 * of a VCP configuration validation item.
 *
 * <p>This class is found in <code>vim.vsan</code>.</p>
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVcpValidationItem")
@data
@propertyOrder({"profilePath"})
public class VcpValidationItem extends VsanValidationItem {
   // Pinned serialization version for this subclass; it is separate from any version the base
   // class declares.
   private static final long serialVersionUID = 1L;
   // The only field declared here; its accessors carry no optional mark, unlike most properties in
   // this package, yet nothing stops it from being null.
   public String profilePath;

   // Leaves both the inherited info and profilePath at their defaults.
   public VcpValidationItem() { }
   
   // The info array goes to the superclass constructor first, as Java requires before this class
   // assigns its own field.
   public VcpValidationItem(LocalizableMessage[] info, String profilePath) {
      super(info);
      this.profilePath = profilePath;
   }

   // Getters and setters
   @versionClass(v9_1_0_0.class)
   public String getProfilePath() { return profilePath; }
   @versionClass(v9_1_0_0.class)
   public void setProfilePath(String profilePath) { this.profilePath = profilePath; }

   @Override
   public String toString() {
      // Capacity of 160 is a starting size for the builder, not a limit.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VcpValidationItem) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      // getInfo is inherited from VsanValidationItem; a null array prints null, and an empty one
      // prints only the brackets.
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < this.getInfo().length; i++) {
            // Each LocalizableMessage is turned to text by concatenation, so a null element prints
            // null; the text is then passed through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + this.getInfo()[i], true));
            // With messages A and B the output is A, comma, newline, B, newline, then the bracket.
            if (i < this.getInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last property ends without a comma, before the closing brace.
      objString.append("   ").append("profilePath = ").append(this.getProfilePath()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
