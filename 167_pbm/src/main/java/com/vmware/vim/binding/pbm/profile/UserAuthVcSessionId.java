/*
 * Extends the authentication base with a session identifier, a username, a flag for extension
 * sessions and an optional array of principal IDs. Values come in through the four-argument
 * constructor, the setters or the public fields. The getters return the stored references
 * unchanged. toString lists the four properties in @propertyOrder order after the inherited
 * dynamic entries and nests each principal ID's own text.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * The UserAuthVcSessionId class represents a user authentication class using a
 * vCenter session ID, optionally for an extension session.
 *
 */
@versionClass(v8_0_2_0.class)
@wsdlName("PbmUserAuthVcSessionId")
@data
@propertyOrder({
   "vcSessionId",
   "username",
   "extensionSession",
   "principalIds"
})
@internal
public class UserAuthVcSessionId extends UserAuth {

   private static final long serialVersionUID = 1L;

   public String vcSessionId;
   public String username;
   // A primitive boolean, so it is never null and a default-constructed instance reads false; its
   // accessors carry no @optional mark.
   public boolean extensionSession;
   // The only property here whose accessors are marked @optional; null prints as null and an empty
   // array as an empty bracket pair.
   public PrincipalId[] principalIds;

   /**
    * Default constructor for UserAuthVcSessionId.
    *
    */
   public UserAuthVcSessionId() {
   }

   /**
    * UserAuthVcSessionId constructor with properties.
    *
    */
   public UserAuthVcSessionId(
      String vcSessionId,
      String username,
      boolean extensionSession,
      PrincipalId[] principalIds) {
      // Fields are assigned in the same order as @propertyOrder; no value is checked or copied.
      this.vcSessionId = vcSessionId;
      this.username = username;
      this.extensionSession = extensionSession;
      this.principalIds = principalIds;
   }

   /**
    * Getter for vcSessionId.
    *
    */
   @versionClass(v8_0_2_0.class)
   public String getVcSessionId() {
      return vcSessionId;
   }

   /**
    * Setter for vcSessionId.
    *
    */
   @versionClass(v8_0_2_0.class)
   public void setVcSessionId(String vcSessionId) {
      this.vcSessionId = vcSessionId;
   }

   /**
    * Getter for username.
    *
    */
   @versionClass(v8_0_2_0.class)
   public String getUsername() {
      return username;
   }

   /**
    * Setter for username.
    *
    */
   @versionClass(v8_0_2_0.class)
   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * Getter for extensionSession.
    *
    */
   @versionClass(v8_0_2_0.class)
   public boolean isExtensionSession() {
      // Uses the is prefix, the JavaBeans form for a primitive boolean getter.
      return extensionSession;
   }

   /**
    * Setter for extensionSession.
    *
    */
   @versionClass(v8_0_2_0.class)
   public void setExtensionSession(boolean extensionSession) {
      this.extensionSession = extensionSession;
   }

   /**
    * Getter for principalIds.
    *
    */
   @list
   @optional
   @versionClass(v8_0_2_0.class)
   public PrincipalId[] getPrincipalIds() {
      return principalIds;
   }

   /**
    * Setter for principalIds.
    *
    */
   @list
   @optional
   @versionClass(v8_0_2_0.class)
   public void setPrincipalIds(PrincipalId[] principalIds) {
      this.principalIds = principalIds;
   }
   
   /**
    * Returns a string representation of this object.
    * @return string representation of this object. 
    */
   @Override
   public String toString() {
      // Starts at 240 characters; the property lines plus nested principal IDs can exceed that,
      // and the builder then grows.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.profile.UserAuthVcSessionId) {\n");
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
      objString.append("   ").append("vcSessionId = ").append(getVcSessionId());
      objString.append(",\n");
      objString.append("   ").append("username = ").append(getUsername());
      objString.append(",\n");
      // Appends true or false directly, since a primitive has no null case.
      objString.append("   ").append("extensionSession = ").append(isExtensionSession());
      objString.append(",\n");
      objString.append("   ").append("principalIds = ");
      if (getPrincipalIds() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.PrincipalId) [\n");
         // For two principal IDs, the first line ends with a comma and the second does not, and
         // the closing bracket follows on its own line.
         for (int i = 0; i < getPrincipalIds().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPrincipalIds()[i], true));
            if (i < getPrincipalIds().length - 1) {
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
