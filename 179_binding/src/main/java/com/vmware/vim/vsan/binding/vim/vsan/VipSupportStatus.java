/*
 * Holds a yes/no support flag and an optional array of localizable messages giving reasons, as a
 * data object. Each property is a public field that also has a paired getter and setter, and both
 * read the same storage. toString prints the inherited dynamic fields first, then the two
 * properties in the sequence named by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanIscsiVipSupportStatus")
@data
@propertyOrder({
    "isSupported",
    "unsupportedReasons",
})
public class VipSupportStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public VipSupportStatus() {
   }

   // Both arguments are stored as given with no checks; the array reference itself is kept, so
   // later writes into the caller's array show through unsupportedReasons.
   public VipSupportStatus(
      boolean isSupported,
      LocalizableMessage[] unsupportedReasons
   ) {
      this.isSupported = isSupported;
      this.unsupportedReasons = unsupportedReasons;
   }

   // Read by isIsSupported and toString. Because it is a primitive boolean, the no-argument
   // constructor leaves it false.
   public boolean isSupported;

   @versionClass(v9_0_0_0.class)
   public boolean isIsSupported() {
      return isSupported;
   }

   @versionClass(v9_0_0_0.class)
    public void setIsSupported(boolean isSupported) {
      this.isSupported = isSupported;
   }

   // May stay null, and toString then prints the word null rather than an empty bracket list.
   public LocalizableMessage[] unsupportedReasons;

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage[] getUnsupportedReasons() {
      return unsupportedReasons;
   }

   @map
   @optional
    @versionClass(v9_0_0_0.class)
    public void setUnsupportedReasons(LocalizableMessage[] unsupportedReasons) {
      this.unsupportedReasons = unsupportedReasons;
   }

   @Override
   public String toString() {
      // The builder starts with room for 160 characters and grows by itself when a long list of
      // reasons needs more.
      final StringBuilder objString = new StringBuilder(10*16);
      objString.append("(vim.vsan.VipSupportStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null. Otherwise each element is turned into text
      // with "" + element, passed through StringUtil.indent, and placed on its own line.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
           objString.append("(vmodl.DynamicProperty) [\n");
               for(int i = 0; i < getDynamicProperty().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   // A comma goes only between elements: for a length of 3, commas follow indices
                   // 0 and 1, and none follows index 2.
                   if(i < getDynamicProperty().length - 1) {
                       objString.append(",");
                   }
                   objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
           }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isSupported = ");
      objString.append(isIsSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unsupportedReasons = ");
        // An empty array still prints the opening bracket line and the closing bracket with
        // nothing between them. A null entry inside the array prints as null instead of throwing.
        if(getUnsupportedReasons() == null) {
            objString.append("null");
        } else {
          objString.append("(vmodl.LocalizableMessage) [\n");
           for(int i = 0; i < getUnsupportedReasons().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getUnsupportedReasons()[i], true));
               if(i < getUnsupportedReasons().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
      objString.append("\n}");
      return objString.toString();
   }
}
