/*
 * Describes one external identity source for SSO: its type, name, optional alias, connection
 * details, and how to authenticate against it. The type and the authentication type are stored as
 * plain Strings. The Type and AuthenticationType enums list the values the comments point to, but
 * nothing here converts a String to an enum constant or checks it against one. The nested static
 * AuthenticationDetails class pairs an authentication type with an optional username.
 * ExternalDomain.toString embeds the text of both the details and the authentication details
 * objects, each produced by that object's own toString.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
 *
 * <span>Attributes of an SSO external domain</span>
 */
@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomain")
@data
@propertyOrder({ "type", "name", "alias", "details", "authenticationDetails" })
public class ExternalDomain extends DynamicDataImpl {

   // Leaves all five properties null, to be filled through the setters or the public fields.
   public ExternalDomain() {
   }

   // Stores each argument by reference. The details and authenticationDetails objects stay shared
   // with the caller, so later changes to them are visible here.
   public ExternalDomain(
        String type,
        String name,
        String alias,
        ExternalDomainDetails details,
        AuthenticationDetails authenticationDetails) {

      this.type = type;
      this.name = name;
      this.alias = alias;
      this.details = details;
      this.authenticationDetails = authenticationDetails;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>(see ExternalDomain.Type)</span>
    */
   @versionClass(version1.class)
   public String getType() {
      return type;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>(see ExternalDomain.Type)</span>
    */
   @versionClass(version1.class)
   public void setType(String type) {
      // Any string is accepted. A value that matches no Type constant name, or null, is stored
      // unchanged.
      this.type = type;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO external domain name</span>
    */
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO external domain name</span>
    */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO external domain alias</span>
    */
   @optional
   @versionClass(version1.class)
   public String getAlias() {
      return alias;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO external domain alias</span>
    */
   @optional
   @versionClass(version1.class)
   public void setAlias(String alias) {
      // The alias is the only property of this class marked @optional; null leaves it unset.
      this.alias = alias;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>External domain details</span>
    */
   @versionClass(version1.class)
   public ExternalDomainDetails getDetails() {
      return details;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>External domain details</span>
    */
   @versionClass(version1.class)
   public void setDetails(ExternalDomainDetails details) {
      // The object is kept by reference, not copied. toString prints null when it is absent.
      this.details = details;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>AuthenticationDetails</span>
    */
   @versionClass(version1.class)
   public AuthenticationDetails getAuthenticationDetails() {
      return authenticationDetails;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>AuthenticationDetails</span>
    */
   @versionClass(version1.class)
   public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
      this.authenticationDetails = authenticationDetails;
   }

   /**
    * <span style="font-weight:bold;">(see Type)</span>
    *
    * <span>(see ExternalDomain.Type)</span>
    */
   public String type;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO external domain name</span>
    */
   public String name;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO external domain alias</span>
    */
   public String alias;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>External domain details</span>
    */
   public ExternalDomainDetails details;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>AuthenticationDetails</span>
    */
   public AuthenticationDetails authenticationDetails;

   // The constant names, for example ActiveDirectory, are the strings the type property refers to.
   // Renaming or reordering a constant changes what name() returns, which then no longer matches
   // stored type strings.
   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainType")
   public enum Type {
      ActiveDirectory,
      OpenLdap,
      NIS;
   }

   // These constants are lower-case, so an authenticationType string matches a name() only if its
   // case is identical, for example password and not Password.
   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainAuthenticationType")
   public enum AuthenticationType {
      anonymous,
      password,
      reuseSession;
   }

   // Nested static class, so it can be created without an enclosing ExternalDomain instance. It is
   // also a DynamicDataImpl with its own dynamicType and dynamicProperty.
   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainAuthenticationDetails")
   @data
   @propertyOrder({ "authenticationType", "username" })
   public static class AuthenticationDetails extends DynamicDataImpl {

      public AuthenticationDetails() {
      }

      // Both arguments are stored unchanged. A username can be passed even with the anonymous
      // type, because nothing here ties the two properties together.
      public AuthenticationDetails(
           String authenticationType,
           String username) {

         this.authenticationType = authenticationType;
         this.username = username;
      }

      /**
       * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
       *
       * <span>(see ExternalDomain.AuthenticationType)</span>
       */
      @versionClass(version1.class)
      public String getAuthenticationType() {
         return authenticationType;
      }

      /**
       * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
       *
       * <span>(see ExternalDomain.AuthenticationType)</span>
       */
      @versionClass(version1.class)
      public void setAuthenticationType(String authenticationType) {
         // The value is not checked against AuthenticationType; any string, or null, is kept as
         // given.
         this.authenticationType = authenticationType;
      }

      /**
       * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
       *
       * <span>Username to use for initial authentication.</span>
       */
      @optional
      @versionClass(version1.class)
      public String getUsername() {
         return username;
      }

      /**
       * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
       *
       * <span>Username to use for initial authentication.</span>
       */
      @optional
      @versionClass(version1.class)
      public void setUsername(String username) {
         // username is marked @optional, so null is allowed and is printed as null by toString.
         this.username = username;
      }

      /**
       * <span style="font-weight:bold;">(see AuthenticationType)</span>
       *
       * <span>(see ExternalDomain.AuthenticationType)</span>
       */
      public String authenticationType;

      /**
       * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
       *
       * <span>Username to use for initial authentication.</span>
       */
      public String username;

      // Produces the same layout as the outer classes: a header, then dynamicType,
      // dynamicProperty, and this class's two properties, with no comma after the last.
      public String toString() {
         // 160 is only a starting capacity; longer output simply grows the builder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(sso.admin.AuthenticationDetails) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // A null dynamic property element becomes the text null through the ""
               // concatenation, then goes through StringUtil.indent with true like other list
               // elements.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null authenticationType prints as the text null.
         objString.append("   ").append("authenticationType = ").append(getAuthenticationType()).append(",\n");
         objString.append("   ").append("username = ").append(getUsername());
         objString.append("\n}");
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   private static final long serialVersionUID = 1L;

   public String toString() {
      // A capacity of 280 is a sizing hint for this larger object and does not limit the output.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.ExternalDomain) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; an empty one prints only the bracketed header
      // and the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // type, name, and alias are appended directly. Any of them that is null prints as the text
      // null.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
      objString.append("   ").append("details = ");
      // details is checked for null first. The else branch calls toString on the nested object
      // through concatenation and would print null anyway, but this branch keeps the output to a
      // bare null.
      if (getDetails() == null) {
         objString.append("null");
      } else {
         // The nested object's multi-line text passes through StringUtil.indent with false, unlike
         // list elements above, which pass true. It is appended right after "details = " without
         // the six-space prefix.
         objString.append(StringUtil.indent("" + getDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("authenticationDetails = ");
      if (getAuthenticationDetails() == null) {
         objString.append("null");
      } else {
         // Uses the same pattern as details. Here the nested AuthenticationDetails.toString output
         // is embedded, dynamic fields included.
         objString.append(StringUtil.indent("" + getAuthenticationDetails(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
