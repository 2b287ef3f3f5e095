/*
 * Carries a saUser and saPassword pair as two public String fields, each with a matching getter
 * and setter. Both values are optional and either may be null. The password accessors carry the
 * secret marker, and toString keeps the password value out of its output while still printing the
 * user.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/*
 * Data class.
 */
@data
@propertyOrder({ "saUser", "saPassword", })
@versionClass(v9_1_0_0.class)
@wsdlName("VsanXvcServerVcInfo")
@internal
public class XvcServerVcInfo extends DynamicDataImpl {

   public XvcServerVcInfo() {
   }

   // Stores both strings as given, without any checks; either one may be null.
   public XvcServerVcInfo(String saUser,
                          String saPassword) {
      this.saUser = saUser;
      this.saPassword = saPassword;
   }

   @optional @versionClass(v9_1_0_0.class)
   public String getSaUser() {
      return saUser;
   }

   @optional @versionClass(v9_1_0_0.class)
   public void setSaUser(String saUser) {
      this.saUser = saUser;
   }

   @secret @optional @versionClass(v9_1_0_0.class)
   public String getSaPassword() {
      return saPassword;
   }

   @secret @optional @versionClass(v9_1_0_0.class)
   public void setSaPassword(String saPassword) {
      this.saPassword = saPassword;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.XvcServerVcInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // saUser is appended directly, so a null user prints as the text null through StringBuilder.
      objString.append("   ").append("saUser = ").append(getSaUser()).append(",\n");
      objString.append("   ").append("saPassword = ");
      // The password value is never written into the text. A null password prints null, and any
      // other value, including an empty string, prints the placeholder (not shown), so the output
      // reveals only whether a password is present.
      if (getSaPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

   public String saUser;

   // Because this field is public, code can read it directly, and that read does not pass through
   // the masking that toString applies.
   public String saPassword;

}
