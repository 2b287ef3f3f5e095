/*
 * Serves as the base data type for user authentication objects and has no properties of its own;
 * the subclasses in this package add the credential fields. Its toString prints only the inherited
 * dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Its subclasses here carry their own version classes, dataService_pbm and v8_0_2_0, instead of
 * this one.
 */
@versionClass(v7_0.class)
@wsdlName("PbmUserAuth")
@data
@internal
public class UserAuth extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The only constructor, taking no arguments, since there are no fields to set.
    */
   public UserAuth() {
   }

   /**
    * Returns a string representation of this object.
    * 
    * @return string representation of this object.
    */
   @Override
   public String toString() {
      // Unlike the subclasses, the output ends right after dynamicProperty with a newline and
      // closing brace, with no trailing comma.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(pbm.profile.UserAuth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Same bracketed, one-per-line layout as in the subclasses, with a comma after every
         // entry except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
