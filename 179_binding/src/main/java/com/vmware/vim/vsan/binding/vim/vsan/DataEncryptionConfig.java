/*
 * Holds a vSAN cluster's data-at-rest encryption settings as a data object that extends
 * DynamicDataImpl, so it also carries the inherited dynamic type and dynamic property list. Each
 * of the sixteen properties lives in a public field and can also be reached through a getter and
 * setter that only read or write that field, with no validation and no copying. The propertyOrder
 * annotation lists the properties in the same order as the fields and the full constructor's
 * parameters. The versionClass annotations split them into a version3 group (the first seven) and
 * a version20 group (the remaining nine). toString renders every property, after the inherited
 * ones, as one indented block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Data-at-rest encryption configuration of a vSAN cluster.
 */
@versionClass(version3.class)
@wsdlName("VsanDataEncryptionConfig")
@data
@propertyOrder({ "encryptionEnabled", "kmsProviderId", "kekId", "hostKeyId", "dekGenerationId", "changing",
   "eraseDisksBeforeUse", "wrappedDek", "dekId", "oldWrappedDek", "oldDekId", "kekVerifier", "dekVerifier",
   "oldDekVerifier", "iv", "syncing" })
public class DataEncryptionConfig
extends DynamicDataImpl
{
   // Fixed serialization version; changing it makes instances serialized under the old value fail
   // to deserialize against this class.
   private static final long serialVersionUID = 1L;

   // Primitive, so it is never null and defaults to false; unlike every other property, its
   // accessors carry no optional annotation.
   public boolean encryptionEnabled;
   // Nested key provider object; null when unset, and toString renders it through its own indented
   // toString rather than a plain append.
   public KeyProviderId kmsProviderId;
   public String kekId;
   public String hostKeyId;
   // Boxed Long, so an absent value stays null instead of reading as zero.
   public Long dekGenerationId;
   // Boxed Boolean, like eraseDisksBeforeUse and syncing, so it has three states: true, false, or
   // null when unset; unboxing a null value into a boolean throws a NullPointerException.
   public Boolean changing;
   public Boolean eraseDisksBeforeUse;
   // The fields from wrappedDek down to syncing form the version20 group; they are independent
   // values, and no member of this class checks any relation among them, for example that dekId
   // and oldDekId differ.
   public String wrappedDek;
   public String dekId;
   public String oldWrappedDek;
   public String oldDekId;
   public String kekVerifier;
   public String dekVerifier;
   public String oldDekVerifier;
   public String iv;
   public Boolean syncing;

   /**
    * Constructor
    */
   public DataEncryptionConfig() {
   }

   /**
    * Constructor with parameters
    *
    * @param encryptionEnabled
    * @param kmsProviderId
    * @param kekId
    * @param hostKeyId
    * @param dekGenerationId
    * @param changing
    * @param eraseDisksBeforeUse
    * @param wrappedDek (since version20)
    * @param dekId (since version20)
    * @param oldWrappedDek (since version20)
    * @param oldDekId (since version20)
    * @param kekVerifier (since version20)
    * @param dekVerifier (since version20)
    * @param oldDekVerifier (since version20)
    * @param iv (since version20)
    * @param syncing (since version20)
    */
   public DataEncryptionConfig(
      boolean encryptionEnabled,
      KeyProviderId kmsProviderId,
      String kekId,
      String hostKeyId,
      Long dekGenerationId,
      Boolean changing,
      Boolean eraseDisksBeforeUse,
      String wrappedDek,
      String dekId,
      String oldWrappedDek,
      String oldDekId,
      String kekVerifier,
      String dekVerifier,
      String oldDekVerifier,
      String iv,
      Boolean syncing)
   {
      // Assigns every parameter straight to its field with no null checks, so any boxed or object
      // argument may be null; the no-argument constructor instead leaves encryptionEnabled false
      // and every other field null.
      this.encryptionEnabled = encryptionEnabled;
      this.kmsProviderId = kmsProviderId;
      this.kekId = kekId;
      this.hostKeyId = hostKeyId;
      this.dekGenerationId = dekGenerationId;
      this.changing = changing;
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
      // The version20 parameters are stored the same way as the version3 ones; nothing here tests
      // which version is in use.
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

   @versionClass(version3.class)
   public boolean isEncryptionEnabled() {
      return this.encryptionEnabled;
   }

   @versionClass(version3.class)
   public void setEncryptionEnabled(boolean encryptionEnabled) {
      this.encryptionEnabled = encryptionEnabled;
   }

   @optional
   @versionClass(version3.class)
   public KeyProviderId getKmsProviderId() {
      return this.kmsProviderId;
   }

   @optional
   @versionClass(version3.class)
   public void setKmsProviderId(KeyProviderId kmsProviderId) {
      this.kmsProviderId = kmsProviderId;
   }

   @optional
   @versionClass(version3.class)
   public String getKekId() {
      return this.kekId;
   }

   @optional
   @versionClass(version3.class)
   public void setKekId(String kekId) {
      this.kekId = kekId;
   }

   @optional
   @versionClass(version3.class)
   public String getHostKeyId() {
      return this.hostKeyId;
   }

   @optional
   @versionClass(version3.class)
   public void setHostKeyId(String hostKeyId) {
      this.hostKeyId = hostKeyId;
   }

   @optional
   @versionClass(version3.class)
   public Long getDekGenerationId() {
      return this.dekGenerationId;
   }

   @optional
   @versionClass(version3.class)
   public void setDekGenerationId(Long dekGenerationId) {
      this.dekGenerationId = dekGenerationId;
   }

   // Deprecated is-form kept beside getChanging; both return the same field, so the two can never
   // disagree.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isChanging() {
      return this.changing;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getChanging() {
      return this.changing;
   }

   @optional
   @versionClass(version3.class)
   public void setChanging(Boolean changing) {
      this.changing = changing;
   }

   // Deprecated twin of getEraseDisksBeforeUse that reads the same field and can return null.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getEraseDisksBeforeUse() {
      return this.eraseDisksBeforeUse;
   }

   @optional
   @versionClass(version3.class)
   public void setEraseDisksBeforeUse(Boolean eraseDisksBeforeUse) {
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }

   /**
    * The wrapped dek.
    */
   @optional
   @versionClass(version20.class)
   public String getWrappedDek() {
      return this.wrappedDek;
   }

   /**
    * The wrapped dek.
    */
   @optional
   @versionClass(version20.class)
   public void setWrappedDek(String wrappedDek) {
      this.wrappedDek = wrappedDek;
   }

   /**
    * The dek ID.
    */
   @optional
   @versionClass(version20.class)
   public String getDekId() {
      return this.dekId;
   }

   /**
    * The dek ID.
    */
   @optional
   @versionClass(version20.class)
   public void setDekId(String dekId) {
      this.dekId = dekId;
   }

   /**
    * The old wrapped dek.
    */
   @optional
   @versionClass(version20.class)
   public String getOldWrappedDek() {
      return this.oldWrappedDek;
   }

   /**
    * The old wrapped dek.
    */
   @optional
   @versionClass(version20.class)
   public void setOldWrappedDek(String oldWrappedDek) {
      this.oldWrappedDek = oldWrappedDek;
   }

   /**
    * The old dek id.
    */
   @optional
   @versionClass(version20.class)
   public String getOldDekId() {
      return this.oldDekId;
   }

   /**
    * The old dek id.
    */
   @optional
   @versionClass(version20.class)
   public void setOldDekId(String oldDekId) {
      this.oldDekId = oldDekId;
   }

   /**
    * The KEK verifier.
    */
   @optional
   @versionClass(version20.class)
   public String getKekVerifier() {
      return this.kekVerifier;
   }

   /**
    * The KEK verifier.
    */
   @optional
   @versionClass(version20.class)
   public void setKekVerifier(String kekVerifier) {
      this.kekVerifier = kekVerifier;
   }

   /**
    * The DEK verifier.
    */
   @optional
   @versionClass(version20.class)
   public String getDekVerifier() {
      return this.dekVerifier;
   }

   /**
    * The DEK verifier.
    */
   @optional
   @versionClass(version20.class)
   public void setDekVerifier(String dekVerifier) {
      this.dekVerifier = dekVerifier;
   }

   /**
    * The old DEK verifier.
    */
   @optional
   @versionClass(version20.class)
   public String getOldDekVerifier() {
      return this.oldDekVerifier;
   }

   /**
    * The old DEK verifier.
    */
   @optional
   @versionClass(version20.class)
   public void setOldDekVerifier(String oldDekVerifier) {
      this.oldDekVerifier = oldDekVerifier;
   }

   /**
    * The initial vector.
    */
   @optional
   @versionClass(version20.class)
   public String getIv() {
      return this.iv;
   }

   /**
    * The initial vector.
    */
   @optional
   @versionClass(version20.class)
   public void setIv(String iv) {
      this.iv = iv;
   }

   /**
    * Whether syncing is in progress.
    */
   @optional
   @versionClass(version20.class)
   @Deprecated
   public Boolean isSyncing() {
      return this.syncing;
   }

   /**
    * Whether syncing is in progress.
    */
   @optional
   @versionClass(version20.class)
   public Boolean getSyncing() {
      return this.syncing;
   }

   /**
    * Whether syncing is in progress.
    */
   @optional
   @versionClass(version20.class)
   public void setSyncing(Boolean syncing) {
      this.syncing = syncing;
   }

   // Builds a multi-line dump: a header with the VMODL type name, then the inherited dynamicType
   // and dynamicProperty, then one line per property in propertyOrder order. Each line except the
   // last ends with a comma, and a closing brace follows on its own line.
   @Override
   public String toString() {
      // 720 is only the builder's initial capacity; longer output grows the buffer, so it limits
      // nothing.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.vsan.DataEncryptionConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty array prints the opening
      // bracket line and the closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // Each element is indented by StringUtil.indent and followed by a comma unless it is the
         // last; for three elements, commas follow only the first and second.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("encryptionEnabled = ").append(isEncryptionEnabled());
      objString.append(",").append("\n");
      objString.append("   ").append("kmsProviderId = ");
      if (getKmsProviderId() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string turns the key provider into its own string form,
         // which is then indented so that its lines nest under this block.
         objString.append(StringUtil.indent("" + getKmsProviderId(), false));
      }
      objString.append(",").append("\n");
      // Null strings and boxed values need no check here, because StringBuilder.append writes the
      // text null for them.
      objString.append("   ").append("kekId = ").append(getKekId());
      objString.append(",").append("\n");
      objString.append("   ").append("hostKeyId = ").append(getHostKeyId());
      objString.append(",").append("\n");
      objString.append("   ").append("dekGenerationId = ").append(getDekGenerationId());
      objString.append(",").append("\n");
      // Uses the deprecated is-form, which returns the same value as getChanging.
      objString.append("   ").append("changing = ").append(isChanging());
      objString.append(",").append("\n");
      objString.append("   ").append("eraseDisksBeforeUse = ").append(isEraseDisksBeforeUse());
      objString.append(",").append("\n");
      objString.append("   ").append("wrappedDek = ").append(getWrappedDek());
      objString.append(",").append("\n");
      objString.append("   ").append("dekId = ").append(getDekId());
      objString.append(",").append("\n");
      objString.append("   ").append("oldWrappedDek = ").append(getOldWrappedDek());
      objString.append(",").append("\n");
      objString.append("   ").append("oldDekId = ").append(getOldDekId());
      objString.append(",").append("\n");
      objString.append("   ").append("kekVerifier = ").append(getKekVerifier());
      objString.append(",").append("\n");
      objString.append("   ").append("dekVerifier = ").append(getDekVerifier());
      objString.append(",").append("\n");
      objString.append("   ").append("oldDekVerifier = ").append(getOldDekVerifier());
      objString.append(",").append("\n");
      objString.append("   ").append("iv = ").append(getIv());
      objString.append(",").append("\n");
      // The last property has no trailing comma; the closing brace goes on a new line.
      objString.append("   ").append("syncing = ").append(isSyncing());
      objString.append("\n}");
      return objString.toString();
   }
}
