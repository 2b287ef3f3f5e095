/*
 * Carries the description of a VASA provider, inherited from VasaProviderInfo, together with a
 * reference to the managed provider object it describes, so one value holds both. The all-argument
 * constructor hands its first 27 values to the superclass and keeps only the last one, the
 * reference, in this class. The accessors read and write that one field. toString renders the
 * inherited properties and then the reference, in the same order as the constructor parameters, as
 * an indented block headed by the type name.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.version.v6_8_7;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Internal data object pairing a provider reference with its VASA provider information.
 */
@data
@internal
@propertyOrder({"provider"})
@versionClass(v6_8_7.class)
@wsdlName("SmsProviderWithProviderInfo")
public class ProviderWithProviderInfo extends VasaProviderInfo {
   private static final long serialVersionUID = 1L;

   // Reference to the provider managed object; null when unset, which toString prints as the word
   // null. It is the only property this class adds, matching the single name in propertyOrder.
   public ManagedObjectReference provider;

   // Leaves provider null so that it can be filled in later through setProvider.
   public ProviderWithProviderInfo() {
   }

   // Takes 28 values: the first 27 describe the provider and go to the superclass, and the last is
   // the reference kept here.
   public ProviderWithProviderInfo(
      String uid,
      String name,
      String description,
      String version,
      String url,
      String certificate,
      String status,
      Exception statusFault,
      String vasaVersion,
      String namespace,
      String lastSyncTime,
      VasaProviderInfo.SupportedVendorModelMapping[] supportedVendorModelMapping,
      String[] supportedProfile,
      String[] supportedProviderProfile,
      VasaProviderInfo.RelatedStorageArray[] relatedStorageArray,
      String providerId,
      String certificateExpiryDate,
      String certificateStatus,
      String serviceLocation,
      Boolean needsExplicitActivation,
      Long maxBatchSize,
      Boolean retainVasaProviderCertificate,
      Boolean arrayIndependentProvider,
      String type,
      String category,
      Integer priority,
      String failoverGroupId,
      ManagedObjectReference provider) {
      // Arguments are matched by position only. Since most are Strings, swapping two of them would
      // still compile but store each value in the other's property, so keep this list in the same
      // order as the parameters above.
      super(
         uid,
         name,
         description,
         version,
         url,
         certificate,
         status,
         statusFault,
         vasaVersion,
         namespace,
         lastSyncTime,
         supportedVendorModelMapping,
         supportedProfile,
         supportedProviderProfile,
         relatedStorageArray,
         providerId,
         certificateExpiryDate,
         certificateStatus,
         serviceLocation,
         needsExplicitActivation,
         maxBatchSize,
         retainVasaProviderCertificate,
         arrayIndependentProvider,
         type,
         category,
         priority,
         failoverGroupId);
      // Assigned after the superclass call because Java requires super(...) to run first; the
      // reference is stored as given, without copying.
      this.provider = provider;
   }

   // The annotation records that the reference points to a
   // com.vmware.vim.binding.sms.provider.Provider object; the getter returns the stored reference
   // itself.
   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @versionClass(v6_8_7.class)
   public ManagedObjectReference getProvider() {
      return this.provider;
   }

   // No check is made on the argument, so null or any other reference is stored as is.
   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @versionClass(v6_8_7.class)
   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }

   /**
    * This method returns a string representation of this object. In addition to the
    * name-value pairs of the properties, the string includes the type name
    * of the object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // 1200 is only the starting capacity; the builder grows if the text is longer, so the value
      // affects speed, not the output.
      StringBuilder objString = new StringBuilder(1200);
      objString.append("(sms.ProviderWithProviderInfo) {\n");
      objString.append("   " ).append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   " ).append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints its header with nothing between the
      // brackets: (vmodl.DynamicProperty) [ then a newline and    ].
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element is turned into text and passed through StringUtil.indent with true, so
            // multi-line element text lines up under this block.
            objString.append("      " ).append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last; with two elements a and b the lines
            // read a, then b, then the closing bracket.
            if (i < this.getDynamicProperty().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("uid = ").append(this.getUid()).append(",\n");
      objString.append("   " ).append("name = ").append(this.getName()).append(",\n");
      objString.append("   " ).append("description = ").append(this.getDescription()).append(",\n");
      objString.append("   " ).append("version = ").append(this.getVersion()).append(",\n");
      objString.append("   " ).append("url = ").append(this.getUrl()).append(",\n");
      objString.append("   " ).append("certificate = ").append(this.getCertificate()).append(",\n");
      objString.append("   " ).append("status = ").append(this.getStatus()).append(",\n");
      // A single fault rather than a list, so it is indented with false and written straight after
      // the label instead of inside brackets.
      objString.append("   " ).append("statusFault = ");
      if (this.getStatusFault() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getStatusFault(), false));
      }
      objString.append(",\n");
      objString.append("   " ).append("vasaVersion = ").append(this.getVasaVersion()).append(",\n");
      objString.append("   " ).append("namespace = ").append(this.getNamespace()).append(",\n");
      objString.append("   " ).append("lastSyncTime = ").append(this.getLastSyncTime()).append(",\n");
      objString.append("   " ).append("supportedVendorModelMapping = ");
      if (this.getSupportedVendorModelMapping() == null) {
         objString.append("null");
      } else {
      objString.append("(sms.provider.SupportedVendorModelMapping) [").append("\n");
         for (int i = 0; i < this.getSupportedVendorModelMapping().length; i++) {
            objString.append("      " ).append(StringUtil.indent("" + this.getSupportedVendorModelMapping()[i], true));
            if (i < this.getSupportedVendorModelMapping().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("supportedProfile = ");
      if (this.getSupportedProfile() == null) {
         objString.append("null");
      } else {
      // Profile strings are appended raw, without indent, since each is a single value; a null
      // entry prints as null.
      objString.append("(STRING) [").append("\n");
         for (int i = 0; i < this.getSupportedProfile().length; i++) {
            objString.append("      " ).append(this.getSupportedProfile()[i]);
            if (i < this.getSupportedProfile().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("supportedProviderProfile = ");
      if (this.getSupportedProviderProfile() == null) {
         objString.append("null");
      } else {
      objString.append("(STRING) [").append("\n");
         for (int i = 0; i < this.getSupportedProviderProfile().length; i++) {
            objString.append("      " ).append(this.getSupportedProviderProfile()[i]);
            if (i < this.getSupportedProviderProfile().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("relatedStorageArray = ");
      if (this.getRelatedStorageArray() == null) {
         objString.append("null");
      } else {
      objString.append("(sms.provider.RelatedStorageArray) [").append("\n");
         for (int i = 0; i < this.getRelatedStorageArray().length; i++) {
            objString.append("      " ).append(StringUtil.indent("" + this.getRelatedStorageArray()[i], true));
            if (i < this.getRelatedStorageArray().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      // Scalar properties are appended directly; a null string or wrapper value shows as null
      // through StringBuilder's own handling.
      objString.append("   " ).append("providerId = ").append(this.getProviderId()).append(",\n");
      objString.append("   " ).append("certificateExpiryDate = ").append(this.getCertificateExpiryDate()).append(",\n");
      objString.append("   " ).append("certificateStatus = ").append(this.getCertificateStatus()).append(",\n");
      objString.append("   " ).append("serviceLocation = ").append(this.getServiceLocation()).append(",\n");
      objString.append("   " ).append("needsExplicitActivation = ").append(this.isNeedsExplicitActivation()).append(",\n");
      objString.append("   " ).append("maxBatchSize = ").append(this.getMaxBatchSize()).append(",\n");
      objString.append("   " ).append("retainVasaProviderCertificate = ").append(this.isRetainVasaProviderCertificate()).append(",\n");
      objString.append("   " ).append("arrayIndependentProvider = ").append(this.isArrayIndependentProvider()).append(",\n");
      objString.append("   " ).append("type = ").append(this.getType()).append(",\n");
      objString.append("   " ).append("category = ").append(this.getCategory()).append(",\n");
      objString.append("   " ).append("priority = ").append(this.getPriority()).append(",\n");
      objString.append("   " ).append("failoverGroupId = ").append(this.getFailoverGroupId()).append(",\n");
      // provider is the last property, so it ends without the comma and newline the others have; a
      // property added after it needs its separator added here.
      objString.append("   " ).append("provider = ");
      if (this.getProvider() == null) {
         objString.append("null");
      } else {
      // Same null-or-indent pattern as statusFault: the reference text is indented with false and
      // follows the label.
      objString.append(StringUtil.indent("" + this.getProvider(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
