package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KmipServerSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * This data object type encapsulates a retrieved encryption configuration.
 *
 */
@versionClass(version3.class)
@wsdlName("VsanHostEncryptionInfo")
@data
@propertyOrder({"enabled",
                "kekId",
                "hostKeyId",
                "kmipServers",
                "kmsServerCerts",
                "clientKey",
                "clientCert",
                "dekGenerationId",
                "changing",
                "eraseDisksBeforeUse",
                "wrappedDek",
                "dekId",
                "oldWrappedDek",
                "oldDekId",
                "kekVerifier",
                "dekVerifier",
                "oldDekVerifier",
                "iv",
                "syncing",
})
public class EncryptionInfo extends DynamicDataImpl {
   // Fixed serial version shared by every data class here.
   private static final long serialVersionUID = 1L;

   public Boolean enabled;
   public String kekId;
   public String hostKeyId;
   // A null array means the list is absent; toString prints "null" for it rather than an empty
   // bracket pair.
   public KmipServerSpec[] kmipServers;
   // Although typed as a flat string array, the property is annotated as a map, so its entries are
   // interpreted by the binding layer rather than by this class.
   public String[] kmsServerCerts;
   // Marked secret; toString never prints its value, only whether it is set.
   public String clientKey;
   public String clientCert;
   public Long dekGenerationId;
   public Boolean changing;
   public Boolean eraseDisksBeforeUse;
   public String wrappedDek;
   public String dekId;
   public String oldWrappedDek;
   public String oldDekId;
   public String kekVerifier;
   public String dekVerifier;
   public String oldDekVerifier;
   public String iv;
   public Boolean syncing;

   public EncryptionInfo() {}

   // Assigns all nineteen properties in declaration order; arrays are stored by reference, so
   // later changes by the caller are visible here.
   public EncryptionInfo(
      final Boolean enabled,
      final String kekId,
      final String hostKeyId,
      final KmipServerSpec[] kmipServers,
      final String[] kmsServerCerts,
      final String clientKey,
      final String clientCert,
      final Long dekGenerationId,
      final Boolean changing,
      final Boolean eraseDisksBeforeUse,
      final String wrappedDek,
      final String dekId,
      final String oldWrappedDek,
      final String oldDekId,
      final String kekVerifier,
      final String dekVerifier,
      final String oldDekVerifier,
      final String iv,
      final Boolean syncing
   )
   {
      this.enabled = enabled;
      this.kekId = kekId;
      this.hostKeyId = hostKeyId;
      this.kmipServers = kmipServers;
      this.kmsServerCerts = kmsServerCerts;
      this.clientKey = clientKey;
      this.clientCert = clientCert;
      this.dekGenerationId = dekGenerationId;
      this.changing = changing;
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
      this.wrappedDek = wrappedDek;
      this.dekId = dekId;
      this.oldWrappedDek = oldWrappedDek;
      this.oldDekId = oldDekId;
      this.kekVerifier = kekVerifier;
      this.dekVerifier = dekVerifier;
      this.oldDekVerifier = oldDekVerifier;
      this.iv = iv;
      this.syncing = syncing;
   }


   /**
    * @deprecated 
    * @return enabled
    */
   @versionClass(
      version3.class
   )
   @Deprecated
   @optional
   public Boolean isEnabled() {
      return this.enabled;
   }

   /**
    * @return enabled
    */
   @versionClass(
      version3.class
   )
   @optional
   public Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * @param enabled New enabled value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setEnabled(final Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Retrieved VSAN KEK ID
    * @return kekId
    */
   @versionClass(
      version3.class
   )
   @optional
   public String getKekId() {
      return this.kekId;
   }

   /**
    * @param kekId New kekId value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setKekId(final String kekId) {
      this.kekId = kekId;
   }

   /**
    * Retrieved ESX KEK ID
    * @return hostKeyId
    */
   @versionClass(
      version3.class
   )
   @optional
   public String getHostKeyId() {
      return this.hostKeyId;
   }

   /**
    * @param hostKeyId New hostKeyId value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setHostKeyId(final String hostKeyId) {
      this.hostKeyId = hostKeyId;
   }

   /**
    * List of retrieved KMIP trusted KMS servers
    * to be used for encryption
    * @return kmipServers
    */
   @list
   @versionClass(
      version3.class
   )
   @optional
   public KmipServerSpec[] getKmipServers() {
      return this.kmipServers;
   }

   /**
    * @param kmipServers New array of kmipServers values
    */
   @list
   @versionClass(
      version3.class
   )
   @optional
   public void setKmipServers(final KmipServerSpec[] kmipServers) {
      this.kmipServers = kmipServers;
   }

   /**
    * Map of KMS alias to TLS certificate mapping
    * @return kmsServerCerts
    */
   @map
   @versionClass(
      version3.class
   )
   @optional
   public String[] getKmsServerCerts() {
      return this.kmsServerCerts;
   }

   /**
    * Map of KMS alias to TLS certificate mapping
    * @param kmsServerCerts New kmsServerCerts value
    */
   @map
   @versionClass(
      version3.class
   )
   @optional
   public void setKmsServerCerts(final String[] kmsServerCerts) {
      this.kmsServerCerts = kmsServerCerts;
   }

   /**
    * Client key if installed on ESX server other than 
    * from the default KMS connection.
    * @return clientKey
    */
   @secret
   @versionClass(
      version3.class
   )
   @optional
   public String getClientKey() {
      return this.clientKey;
   }

   /**
    * Client key if installed on ESX server other than 
    * from the default KMS connection.
    * @param clientKey New clientKey value
    */
   @secret
   @versionClass(
      version3.class
   )
   @optional
   public void setClientKey(final String clientKey) {
      this.clientKey = clientKey;
   }

   /**
    * Client cert if installed on ESX server other than
    * from the default KMS connection.
    * @return clientCert
    */
   @versionClass(
      version3.class
   )
   @optional
   public String getClientCert() {
      return this.clientCert;
   }

   /**
    * Client cert if installed on ESX server other than
    * from the default KMS connection.
    * @param clientCert New clientCert value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setClientCert(final String clientCert) {
      this.clientCert = clientCert;
   }

   /**
    * The generation number for the DEK when disk data is encrypted.
    * @return dekGenerationId
    */
   @versionClass(
      version3.class
   )
   @optional
   public Long getDekGenerationId() {
      return this.dekGenerationId;
   }

   /**
    * The generation number for the DEK when disk data is encrypted.
    * @param dekGenerationId New dekGenerationId value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setDekGenerationId(final Long dekGenerationId) {
      this.dekGenerationId = dekGenerationId;
   }

   /**
    * True   -  if KEK is currently changing 
    * False -  if KEK is not changing
    * @deprecated 
    * @return changing
    */
   @versionClass(
      version3.class
   )
   @Deprecated
   @optional
   public Boolean isChanging() {
      return this.changing;
   }

   /**
    * True   -  if KEK is currently changing 
    * False -  if KEK is not changing
    * @return changing
    */
   @versionClass(
      version3.class
   )
   @optional
   public Boolean getChanging() {
      return this.changing;
   }

   /**
    * True   -  if KEK is currently changing 
    * False -  if KEK is not changing
    * @param changing New changing value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setChanging(final Boolean changing) {
      this.changing = changing;
   }

   /**
    * True   -  if the disks should be erased before use 
    * False -  otherwise
    * @deprecated 
    * @return eraseDisksBeforeUse
    */
   @versionClass(
      version3.class
   )
   @Deprecated
   @optional
   public Boolean isEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   /**
    * True   -  if the disks should be erased before use 
    * False -  otherwise
    * @return eraseDisksBeforeUse
    */
   @versionClass(
      version3.class
   )
   @optional
   public Boolean getEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   /**
    * True   -  if the disks should be erased before use 
    * False -  otherwise
    * @param eraseDisksBeforeUse New eraseDisksBeforeUse value
    */
   @versionClass(
      version3.class
   )
   @optional
   public void setEraseDisksBeforeUse(final Boolean eraseDisksBeforeUse) {
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }

   /**
    * @return wrappedDek
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getWrappedDek() {
      return this.wrappedDek;
   }

   /**
    * @param wrappedDek New wrappedDek value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setWrappedDek(final String wrappedDek) {
      this.wrappedDek = wrappedDek;
   }

   /**
    * Current DEK ID
    * @return dekId
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getDekId() {
      return this.dekId;
   }

   /**
    * Current DEK ID
    * @param dekId New dekId value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setDekId(final String dekId) {
      this.dekId = dekId;
   }

   /**
    * @return oldWrappedDek
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getOldWrappedDek() {
      return this.oldWrappedDek;
   }

   /**
    * @param oldWrappedDek New oldWrappedDek value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setOldWrappedDek(final String oldWrappedDek) {
      this.oldWrappedDek = oldWrappedDek;
   }

   /**
    * Old DEK id for completed shallow rekeys
    * @return oldDekId
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getOldDekId() {
      return this.oldDekId;
   }

   /**
    * Old DEK id for completed shallow rekeys
    * @param oldDekId New oldDekId value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setOldDekId(final String oldDekId) {
      this.oldDekId = oldDekId;
   }

   /**
    * @return kekVerifier
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getKekVerifier() {
      return this.kekVerifier;
   }

   /**
    * @param kekVerifier New kekVerifier value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setKekVerifier(final String kekVerifier) {
      this.kekVerifier = kekVerifier;
   }

   /**
    * Current DEK verifier
    * @return dekVerifier
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getDekVerifier() {
      return this.dekVerifier;
   }

   /**
    * Current DEK verifier
    * @param dekVerifier New dekVerifier value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setDekVerifier(final String dekVerifier) {
      this.dekVerifier = dekVerifier;
   }

   /**
    * Old DEK verifier for completed shallow rekeys
    * @return oldDekVerifier
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getOldDekVerifier() {
      return this.oldDekVerifier;
   }

   /**
    * Old DEK verifier for completed shallow rekeys
    * @param oldDekVerifier New oldDekVerifier value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setOldDekVerifier(final String oldDekVerifier) {
      this.oldDekVerifier = oldDekVerifier;
   }

   /**
    * @return iv
    */
   @versionClass(
      version20.class
   )
   @optional
   public String getIv() {
      return this.iv;
   }

   /**
    * @param iv New iv value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setIv(final String iv) {
      this.iv = iv;
   }

   /**
    * @deprecated 
    * @return syncing
    */
   @versionClass(
      version20.class
   )
   @Deprecated
   @optional
   public Boolean isSyncing() {
      return this.syncing;
   }

   /**
    * @return syncing
    */
   @versionClass(
      version20.class
   )
   @optional
   public Boolean getSyncing() {
      return this.syncing;
   }

   /**
    * @param syncing New syncing value
    */
   @versionClass(
      version20.class
   )
   @optional
   public void setSyncing(final Boolean syncing) {
      this.syncing = syncing;
   }


   // The starting capacity of 840 only reduces reallocation for this larger object; output is not
   // truncated if it is exceeded.
   public String toString() {
      StringBuilder objString = new StringBuilder(840);
      objString.append("(vim.vsan.host.EncryptionInfo) {\n");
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

      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ").append("kekId = ").append(this.getKekId()).append(",\n");
      objString.append("   ").append("hostKeyId = ").append(this.getHostKeyId()).append(",\n");
      objString.append("   ").append("kmipServers = ");
      if (this.getKmipServers() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.encryption.KmipServerSpec) [\n");
         // Each server spec is rendered through its own toString and indented, with commas between
         // entries but not after the last.
         for (int i = 0; i < this.getKmipServers().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + this.getKmipServers()[i], true));
              if (i < this.getKmipServers().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("kmsServerCerts = ");
      if (this.getKmsServerCerts() == null) {
          objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Certificate strings are appended as is, without indentation, so multi-line values break
         // the block layout.
         for (int i = 0; i < this.getKmsServerCerts().length; i++) {
              objString.append("      ").append(this.getKmsServerCerts()[i]);
              if (i < this.getKmsServerCerts().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The client key is reduced to "null" or "(not shown)" so the secret never reaches logs
      // through toString.
      objString.append("   ").append("clientKey = ");
      if (getClientKey() == null) {
          objString.append("null");
      } else {
          objString.append("(not shown)");
      }
      objString.append(",\n");

      // Unlike the client key, the certificate and all key identifiers, wrapped keys, verifiers
      // and the iv are printed in full.
      objString.append("   ").append("clientCert = ").append(this.getClientCert()).append(",\n");
      objString.append("   ").append("dekGenerationId = ").append(this.getDekGenerationId()).append(",\n");
      // Boolean fields are read through the deprecated is-accessors, which return the same values
      // as the get-accessors.
      objString.append("   ").append("changing = ").append(this.isChanging()).append(",\n");
      objString.append("   ").append("eraseDisksBeforeUse = ").append(this.isEraseDisksBeforeUse()).append(",\n");
      objString.append("   ").append("wrappedDek = ").append(this.getWrappedDek()).append(",\n");
      objString.append("   ").append("dekId = ").append(this.getDekId()).append(",\n");
      objString.append("   ").append("oldWrappedDek = ").append(this.getOldWrappedDek()).append(",\n");
      objString.append("   ").append("oldDekId = ").append(this.getOldDekId()).append(",\n");
      objString.append("   ").append("kekVerifier = ").append(this.getKekVerifier()).append(",\n");
      objString.append("   ").append("dekVerifier = ").append(this.getDekVerifier()).append(",\n");
      objString.append("   ").append("oldDekVerifier = ").append(this.getOldDekVerifier()).append(",\n");
      objString.append("   ").append("iv = ").append(this.getIv()).append(",\n");
      objString.append("   ").append("syncing = ").append(this.isSyncing()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
