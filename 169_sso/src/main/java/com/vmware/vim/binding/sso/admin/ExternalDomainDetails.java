/*
 * Carries the connection and search settings for one external domain: a friendly name, user and
 * group base DNs, primary and failover URIs, a search timeout, optional schema details, and UPN
 * suffixes. Three constructors cover growing sets of properties. The six-argument form stops at
 * the timeout, the seven-argument form adds schemaDetails (tagged version2), and the
 * eight-argument form adds upnSuffixes (tagged version2_5). Accessors read and write the public
 * fields directly, without validation or copying. searchTimeoutSeconds is a primitive int, so it
 * is 0 rather than null whenever it is not set. toString prints every property in @propertyOrder
 * order and embeds the schema details through their own toString.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
 *
 * <span>SSO external domain details</span>
 */
@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomainDetails")
@data
@propertyOrder({ "friendlyName", "userBaseDn", "groupBaseDn", "primaryUrl", "failoverUrl", "searchTimeoutSeconds", "schemaDetails", "upnSuffixes" })
public class ExternalDomainDetails extends DynamicDataImpl {

   // Leaves every reference property null and searchTimeoutSeconds at 0, the int default.
   public ExternalDomainDetails() {
   }

   // Stores all eight values by reference. The upnSuffixes array and the schemaDetails object stay
   // shared with the caller.
   public ExternalDomainDetails(
        String friendlyName,
        String userBaseDn,
        String groupBaseDn,
        URI primaryUrl,
        URI failoverUrl,
        int searchTimeoutSeconds,
        ExternalDomainSchemaDetails schemaDetails,
        String[] upnSuffixes) {

      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      // The timeout is stored as given. Zero or negative values are not rejected here.
      this.searchTimeoutSeconds = searchTimeoutSeconds;
      this.schemaDetails = schemaDetails;
      this.upnSuffixes = upnSuffixes;
   }

   // Covers only the version1 properties. schemaDetails and upnSuffixes remain null, and toString
   // prints both as null.
   public ExternalDomainDetails(
        String friendlyName,
        String userBaseDn,
        String groupBaseDn,
        URI primaryUrl,
        URI failoverUrl,
        int searchTimeoutSeconds) {

      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      this.searchTimeoutSeconds = searchTimeoutSeconds;
   }

   // Adds schemaDetails to the six-argument form. upnSuffixes alone remains null.
   public ExternalDomainDetails(
        String friendlyName,
        String userBaseDn,
        String groupBaseDn,
        URI primaryUrl,
        URI failoverUrl,
        int searchTimeoutSeconds,
        ExternalDomainSchemaDetails schemaDetails) {

      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      this.searchTimeoutSeconds = searchTimeoutSeconds;
      this.schemaDetails = schemaDetails;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Friendly name of the domain</span>
    */
   @versionClass(version1.class)
   public String getFriendlyName() {
      return friendlyName;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Friendly name of the domain</span>
    */
   @versionClass(version1.class)
   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>User base DN</span>
    */
   @optional
   @versionClass(version1.class)
   public String getUserBaseDn() {
      // The base DNs are @optional, so null is allowed and is printed as the text null.
      return userBaseDn;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>User base DN</span>
    */
   @optional
   @versionClass(version1.class)
   public void setUserBaseDn(String userBaseDn) {
      this.userBaseDn = userBaseDn;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Group base DN</span>
    */
   @optional
   @versionClass(version1.class)
   public String getGroupBaseDn() {
      return groupBaseDn;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Group base DN</span>
    */
   @optional
   @versionClass(version1.class)
   public void setGroupBaseDn(String groupBaseDn) {
      this.groupBaseDn = groupBaseDn;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Primary URL</span>
    */
   @versionClass(version1.class)
   public URI getPrimaryUrl() {
      return primaryUrl;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Primary URL</span>
    */
   @versionClass(version1.class)
   public void setPrimaryUrl(URI primaryUrl) {
      // Stores the URI object as given. Since java.net.URI is immutable, sharing it with the
      // caller cannot change this value later.
      this.primaryUrl = primaryUrl;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Failover URL</span>
    */
   @optional
   @versionClass(version1.class)
   public URI getFailoverUrl() {
      return failoverUrl;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Failover URL</span>
    */
   @optional
   @versionClass(version1.class)
   public void setFailoverUrl(URI failoverUrl) {
      // The failover URI is @optional; null means none is set.
      this.failoverUrl = failoverUrl;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Initial search timeout, in seconds.</span>
    */
   @versionClass(version1.class)
   public int getSearchTimeoutSeconds() {
      // A primitive int cannot be null, so an object built with the no-argument constructor
      // reports 0 here instead of indicating a missing value.
      return searchTimeoutSeconds;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Initial search timeout, in seconds.</span>
    */
   @versionClass(version1.class)
   public void setSearchTimeoutSeconds(int searchTimeoutSeconds) {
      // Values are stored unchanged. For example, setting -1 keeps -1, and toString prints -1.
      this.searchTimeoutSeconds = searchTimeoutSeconds;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version2](../version/version2.html))</span>
    *
    * <span>Active Directory and OpenLDAP User and Group Schema details</span>
    */
   @optional
   @versionClass(version2.class)
   public ExternalDomainSchemaDetails getSchemaDetails() {
      return schemaDetails;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version2](../version/version2.html))</span>
    *
    * <span>Active Directory and OpenLDAP User and Group Schema details</span>
    */
   @optional
   @versionClass(version2.class)
   public void setSchemaDetails(ExternalDomainSchemaDetails schemaDetails) {
      // This object is held by reference; it is tagged version2 while the base properties are
      // version1.
      this.schemaDetails = schemaDetails;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version2_5](../version/version2_5.html))</span>
    *
    * <span>A collection of UPN suffixes for the associated Domain.</span>
    */
   @map
   @optional
   @versionClass(version2_5.class)
   public String[] getUpnSuffixes() {
      // Returns the stored array itself. Changing its elements changes this object's state.
      return upnSuffixes;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version2_5](../version/version2_5.html))</span>
    *
    * <span>A collection of UPN suffixes for the associated Domain.</span>
    */
   @map
   @optional
   @versionClass(version2_5.class)
   public void setUpnSuffixes(String[] upnSuffixes) {
      // Both null and an empty array are accepted. toString prints null for the first and an empty
      // "(STRING) [" block for the second.
      this.upnSuffixes = upnSuffixes;
   }

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Friendly name of the domain</span>
    */
   public String friendlyName;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>User base DN</span>
    */
   public String userBaseDn;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Group base DN</span>
    */
   public String groupBaseDn;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Primary URL</span>
    */
   public URI primaryUrl;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Failover URL</span>
    */
   public URI failoverUrl;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Initial search timeout, in seconds.</span>
    */
   public int searchTimeoutSeconds;

   /**
    * <span style="font-weight:bold;">Version([version2](../version/version2.html))</span>
    *
    * <span>Active Directory and OpenLDAP User and Group Schema details</span>
    */
   public ExternalDomainSchemaDetails schemaDetails;

   /**
    * <span style="font-weight:bold;">Version([version2_5](../version/version2_5.html))</span>
    *
    * <span>A collection of UPN suffixes for the associated Domain.</span>
    */
   public String[] upnSuffixes;

   private static final long serialVersionUID = 1L;

   public String toString() {
      // 400 is a starting capacity sized for the eight properties; longer output just grows the
      // builder.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(sso.admin.ExternalDomainDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; an empty one prints the header and closing
      // bracket only.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" concatenation turns a null element into the text null before
            // StringUtil.indent with true is applied.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("friendlyName = ").append(getFriendlyName()).append(",\n");
      objString.append("   ").append("userBaseDn = ").append(getUserBaseDn()).append(",\n");
      objString.append("   ").append("groupBaseDn = ").append(getGroupBaseDn()).append(",\n");
      // A URI is appended through its toString; a null URI prints as the text null.
      objString.append("   ").append("primaryUrl = ").append(getPrimaryUrl()).append(",\n");
      objString.append("   ").append("failoverUrl = ").append(getFailoverUrl()).append(",\n");
      // Always prints a number. An unset timeout shows as 0, because the field is a primitive int.
      objString.append("   ").append("searchTimeoutSeconds = ").append(getSearchTimeoutSeconds()).append(",\n");
      objString.append("   ").append("schemaDetails = ");
      // The null check keeps the output to a bare null. Otherwise the nested multi-line text goes
      // through StringUtil.indent with false.
      if (getSchemaDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSchemaDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("upnSuffixes = ");
      if (getUpnSuffixes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getUpnSuffixes().length; i++) {
            // Suffixes are appended raw without indentation; a null element prints as null.
            objString.append("      ").append(getUpnSuffixes()[i]);
            if (i < getUpnSuffixes().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // upnSuffixes is the last property, so only the closing newline and brace follow with no
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

}
