/*
 * Holds the SSO domain configuration as plain data: the external domains, the system domain name,
 * its UPN suffixes, and the local OS domain name. Each property is a public field. Its getter and
 * setter read or write that field directly, with no checks and no copying, so arrays handed in or
 * out stay shared with the caller. toString first prints the dynamicType and dynamicProperty
 * inherited from DynamicDataImpl, then every property in the order given by @propertyOrder. Nested
 * ExternalDomain entries are rendered through their own toString.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
 *
 * <span>SSO Domains structure.</span>
 */
@versionClass(version1.class)
@wsdlName("SsoAdminDomains")
@data
@propertyOrder({ "externalDomains", "systemDomainName", "systemDomainUpnSuffixes", "localOSDomainName" })
public class Domains extends DynamicDataImpl {

   // Leaves every property null, so callers fill the object afterwards through the setters or the
   // public fields.
   public Domains() {
   }

   // Stores each argument by reference. Arrays are not copied, so later writes to the caller's
   // array show up in this object.
   public Domains(
        ExternalDomain[] externalDomains,
        String systemDomainName,
        String[] systemDomainUpnSuffixes,
        String localOSDomainName) {

      this.externalDomains = externalDomains;
      this.systemDomainName = systemDomainName;
      this.systemDomainUpnSuffixes = systemDomainUpnSuffixes;
      this.localOSDomainName = localOSDomainName;
   }

   // Same as the four-argument form but never assigns systemDomainUpnSuffixes. That field stays
   // null, and it is the one property tagged version2_5 rather than version1.
   public Domains(
        ExternalDomain[] externalDomains,
        String systemDomainName,
        String localOSDomainName) {

      this.externalDomains = externalDomains;
      this.systemDomainName = systemDomainName;
      this.localOSDomainName = localOSDomainName;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Information about external domains in SSO</span>
    */
   @list
   @optional
   @versionClass(version1.class)
   public ExternalDomain[] getExternalDomains() {
      // Returns the stored array itself. Modifying its elements changes this object's state.
      return externalDomains;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Information about external domains in SSO</span>
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setExternalDomains(ExternalDomain[] externalDomains) {
      // Accepts null, which toString then prints as the literal text null rather than an empty
      // list.
      this.externalDomains = externalDomains;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO system domain name</span>
    */
   @versionClass(version1.class)
   public String getSystemDomainName() {
      return systemDomainName;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO system domain name</span>
    */
   @versionClass(version1.class)
   public void setSystemDomainName(String systemDomainName) {
      this.systemDomainName = systemDomainName;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version2_5](../version/version2_5.html))</span>
    *
    * <span>A collection of UPN suffixes for the System Domain.</span>
    */
   @map
   @optional
   @versionClass(version2_5.class)
   public String[] getSystemDomainUpnSuffixes() {
      return systemDomainUpnSuffixes;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version2_5](../version/version2_5.html))</span>
    *
    * <span>A collection of UPN suffixes for the System Domain.</span>
    */
   @map
   @optional
   @versionClass(version2_5.class)
   public void setSystemDomainUpnSuffixes(String[] systemDomainUpnSuffixes) {
      // Accepts null or an empty array. toString distinguishes them: null prints as null, while an
      // empty array prints as an empty "(STRING) [" block.
      this.systemDomainUpnSuffixes = systemDomainUpnSuffixes;
   }

   /**
    * @return <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Local OS domain name.</span>
    */
   @optional
   @versionClass(version1.class)
   public String getLocalOSDomainName() {
      return localOSDomainName;
   }

   /**
    * @param <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Local OS domain name.</span>
    */
   @optional
   @versionClass(version1.class)
   public void setLocalOSDomainName(String localOSDomainName) {
      this.localOSDomainName = localOSDomainName;
   }

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Information about external domains in SSO</span>
    */
   public ExternalDomain[] externalDomains;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>SSO system domain name</span>
    */
   public String systemDomainName;

   /**
    * <span style="font-weight:bold;">Version([version2_5](../version/version2_5.html))</span>
    *
    * <span>A collection of UPN suffixes for the System Domain.</span>
    */
   public String[] systemDomainUpnSuffixes;

   /**
    * <span style="font-weight:bold;">Version([version1](../version/version1.html))</span>
    *
    * <span>Local OS domain name.</span>
    */
   public String localOSDomainName;

   private static final long serialVersionUID = 1L;

   public String toString() {
      // 240 is only an initial capacity hint. The builder grows when the output is longer, for
      // example with many external domains.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sso.admin.Domains) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. An empty array prints the
      // "(vmodl.DynamicProperty) [" header followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            // The element's text then passes through StringUtil.indent with true before the
            // six-space prefix is added.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts commas only between elements. With three elements, i = 0 and i = 1 get a comma
            // and i = 2 does not.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("externalDomains = ");
      if (getExternalDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.ExternalDomain) [\n");
         // The getter is called again on every pass. It returns the same field each time, so the
         // loop bound and the elements come from one array unless another thread replaces it
         // mid-loop.
         for (int i = 0; i < getExternalDomains().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getExternalDomains()[i], true));
            if (i < getExternalDomains().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append turns a null String into the text null, so an unset system domain
      // name prints without error.
      objString.append("   ").append("systemDomainName = ").append(getSystemDomainName()).append(",\n");
      objString.append("   ").append("systemDomainUpnSuffixes = ");
      if (getSystemDomainUpnSuffixes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSystemDomainUpnSuffixes().length; i++) {
            // UPN suffixes are plain strings, so they are appended as-is without
            // StringUtil.indent. A null entry prints as null.
            objString.append("      ").append(getSystemDomainUpnSuffixes()[i]);
            if (i < getSystemDomainUpnSuffixes().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last property gets no trailing comma. The closing brace is then placed on its own
      // line.
      objString.append("   ").append("localOSDomainName = ").append(getLocalOSDomainName());
      objString.append("\n}");
      return objString.toString();
   }

}
