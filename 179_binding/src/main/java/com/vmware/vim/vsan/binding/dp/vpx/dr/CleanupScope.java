/*
 * Carries five Strings (extensionId, fqdn, uuid, dpxUuid, drBackupUuid) and a KeyAnyValue array
 * miscOptions, the only property whose accessors carry @map and @optional. Callers set values
 * through the six-argument constructor or the setters, which store them as given, and read them
 * through the getters. toString renders the inherited dynamic fields, then each property in
 * @propertyOrder order, one per line, expanding miscOptions into an indented list.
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
 * Cleanup scope for data protection. 
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrCleanupScope")
@data
@propertyOrder(value = {"extensionId", "fqdn", "uuid", "dpxUuid",
      "drBackupUuid", "miscOptions"})
public class CleanupScope extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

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
    * Additional options specified by vendors
    */
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] miscOptions;

   // All six properties stay null until set, and toString prints each as null.
   public CleanupScope() {
   }

   // Argument order matches @propertyOrder; the five Strings sit next to each other, so a swapped
   // pair such as uuid and dpxUuid compiles without complaint.
   public CleanupScope(String extensionId, String fqdn, String uuid,
         String dpxUuid, String drBackupUuid,
         com.vmware.vim.binding.vmodl.KeyAnyValue[] miscOptions) {
      super();
      this.extensionId = extensionId;
      this.fqdn = fqdn;
      this.uuid = uuid;
      this.dpxUuid = dpxUuid;
      this.drBackupUuid = drBackupUuid;
      this.miscOptions = miscOptions;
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

   @map
   @optional
   @versionClass(version23.class)
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getMiscOptions() {
      // Returns the stored array itself, so changes the caller makes to it alter this object's
      // state.
      return this.miscOptions;
   }

   @map
   @optional
   @versionClass(version23.class)
   public void setMiscOptions(
         com.vmware.vim.binding.vmodl.KeyAnyValue[] miscOptions) {
      this.miscOptions = miscOptions;
   }

   @Override
   public String toString() {
      // 320 is a starting capacity only; the builder grows past it when miscOptions or the strings
      // are long.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dp.vpx.dr.CleanupScope) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Same null-or-list layout as miscOptions below: null prints the word, otherwise one entry
      // per line.
      if( getDynamicProperty() == null ) {
         objString.append("null");

      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("extensionId = ");
      // Scalar strings are appended directly; a null value prints as null, with no separate check.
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
      objString.append("miscOptions = ");
      // miscOptions is the only array property here, so it alone gets the null branch and the
      // typed list header.
      if( getMiscOptions() == null ) {
         objString.append("null");

      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");

         for( int i = 0; i < getMiscOptions().length; i++ ) {
            objString.append("      ");
            // The empty-string concatenation turns a null KeyAnyValue entry into the text null
            // rather than throwing.
            objString.append(StringUtil.indent("" + getMiscOptions()[i], true));
            // With three options, commas follow the first two entries only, so the list ends
            // without a trailing comma.
            if( i < getMiscOptions().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // An empty array prints the header line, then three spaces and a closing bracket, before
      // this final brace.
      objString.append("\n}");

      return objString.toString();
   }
}
