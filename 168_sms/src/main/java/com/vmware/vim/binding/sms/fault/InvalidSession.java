/*
 * Extends NoPermission with a session cookie string, so this fault carries the permission details
 * (object, privilegeId, missingPrivileges) plus the cookie. The four-argument constructor hands
 * the first three values to the NoPermission constructor and keeps only the cookie in this class.
 * toString reads every field back through getters, including the inherited ones, and prints them
 * in a fixed order that ends with sessionCookie.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the fault thrown when session is expired or invalid
 */
@versionClass(version2.class)
@wsdlName("InvalidSession")
@propertyOrder("sessionCookie")
@fullyQualifiedVmodlName("sms.fault.InvalidSession")
public class InvalidSession extends NoPermission
{

   private static final long      serialVersionUID = 1L;

   /**
    * A plain string with no format check; null is allowed and prints as null.
    */
   @versionClass(version2.class)
   private String               sessionCookie;

   
   /**
    * Leaves all fields, inherited and own, at their defaults.
    */
   public InvalidSession()
   {
   }
   
   public InvalidSession (
              ManagedObjectReference object,
              String               privilegeId,
      EntityPrivileges[]   missingPrivileges,
         String               sessionCookie)
   {
      // The permission values go to the NoPermission constructor, and only the cookie is assigned
      // in this class.
      super(object, privilegeId, missingPrivileges);
      
      this.sessionCookie = sessionCookie;
   }
   
   @versionClass(version2.class)
   public String getSessionCookie()
   {
      return this.sessionCookie;
   }
   
   @versionClass(version2.class)
   public void setSessionCookie(String sessionCookie)
   {
      this.sessionCookie = sessionCookie;
   }
   
   @Override
   public String toString()
   {
      // Starts with 240 characters of capacity; the builder grows past that if the output is
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.fault.InvalidSession) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("object = ");
      if (getObject() == null) {
         objString.append("null");
      } else {
         // The object reference is printed through its own toString and passed through
         // StringUtil.indent, the same way as the fault cause.
         objString.append(StringUtil.indent(""+getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("privilegeId = ");
      // Appended directly, so a null privilegeId prints as null.
      objString.append(getPrivilegeId());
      objString.append(",\n");
      objString.append("   ").append("missingPrivileges = ");
      if (getMissingPrivileges() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.fault.EntityPrivileges) [\n");
         // Uses the same list layout as faultMessage: one entry per line, a six-space indent and a
         // comma after every entry but the last. A null array prints null.
         for (int i = 0; i < getMissingPrivileges().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getMissingPrivileges()[i], true));
            if (i < getMissingPrivileges().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("sessionCookie = ");
      // sessionCookie is the last field, so only the closing newline and brace follow it, with no
      // separator.
      objString.append(getSessionCookie());
      objString.append("\n}");
      return objString.toString();
   }
}
