/*
 * Holds the full set of identity sources as one data object: an array of all sources, one system
 * source, optional local OS and native AD sources, and an array of LDAP sources. The fields are
 * public, and each getter or setter reads or writes its field directly, with no copying or checks,
 * so a value set either way is seen the other way. The no-argument constructor leaves every field
 * null, and the other assigns all five at once. toString prints the fields in the same order the
 * propertyOrder annotation lists them, and passes nested values through StringUtil.indent.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents the SSO identity sources.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminIdentitySources")
@data
@propertyOrder( { "all", "system", "localOS", "ldaps", "nativeAD" })
public class IdentitySources extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Nothing in this class builds this array from the other fields or checks it against them, so
   // whoever fills it has to keep it consistent with ldaps, nativeAD and localOS.
   public IdentitySource[] all;
   public IdentitySource system;
   public IdentitySource localOS;
   // Its element type is narrower than that of all, so these entries are always
   // LdapIdentitySource, while all can hold any IdentitySource.
   public LdapIdentitySource[] ldaps;
   public IdentitySource nativeAD;

   public IdentitySources() {
   }

   // Stores each argument as given, keeping the array references themselves, so later edits to a
   // passed array show through this object; null is accepted for every parameter.
   public IdentitySources(IdentitySource[] all, IdentitySource system,
         IdentitySource localOS, LdapIdentitySource[] ldaps,
         IdentitySource nativeAD) {
      this.all = all;
      this.system = system;
      this.localOS = localOS;
      this.ldaps = ldaps;
      this.nativeAD = nativeAD;
   }

   /**
    * Gets the ldap identity sources + nativeAD (if domain is joined) +
    * localOS (if enabled).
    *
    * @return the ldap identity sources + nativeAD (if domain is joined) +
    *         localOS (if enabled)
    */
   @list
   @versionClass(version1_5.class)
   public IdentitySource[] getAll() {
      return this.all;
   }

   // Keeps the caller's array reference rather than a copy; passing null clears the list, and
   // toString then prints null for it.
   @list
   @versionClass(version1_5.class)
   public void setAll(final IdentitySource[] all) {
      this.all = all;
   }

   /**
    * Gets the system domain.
    *
    * @return the system domain
    */
   @versionClass(version1_5.class)
   public IdentitySource getSystem() {
      return this.system;
   }

   @versionClass(version1_5.class)
   public void setSystem(final IdentitySource system) {
      this.system = system;
   }

   /**
    * Gets the localos domain if enabled, null otherwise.
    *
    * @return the localos domain if enabled, null otherwise
    */
   @versionClass(version1_5.class)
   @optional
   public IdentitySource getLocalOS() {
      return this.localOS;
   }

   @versionClass(version1_5.class)
   @optional
   public void setLocalOS(final IdentitySource localOS) {
      this.localOS = localOS;
   }

   /**
    * Gets the ldap identity sources.
    *
    * @return the ldap identity sources
    */
   @list
   @versionClass(version1_5.class)
   @optional
   public LdapIdentitySource[] getLdaps() {
      return this.ldaps;
   }

   @list
   @versionClass(version1_5.class)
   @optional
   public void setLdaps(final LdapIdentitySource[] ldaps) {
      this.ldaps = ldaps;
   }

   /**
    * Gets the domain if node is domain joined, null otherwise.
    *
    * @return the active directory if node is active directory joined, null
    *         otherwise
    */
   @versionClass(version1_5.class)
   @optional
   public IdentitySource getNativeAD() {
      return this.nativeAD;
   }

   @versionClass(version1_5.class)
   @optional
   public void setNativeAD(final IdentitySource nativeAD) {
      this.nativeAD = nativeAD;
   }

   /**
    * See @link java.lang.Object#toString
    */
   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows when nested sources make the text
      // longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.IdentitySources) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null, while an empty one prints as an
      // empty bracket block, "(vmodl.DynamicProperty) [\n   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets a six-space prefix and a comma unless it is the last, so two elements
         // give "      a,\n      b\n" before the closing bracket; the "" + concatenation turns a
         // null element into the text null instead of throwing.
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
      objString.append("   ").append("all = ");
      // The all array uses the same list layout as the dynamic properties, with each element's own
      // multi-line toString passed through StringUtil.indent with true.
      if (getAll() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.IdentitySource) [\n");
         for (int i = 0; i < getAll().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getAll()[i], true));
            if (i < getAll().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("system = ");
      // Single-valued sources are passed to StringUtil.indent with false, whereas list elements
      // pass true.
      if (getSystem() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSystem(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("localOS = ");
      if (getLocalOS() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLocalOS(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ldaps = ");
      if (getLdaps() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.LdapIdentitySource) [\n");
         for (int i = 0; i < getLdaps().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getLdaps()[i], true));
            if (i < getLdaps().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nativeAD = ");
      if (getNativeAD() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNativeAD(), false));
      }
      // The last field gets no trailing comma, so the block closes straight after it with a
      // newline and a brace.
      objString.append("\n}");
      return objString.toString();
   }
}
