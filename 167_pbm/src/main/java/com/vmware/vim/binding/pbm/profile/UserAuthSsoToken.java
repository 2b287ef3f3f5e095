/*
 * Extends the empty authentication base with one string property that holds the token as XML text.
 * The token is set through the constructor, the setter or the public field, and read back by the
 * getter. toString prints it after the inherited dynamic entries.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(dataService_pbm.class)
@wsdlName("PbmUserAuthSsoToken")
@data
@propertyOrder({ "ssoTokenXml" })
@internal
public class UserAuthSsoToken extends UserAuth {

   private static final long serialVersionUID = 1L;

   // Stored as an unparsed string; nothing here checks that it is well-formed XML, and its
   // accessors carry no @optional mark.
   public String ssoTokenXml;

   /**
    * Default constructor for UserAuthSsoToken.
    * 
    */
   public UserAuthSsoToken() {
   }

   /**
    * UserAuthSsoToken constructor with properties.
    * 
    */
   public UserAuthSsoToken(String ssoTokenXml) {
      // Keeps the given string as is, including null.
      this.ssoTokenXml = ssoTokenXml;
   }

   /**
    * Getter for ssoTokenXml.
    * 
    */
   @versionClass(dataService_pbm.class)
   public String getSsoTokenXml() {
      return ssoTokenXml;
   }

   /**
    * Setter for ssoTokenXml.
    * 
    */
   @versionClass(dataService_pbm.class)
   public void setSsoTokenXml(String ssoTokenXml) {
      this.ssoTokenXml = ssoTokenXml;
   }

   /**
    * Returns a string representation of this object.
    * 
    * @return string representation of this object.
    */
   @Override
   public String toString() {
      // Begins with a 120-character capacity; a token longer than that makes the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.UserAuthSsoToken) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appends the entire token text as stored, or null when unset.
      objString.append("   ").append("ssoTokenXml = ").append(getSsoTokenXml());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
