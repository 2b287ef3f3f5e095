package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about a VASA storage provider: the provider fields of ProviderInfo plus the VASA-specific ones.
 */
@versionClass(version2.class)
@wsdlName("VasaProviderInfo")
@data
@propertyOrder({"url", "certificate", "status", "statusFault", "vasaVersion", "namespace", "lastSyncTime", "supportedVendorModelMapping", "supportedProfile", "supportedProviderProfile", "relatedStorageArray", "providerId", "certificateExpiryDate", "certificateStatus", "serviceLocation", "needsExplicitActivation", "maxBatchSize", "retainVasaProviderCertificate", "arrayIndependentProvider", "type", "category", "priority", "failoverGroupId"})
public class VasaProviderInfo extends ProviderInfo {
   // Changing this value makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;
   private String url;
   private String certificate;
   // status is a plain String, so nothing here limits it to the VasaProviderStatus constant names.
   private String status;
   // statusFault is held as a generic Exception alongside status, and nothing here keeps the two
   // consistent.
   private Exception statusFault;
   private String vasaVersion;
   private String namespace;
   // lastSyncTime and certificateExpiryDate are kept as raw Strings and are never parsed or
   // checked here.
   private String lastSyncTime;
   private VasaProviderInfo.SupportedVendorModelMapping[] supportedVendorModelMapping;
   private String[] supportedProfile;
   private String[] supportedProviderProfile;
   private VasaProviderInfo.RelatedStorageArray[] relatedStorageArray;
   private String providerId;
   private String certificateExpiryDate;
   private String certificateStatus;
   private String serviceLocation;
   // The Boolean, Long and Integer fields are boxed so that null can mean "not set". Unboxing one
   // of them while it is null throws NullPointerException.
   private Boolean needsExplicitActivation;
   private Long maxBatchSize;
   private Boolean retainVasaProviderCertificate;
   private Boolean arrayIndependentProvider;
   private String type;
   private String category;
   private Integer priority;
   private String failoverGroupId;

   // Leaves every field, including the inherited ones, at null, so that the values can be filled
   // in later through the setters.
   public VasaProviderInfo() {
   }

   // Takes the four ProviderInfo values first, then this class's fields in the same order as the
   // propertyOrder list. Swapping two arguments of the same type, such as the many String ones,
   // still compiles but fills the wrong field.
   public VasaProviderInfo(String uid, String name, String description, String version, String url, String certificate, String status, Exception statusFault, String vasaVersion, String namespace, String lastSyncTime, VasaProviderInfo.SupportedVendorModelMapping[] supportedVendorModelMapping, String[] supportedProfile, String[] supportedProviderProfile, VasaProviderInfo.RelatedStorageArray[] relatedStorageArray, String providerId, String certificateExpiryDate, String certificateStatus, String serviceLocation, Boolean needsExplicitActivation, Long maxBatchSize, Boolean retainVasaProviderCertificate, Boolean arrayIndependentProvider, String type, String category, Integer priority, String failoverGroupId) {
      // The inherited uid, name, description and version are handed to ProviderInfo and are not
      // stored again here.
      super(uid, name, description, version);
      this.url = url;
      this.certificate = certificate;
      this.status = status;
      this.statusFault = statusFault;
      this.vasaVersion = vasaVersion;
      this.namespace = namespace;
      this.lastSyncTime = lastSyncTime;
      // The arrays are stored by reference, so later changes to the caller's array show up in this
      // object.
      this.supportedVendorModelMapping = supportedVendorModelMapping;
      this.supportedProfile = supportedProfile;
      this.supportedProviderProfile = supportedProviderProfile;
      this.relatedStorageArray = relatedStorageArray;
      this.providerId = providerId;
      this.certificateExpiryDate = certificateExpiryDate;
      this.certificateStatus = certificateStatus;
      this.serviceLocation = serviceLocation;
      this.needsExplicitActivation = needsExplicitActivation;
      this.maxBatchSize = maxBatchSize;
      this.retainVasaProviderCertificate = retainVasaProviderCertificate;
      this.arrayIndependentProvider = arrayIndependentProvider;
      this.type = type;
      this.category = category;
      this.priority = priority;
      this.failoverGroupId = failoverGroupId;
   }

   @versionClass(version2.class)
   public String getUrl() {
      return this.url;
   }

   @versionClass(version2.class)
   public void setUrl(String url) {
      this.url = url;
   }

   @versionClass(version2.class)
   public String getCertificate() {
      return this.certificate;
   }

   @versionClass(version2.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @versionClass(version2.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version2.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @versionClass(version2.class)
   public Exception getStatusFault() {
      return this.statusFault;
   }

   @versionClass(version2.class)
   public void setStatusFault(Exception statusFault) {
      this.statusFault = statusFault;
   }

   @versionClass(version2.class)
   public String getVasaVersion() {
      return this.vasaVersion;
   }

   @versionClass(version2.class)
   public void setVasaVersion(String vasaVersion) {
      this.vasaVersion = vasaVersion;
   }

   @versionClass(version2.class)
   public String getNamespace() {
      return this.namespace;
   }

   @versionClass(version2.class)
   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   @versionClass(version2.class)
   public String getLastSyncTime() {
      return this.lastSyncTime;
   }

   @versionClass(version2.class)
   public void setLastSyncTime(String lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
   }

   @versionClass(version2.class)
   public VasaProviderInfo.SupportedVendorModelMapping[] getSupportedVendorModelMapping() {
      // Returns the stored array itself, so a caller that edits it changes this object's state.
      return this.supportedVendorModelMapping;
   }

   @versionClass(version2.class)
   public void setSupportedVendorModelMapping(VasaProviderInfo.SupportedVendorModelMapping[] supportedVendorModelMapping) {
      // Stores the array as given, with no copy and no null or element checks; null and empty
      // arrays are both kept as they are.
      this.supportedVendorModelMapping = supportedVendorModelMapping;
   }

   @versionClass(version2.class)
   public String[] getSupportedProfile() {
      return this.supportedProfile;
   }

   @versionClass(version2.class)
   public void setSupportedProfile(String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   @versionClass(version2.class)
   public String[] getSupportedProviderProfile() {
      return this.supportedProviderProfile;
   }

   @versionClass(version2.class)
   public void setSupportedProviderProfile(String[] supportedProviderProfile) {
      this.supportedProviderProfile = supportedProviderProfile;
   }

   @versionClass(version2.class)
   public VasaProviderInfo.RelatedStorageArray[] getRelatedStorageArray() {
      return this.relatedStorageArray;
   }

   @versionClass(version2.class)
   public void setRelatedStorageArray(VasaProviderInfo.RelatedStorageArray[] relatedStorageArray) {
      this.relatedStorageArray = relatedStorageArray;
   }

   @versionClass(version2.class)
   public String getProviderId() {
      return this.providerId;
   }

   @versionClass(version2.class)
   public void setProviderId(String providerId) {
      this.providerId = providerId;
   }

   @versionClass(version2.class)
   public String getCertificateExpiryDate() {
      return this.certificateExpiryDate;
   }

   @versionClass(version2.class)
   public void setCertificateExpiryDate(String certificateExpiryDate) {
      this.certificateExpiryDate = certificateExpiryDate;
   }

   @versionClass(version2.class)
   public String getCertificateStatus() {
      return this.certificateStatus;
   }

   @versionClass(version2.class)
   public void setCertificateStatus(String certificateStatus) {
      this.certificateStatus = certificateStatus;
   }

   @versionClass(version2.class)
   public String getServiceLocation() {
      return this.serviceLocation;
   }

   @versionClass(version2.class)
   public void setServiceLocation(String serviceLocation) {
      this.serviceLocation = serviceLocation;
   }

   // Returns a Boolean that may be null, so a caller needs a null check before using it in a
   // condition.
   @versionClass(version2.class)
   public Boolean isNeedsExplicitActivation() {
      return this.needsExplicitActivation;
   }

   @versionClass(version2.class)
   public void setNeedsExplicitActivation(Boolean needsExplicitActivation) {
      this.needsExplicitActivation = needsExplicitActivation;
   }

   @versionClass(version2.class)
   public Long getMaxBatchSize() {
      return this.maxBatchSize;
   }

   // Any Long is accepted, including null, zero and negative values, because no range check is
   // done here.
   @versionClass(version2.class)
   public void setMaxBatchSize(Long maxBatchSize) {
      this.maxBatchSize = maxBatchSize;
   }

   @versionClass(version2.class)
   public Boolean isRetainVasaProviderCertificate() {
      return this.retainVasaProviderCertificate;
   }

   @versionClass(version2.class)
   public void setRetainVasaProviderCertificate(Boolean retainVasaProviderCertificate) {
      this.retainVasaProviderCertificate = retainVasaProviderCertificate;
   }

   @versionClass(version2.class)
   public Boolean isArrayIndependentProvider() {
      return this.arrayIndependentProvider;
   }

   @versionClass(version2.class)
   public void setArrayIndependentProvider(Boolean arrayIndependentProvider) {
      this.arrayIndependentProvider = arrayIndependentProvider;
   }

   @versionClass(version2.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version2.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version2.class)
   public String getCategory() {
      return this.category;
   }

   @versionClass(version2.class)
   public void setCategory(String category) {
      this.category = category;
   }

   @versionClass(version2.class)
   public Integer getPriority() {
      return this.priority;
   }

   // priority is stored without bounds checking, so any Integer value or null is kept.
   @versionClass(version2.class)
   public void setPriority(Integer priority) {
      this.priority = priority;
   }

   @versionClass(version2.class)
   public String getFailoverGroupId() {
      return this.failoverGroupId;
   }

   @versionClass(version2.class)
   public void setFailoverGroupId(String failoverGroupId) {
      this.failoverGroupId = failoverGroupId;
   }

   // Has a single constant, online, and every other status a provider reports has no constant
   // here.
   @versionClass(version2.class)
   @wsdlName("VasaProviderStatus")
   public static enum VasaProviderStatus {
      online;
   }

   /**
    * Data object SupportedVendorModelMapping.
    */
   @versionClass(version2.class)
   @wsdlName("SupportedVendorModelMapping")
   @data
   public static class SupportedVendorModelMapping extends DynamicDataImpl {
      /**
       * Declares no fields of its own here, so anything it carries comes from DynamicDataImpl.
       */
      private static final long serialVersionUID = 1L;
   }

   /**
    * Data object RelatedStorageArray.
    */
   @versionClass(version2.class)
   @wsdlName("RelatedStorageArray")
   @data
   public static class RelatedStorageArray extends DynamicDataImpl {
      /**
       * Like SupportedVendorModelMapping, it adds no fields beyond DynamicDataImpl.
       */
      private static final long serialVersionUID = 1L;
   }
}
