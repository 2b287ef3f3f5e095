package com.vmware.vcenter.apigw.common;

import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.Validate.notBlank;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Each capability pairs a string value with a category, and fromString matches on both, so one
 * string value could be reused in different categories without clashing.
 */
public enum ApiGwCapability {

   /**
    * Requires service account authentication.
    */
   SECURITY_SVC_ACCT("SVC-ACCT", ApiGwCapabilityCategory.SECURITY),

   /**
    * Indicates that the resource containing requests with this capability
    * expose VMODL1 vCenter management endpoints.
    */
   VMODL1_VPXD("VPXD", ApiGwCapabilityCategory.VMODL1),

   /**
    * Indicates that the resource containing requests with this capability
    * expose VMODL1 Storage Policy Based Mgmt endpoints.
    */
   VMODL1_SPBM("SPBM", ApiGwCapabilityCategory.VMODL1),

   /**
    * Indicates that the resource containing requests with this capability
    * expose VMODL1 vSAN Health endpoints.
    */
   VMODL1_VSAN_HEALTH("VSANH", ApiGwCapabilityCategory.VMODL1),

   /**
    * Indicates that the resource containing requests with this capability
    * expose VMODL1 analytics cloud health endpoints.
    */
   VMODL1_ANALYTICS_CLOUD_HEALTH("PHCH", ApiGwCapabilityCategory.VMODL1),

   /**
    * Indicates that the resource containing requests with this capability
    * expose VAPI REST endpoints.
    */
   VAPI_ENDPOINT_REST("VAPI-EP-REST", ApiGwCapabilityCategory.REST);

   private final String _stringValue;

   private final ApiGwCapabilityCategory _category;

   ApiGwCapability(@Nonnull String value, @Nonnull ApiGwCapabilityCategory category) {
      // A blank string value fails enum class initialization, which makes the whole enum unusable.
      this._stringValue = notBlank(value);
      this._category = category;
   }

   @Nonnull
   public String getStringValue() {
      return _stringValue;
   }

   @Nonnull
   public ApiGwCapabilityCategory getCategory() {
      return _category;
   }

   /**
    * Returns null instead of throwing for a null category, a blank value or no match. Matching is
    * exact and case-sensitive: "vpxd" in VMODL1 gives null, while "VPXD" gives VMODL1_VPXD.
    */
   @Nullable
   public static ApiGwCapability fromString(@Nullable ApiGwCapabilityCategory category,
                                            @Nullable String value) {
      if (category == null) {
         return null;
      }
      if (isBlank(value)) {
         return null;
      }

      // Linear scan over all constants. The first constant with the same category and value wins.
      for (ApiGwCapability capability : ApiGwCapability.values()) {
         if (capability.getCategory() != category) {
            continue;
         }
         if (capability.getStringValue().equals(value)) {
            return capability;
         }
      }
      return null;
   }
}
