/*
 * Carries the connection settings of an LDAP identity source: a friendly name, user and group base
 * DNs, primary and failover URIs, a search timeout in seconds, a site affinity flag and a list of
 * certificate strings. The eight-argument constructor sets every field, and the six-argument one
 * leaves the site affinity flag and the certificates null. Each getter or setter reads or writes
 * its public field directly, and the site affinity flag has two getters that return the same
 * field. toString prints every field in propertyOrder order, listing the certificates raw rather
 * than indented.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * This class represents the LDAP identity source details.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminLdapIdentitySourceDetails")
@data
@propertyOrder( { "friendlyName", "userBaseDn", "groupBaseDn", "primaryUrl",
      "failoverUrl", "searchTimeoutSeconds", "isSiteAffinityEnabled",
      "certificates" })
public class LdapIdentitySourceDetails extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String friendlyName;
   public String userBaseDn;
   public String groupBaseDn;
   // A java.net.URI, so the address is already parsed, and malformed text fails while the URI is
   // being built, before it can be stored here.
   public URI primaryUrl;
   public URI failoverUrl;
   // A primitive int, so it can't be unset: the no-argument constructor leaves it at 0, and
   // toString always prints a number.
   public int searchTimeoutSeconds;
   // A boxed Boolean, so null is a third state beside true and false; both the no-argument and the
   // six-argument constructor leave it null.
   public Boolean isSiteAffinityEnabled;
   // The array reference is kept as given, and the getter returns that same array, so edits made
   // by a caller change this object.
   public String[] certificates;

   public LdapIdentitySourceDetails() {
   }

   public LdapIdentitySourceDetails(String friendlyName, String userBaseDn,
         String groupBaseDn, URI primaryUrl, URI failoverUrl,
         int searchTimeoutSeconds, Boolean isSiteAffinityEnabled,
         String[] certificates) {
      super();
      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      this.searchTimeoutSeconds = searchTimeoutSeconds;
      this.isSiteAffinityEnabled = isSiteAffinityEnabled;
      this.certificates = certificates;
   }

   // Leaves isSiteAffinityEnabled and certificates null, the same result as passing null for both
   // to the eight-argument form.
   public LdapIdentitySourceDetails(String friendlyName, String userBaseDn,
         String groupBaseDn, URI primaryUrl, URI failoverUrl,
         int searchTimeoutSeconds) {
      super();
      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      this.searchTimeoutSeconds = searchTimeoutSeconds;
   }

   @versionClass(version1_5.class)
   public String getFriendlyName() {
      return this.friendlyName;
   }

   @versionClass(version1_5.class)
   public void setFriendlyName(final String friendlyName) {
      this.friendlyName = friendlyName;
   }

   @versionClass(version1_5.class)
   @optional
   public String getUserBaseDn() {
      return this.userBaseDn;
   }

   @versionClass(version1_5.class)
   @optional
   public void setUserBaseDn(final String userBaseDn) {
      this.userBaseDn = userBaseDn;
   }

   @versionClass(version1_5.class)
   @optional
   public String getGroupBaseDn() {
      return this.groupBaseDn;
   }

   @versionClass(version1_5.class)
   @optional
   public void setGroupBaseDn(final String groupBaseDn) {
      this.groupBaseDn = groupBaseDn;
   }

   @versionClass(version1_5.class)
   public URI getPrimaryUrl() {
      return this.primaryUrl;
   }

   @versionClass(version1_5.class)
   public void setPrimaryUrl(final URI primaryUrl) {
      this.primaryUrl = primaryUrl;
   }

   @versionClass(version1_5.class)
   @optional
   public URI getFailoverUrl() {
      return this.failoverUrl;
   }

   @versionClass(version1_5.class)
   @optional
   public void setFailoverUrl(final URI failoverUrl) {
      this.failoverUrl = failoverUrl;
   }

   @versionClass(version1_5.class)
   public int getSearchTimeoutSeconds() {
      return this.searchTimeoutSeconds;
   }

   @versionClass(version1_5.class)
   public void setSearchTimeoutSeconds(final int searchTimeoutSeconds) {
      this.searchTimeoutSeconds = searchTimeoutSeconds;
   }

   /**
    * @deprecated Use getIsSiteAffinityEnabled()
    */
   @Deprecated
   @versionClass(version3_5.class)
   @optional
   public Boolean isIsSiteAffinityEnabled() {
      // Reads the same field as getIsSiteAffinityEnabled, so the two always agree; toString still
      // calls this one.
      return this.isSiteAffinityEnabled;
   }

   // Returns a Boolean, so a caller that tests it in an if statement gets a NullPointerException
   // from unboxing when the flag was never set.
   @versionClass(version3_5.class)
   @optional
   public Boolean getIsSiteAffinityEnabled() {
      return this.isSiteAffinityEnabled;
   }

   @versionClass(version3_5.class)
   @optional
   public void setIsSiteAffinityEnabled(final Boolean isSiteAffinityEnabled) {
      this.isSiteAffinityEnabled = isSiteAffinityEnabled;
   }

   /**
    * Gets the certificates as base64 encoded strings
    *
    * @return the certificates as base64 encoded strings
    */
   @map
   @versionClass(version3_5.class)
   @optional
   public String[] getCertificates() {
      return this.certificates;
   }

   /**
    * Sets the base64 encoded certificates of this ldap source
    *
    * @param certificates
    *           the base64 encoded certificates of this ldap source
    */
   @map
   @versionClass(version3_5.class)
   @optional
   public void setCertificates(final String[] certificates) {
      this.certificates = certificates;
   }

   /**
    * See @link java.lang.Object#toString
    */
   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(sso.admin.LdapIdentitySourceDetails) {\n");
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
      // String and URI fields go straight into append, which writes null as the text null, so they
      // need no null branch.
      objString.append("   ").append("friendlyName = ")
            .append(getFriendlyName()).append(",\n");
      objString.append("   ").append("userBaseDn = ");
      objString.append(getUserBaseDn()).append(",\n");
      objString.append("   ").append("groupBaseDn = ");
      objString.append(getGroupBaseDn()).append(",\n");
      objString.append("   ").append("primaryUrl = ")
            .append(getPrimaryUrl()).append(",\n");
      objString.append("   ").append("failoverUrl = ")
            .append(getFailoverUrl()).append(",\n");
      objString.append("   ").append("searchTimeoutSeconds = ");
      objString.append(getSearchTimeoutSeconds()).append(",\n");
      // Prints the same value getIsSiteAffinityEnabled would return, and an unset flag shows as
      // null.
      objString.append("   ").append("isSiteAffinityEnabled = ")
            .append(isIsSiteAffinityEnabled()).append(",\n");
      objString.append("   ").append("certificates = ");
      if (getCertificates() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Certificates are appended as they are, without StringUtil.indent, and a null element
         // prints null; two certificates give "(STRING) [\n      c1,\n      c2\n   ]".
         for (int i = 0; i < getCertificates().length; i++) {
            objString.append("      ").append(getCertificates()[i]);
            if (i < getCertificates().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
