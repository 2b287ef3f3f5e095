/*
 * Maps one SSO attribute id to the name that attribute has in an external domain. Both values are
 * plain Strings, set through the constructor, the setters, or the public fields, and none of them
 * checks its input. The nested AttributeIds enum lists the id names that the attributeId comments
 * refer to, but the class does not convert between the String and the enum. The class and its
 * members are all tagged version1_5.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <span style="font-weight:bold;">Version([version1_5](../version/version1_5.html))</span>
 *
 * <span>SSO external domain attribute mapping</span>
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminExternalDomainAttributeMapping")
@data
@propertyOrder({ "attributeId", "attributeName" })
public class ExternalDomainAttributeMapping extends DynamicDataImpl {

   // Leaves both attributeId and attributeName null.
   public ExternalDomainAttributeMapping() {
   }

   // Stores both strings unchanged. A mismatched pair, such as a group id with a user attribute
   // name, is accepted.
   public ExternalDomainAttributeMapping(
        String attributeId,
        String attributeName) {

      this.attributeId = attributeId;
      this.attributeName = attributeName;
   }

   // The constant names, taken exactly as spelled, are the id strings attributeId refers to.
   // Constants prefixed User apply to users and Group to groups; the last two carry password-age
   // settings.
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminExternalDomainAttributeMappingAttributeIds")
   public enum AttributeIds {
      UserAttributeAccountName,
      UserAttributeLastName,
      UserAttributeFirstName,
      UserAttributeDescription,
      UserAttributeDisplayName,
      UserAttributeEmail,
      UserAttributeObjectId,
      UserAttributePrincipalName,
      UserAttributeAcountControl,
      UserAttributeMemberOf,
      UserAttributePrimaryGroupId,
      UserAttributeLockoutTime,
      UserAttributePasswordSettingsObject,
      UserAttributePwdLastSet,
      GroupAttributeAccountName,
      GroupAttributeDescription,
      GroupAttributeObjectId,
      GroupAttributeMemberOf,
      GroupAttributeMembersList,
      PasswordSettingsAttributeMaximumPwdAge,
      DomainAttributeMaxPwdAge;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1_5](../version/version1_5.html))</span>
    *
    * <span>SSO attribute id
    * (see ExternalDomainAttributeMapping.AttributeIds)</span>
    */
   @versionClass(version1_5.class)
   public String getAttributeId() {
      return attributeId;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1_5](../version/version1_5.html))</span>
    *
    * <span>SSO attribute id
    * (see ExternalDomainAttributeMapping.AttributeIds)</span>
    */
   @versionClass(version1_5.class)
   public void setAttributeId(String attributeId) {
      // Any string is kept, including one that matches no AttributeIds constant name, or null.
      this.attributeId = attributeId;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1_5](../version/version1_5.html))</span>
    *
    * <span>The associated external domain attribute name</span>
    */
   @versionClass(version1_5.class)
   public String getAttributeName() {
      return attributeName;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1_5](../version/version1_5.html))</span>
    *
    * <span>The associated external domain attribute name</span>
    */
   @versionClass(version1_5.class)
   public void setAttributeName(String attributeName) {
      // attributeName has no @optional marker, unlike some properties in the sibling classes,
      // though null is still accepted here.
      this.attributeName = attributeName;
   }

   /**
    * <span style="font-weight:bold;">(see AttributeIds)</span>
    *
    * <span>SSO attribute id
    * (see ExternalDomainAttributeMapping.AttributeIds)</span>
    */
   public String attributeId;

   /**
    * <span style="font-weight:bold;">Version([version1_5](../version/version1_5.html))</span>
    *
    * <span>The associated external domain attribute name</span>
    */
   public String attributeName;

   private static final long serialVersionUID = 1L;

   public String toString() {
      // 160 is a starting capacity only; the builder expands if the strings are long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.admin.ExternalDomainAttributeMapping) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, while an empty array prints only the
      // bracketed header and closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" concatenation turns a null element into the text null before it reaches
            // StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The id prints as the raw string; a null id prints as null.
      objString.append("   ").append("attributeId = ").append(getAttributeId()).append(",\n");
      // The last property has no trailing comma. The closing brace is appended on its own line
      // next.
      objString.append("   ").append("attributeName = ").append(getAttributeName());
      objString.append("\n}");
      return objString.toString();
   }

}
