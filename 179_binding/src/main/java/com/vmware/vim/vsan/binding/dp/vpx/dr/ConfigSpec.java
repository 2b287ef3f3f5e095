/*
 * Carries eight Strings (version, extensionId, fqdn, uuid, dpxUuid, drBackupUuid, certificate,
 * drClientCert) and a KeyAnyValue array miscOptions as one data object built on DynamicDataImpl.
 * Values go in through the nine-argument constructor or the setters and come out through the
 * getters, with no copying or validation. Five Strings and miscOptions have the same names as in
 * CleanupScope, but the two classes are separate and share no code. toString prints the inherited
 * dynamic fields and every property in @propertyOrder order, expanding miscOptions into an
 * indented list.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Configuration specification about vendor extension for Data-Protection. 
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrConfigSpec")
@data
@propertyOrder(value = {"version", "extensionId", "fqdn", "uuid", "dpxUuid",
      "drBackupUuid", "certificate", "drClientCert", "miscOptions"})
public class ConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Extension version
    */
   public String version;

   /**
    * The extension ID of the Data-Protection vendor
    */
   public String extensionId;

   /**
    * Fully qualified domain name/IP address of the DPX server
    */
   public String fqdn;

   /**
    * The VC server Instance UUID
    */
   public String uuid;

   /**
    * The identifier of the DPX server given by the Backup Vendor Extension, also known as OVFID
    */
   public String dpxUuid;

   /**
    * The unique identifier of the DR backup
    */
   public String drBackupUuid;

   /**
    * VC server SSL certificate, which is a concatenated certificate chain from VC itself 
    * up to the certificate at the root of the chain.
    */
   public String certificate;

   /**
    * The certificate used by DR client to present on the mutually-authenticated TLS connection.
    */
   public String drClientCert;

   /**
    * Additional options specified by vendors
    */
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] miscOptions;

   // Every property starts null, and toString prints each unset one as null.
   public ConfigSpec() {
   }

   // Nine arguments in @propertyOrder order; eight are Strings, so passing certificate and
   // drClientCert the wrong way round still compiles.
   public ConfigSpec(String version, String extensionId, String fqdn,
         String uuid, String dpxUuid, String drBackupUuid,
         String certificate, String drClientCert,
         com.vmware.vim.binding.vmodl.KeyAnyValue[] miscOptions) {
      super();
      this.version = version;
      this.extensionId = extensionId;
      this.fqdn = fqdn;
      this.uuid = uuid;
      this.dpxUuid = dpxUuid;
      this.drBackupUuid = drBackupUuid;
      // Certificate strings are stored as given; nothing here parses or checks them.
      this.certificate = certificate;
      this.drClientCert = drClientCert;
      this.miscOptions = miscOptions;
   }

   @versionClass(version23.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version23.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @versionClass(version23.class)
   public String getExtensionId() {
      return this.extensionId;
   }

   @versionClass(version23.class)
   public void setExtensionId(String extensionId) {
      this.extensionId = extensionId;
   }

   @versionClass(version23.class)
   public String getFqdn() {
      return this.fqdn;
   }

   @versionClass(version23.class)
   public void setFqdn(String fqdn) {
      this.fqdn = fqdn;
   }

   @versionClass(version23.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version23.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @versionClass(version23.class)
   public String getDpxUuid() {
      return this.dpxUuid;
   }

   @versionClass(version23.class)
   public void setDpxUuid(String dpxUuid) {
      this.dpxUuid = dpxUuid;
   }

   @versionClass(version23.class)
   public String getDrBackupUuid() {
      return this.drBackupUuid;
   }

   @versionClass(version23.class)
   public void setDrBackupUuid(String drBackupUuid) {
      this.drBackupUuid = drBackupUuid;
   }

   @versionClass(version23.class)
   public String getCertificate() {
      return this.certificate;
   }

   @versionClass(version23.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @versionClass(version23.class)
   public String getDrClientCert() {
      return this.drClientCert;
   }

   @versionClass(version23.class)
   public void setDrClientCert(String drClientCert) {
      this.drClientCert = drClientCert;
   }

   @map
   @optional
   @versionClass(version23.class)
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getMiscOptions() {
      return this.miscOptions;
   }

   @map
   @optional
   @versionClass(version23.class)
   public void setMiscOptions(
         com.vmware.vim.binding.vmodl.KeyAnyValue[] miscOptions) {
      // Stores the caller's array itself, so changing it afterwards changes what this object holds
      // and prints.
      this.miscOptions = miscOptions;
   }

   @Override
   public String toString() {
      // 440 is just the initial capacity; long certificate strings make the builder grow past it.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(dp.vpx.dr.ConfigSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null; otherwise entries go one per line, each passed
      // through StringUtil.indent after conversion to a String.
      if( getDynamicProperty() == null ) {
         objString.append("null");

      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append("      ");
            // Concatenating with the empty string converts a null entry into the text null, so the
            // loop does not throw on gaps.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         // Three spaces align the closing bracket with the property names above it.
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("version = ");
      // append with a null String writes null, so unset scalar properties need no explicit check.
      objString.append(getVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("extensionId = ");
      objString.append(getExtensionId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fqdn = ");
      objString.append(getFqdn());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dpxUuid = ");
      objString.append(getDpxUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("drBackupUuid = ");
      objString.append(getDrBackupUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("certificate = ");
      // Both certificate strings are printed in full, so any caller that logs toString records
      // them verbatim.
      objString.append(getCertificate());
      objString.append(",\n");

      objString.append("   ");
      objString.append("drClientCert = ");
      objString.append(getDrClientCert());
      objString.append(",\n");

      objString.append("   ");
      objString.append("miscOptions = ");
      // miscOptions is the one array property, so only it takes the null branch and the typed list
      // header.
      if( getMiscOptions() == null ) {
         objString.append("null");

      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");

         for( int i = 0; i < getMiscOptions().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMiscOptions()[i], true));
            // The comma goes after every option except the last: for two options, only the first
            // line ends with a comma.
            if( i < getMiscOptions().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // An empty miscOptions array still prints the header and a bracket line, and this closing
      // brace then ends the block.
      objString.append("\n}");

      return objString.toString();
   }
}
