/*
 * Describes one LDAP identity source: on top of the name and domains handed to the IdentitySource
 * constructor, it carries a type string, an LdapIdentitySourceDetails object and an
 * AuthenticationDetails object nested in this class. Two enums supply constant names for source
 * types and authentication modes, while the fields themselves hold plain strings. Each getter or
 * setter reads or writes its public field directly, with no validation. toString prints the
 * inherited name and domains before this class's own fields, and nests the details and
 * authentication objects through their own toString output.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents the LDAP identity source.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminLdapIdentitySource")
@data
@propertyOrder( { "type", "details", "authenticationDetails" })
public class LdapIdentitySource extends IdentitySource {

   private static final long serialVersionUID = 1L;

   // Held as a String, not a Type value, so any text can be stored; nothing in this class checks
   // it against the ActiveDirectory or OpenLdap constants.
   public String type;
   public LdapIdentitySourceDetails details;
   public AuthenticationDetails authenticationDetails;

   public LdapIdentitySource() {
   }

   // Passes name and domains up to the IdentitySource constructor and keeps the rest here; the
   // domains array and the two detail objects are stored by reference.
   public LdapIdentitySource(String name, Domain[] domains, String type,
         LdapIdentitySourceDetails details,
         AuthenticationDetails authenticationDetails) {
      super(name, domains);
      this.type = type;
      this.details = details;
      this.authenticationDetails = authenticationDetails;
   }

   // Offers ActiveDirectory and OpenLdap as constants; to fill the String type field from one of
   // them use name(), e.g. Type.OpenLdap.name() yields "OpenLdap".
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminLdapIdentitySourceType")
   public static enum Type {
      ActiveDirectory, OpenLdap
   }

   // Lists the modes anonymous, password and reuseSession; AuthenticationDetails keeps its mode as
   // a String, so callers convert with name(), and valueOf throws IllegalArgumentException for a
   // string that matches no constant.
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminLdapIdentitySourceAuthenticationType")
   public static enum AuthenticationType {
      anonymous, password, reuseSession
   }

   // Pairs an authentication mode string with a user name; only the username accessors carry
   // @optional. Both values are stored as given, including null.
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminLdapIdentitySourceAuthenticationDetails")
   @data
   @propertyOrder( { "authenticationType", "username" })
   public static class AuthenticationDetails extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String authenticationType;
      public String username;

      public AuthenticationDetails() {
      }

      public AuthenticationDetails(String authenticationType, String username) {
         this.authenticationType = authenticationType;
         this.username = username;
      }

      @versionClass(version1_5.class)
      public String getAuthenticationType() {
         return this.authenticationType;
      }

      @versionClass(version1_5.class)
      public void setAuthenticationType(final String authenticationType) {
         this.authenticationType = authenticationType;
      }

      @optional
      @versionClass(version1_5.class)
      public String getUsername() {
         return this.username;
      }

      @optional
      @versionClass(version1_5.class)
      public void setUsername(final String username) {
         this.username = username;
      }

      /**
       * See @link java.lang.Object#toString
       */
      @Override
      public String toString() {
         // Plain string fields are appended directly, since StringBuilder.append writes null as
         // the text null, so unlike nested objects they need no null branch.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(sso.admin.AuthenticationDetails) {\n");
         objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent(
                           "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("authenticationType = ");
         objString.append(getAuthenticationType()).append(",\n");
         objString.append("   ").append("username = ");
         objString.append(getUsername()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Returns the stored string unchanged; it is never parsed into a Type value.
   @versionClass(version1_5.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version1_5.class)
   public void setType(final String type) {
      this.type = type;
   }

   @versionClass(version1_5.class)
   public LdapIdentitySourceDetails getDetails() {
      return this.details;
   }

   @versionClass(version1_5.class)
   public void setDetails(final LdapIdentitySourceDetails details) {
      this.details = details;
   }

   @versionClass(version1_5.class)
   public AuthenticationDetails getAuthenticationDetails() {
      return this.authenticationDetails;
   }

   @versionClass(version1_5.class)
   public void setAuthenticationDetails(
      final AuthenticationDetails authenticationDetails) {
      this.authenticationDetails = authenticationDetails;
   }

   /**
    * See @link java.lang.Object#toString
    */
   @Override
   public String toString() {
      // Uses the same layout as the other toString methods: dynamic type, dynamic properties, then
      // the fields, each separated by ",\n".
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.LdapIdentitySource) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // name and domains come from the IdentitySource getters, so the output shows whatever the
      // parent class returns for them.
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("domains = ");
      if (getDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.Domain) [\n");
         // Each Domain is printed through its own toString, indented, with a comma after every
         // element but the last.
         for (int i = 0; i < getDomains().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDomains()[i], true));
            if (i < getDomains().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(getType()).append(",\n");
      objString.append("   ").append("details = ");
      // Nested objects print their full block through StringUtil.indent with false; a null one
      // prints just null.
      if (getDetails() == null) {
         objString.append("null");
      } else {
         objString
               .append(StringUtil.indent("" + getDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("authenticationDetails = ");
      if (getAuthenticationDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getAuthenticationDetails(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
