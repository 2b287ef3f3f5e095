package com.vmware.cis.license.common.domain;

import com.vmware.cis.license.common.misc.Util;
import com.vmware.cis.license.common.vmodl.VmodlUtil;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

/**
 * Contains utilities related to the functionality of cloud subscriptions.
 */
public class CloudSubscriptionUtil {
   /**
    * Property key for cloud subscription flag
    */
   public static final String LICENSE_CLOUD_SUBSCRIPTION_PROPERTY
       = "cloudSubscription";

   /**
    * Default cloud subscription property value
    */
   public static final String LICENSE_CLOUD_SUBSCRIPTION_PROPERTY_DEFAULT_VALUE
       = "1";

   /**
    * Cloud subscription property key separator
    */
   public static final String PROPERTY_KEY_SEPARATOR = "|";

   private static final String EXPIRATION_PROPERTY_KEY = "expiration";

   private static final String PRODUCT_RESTRICTIONS_PROPERTY_KEY = "productRestrictions";

   /**
    * Each missing level (asset, info, license) counts as not subscribed rather than as an error.
    */
   public static boolean isSubscribedAsset(Asset asset) {
      if (asset == null) {
         return false;
      }

      if (asset.getInfo() == null) {
         return false;
      }

      License license = asset.getInfo().getLicense();
      if (license == null) {
         return false;
      }

      return isSubscriptionLicense(license.getInfo());
   }

   /**
    * Checks if the given license physically corresponds to a cloud subscription
    *
    * @param license
    *           the given license to check
    *
    * @return {@code true} for licenses that correspond to cloud subscriptions,
    *         {@code false} otherwise.
    */
   public static boolean isSubscriptionLicense(License license) {
      if (license == null) {
         return false;
      }

      return isSubscriptionLicense(license.getInfo());
   }

   public static boolean isSubscriptionLicense(LicenseInfo licenseInfo) {
      if (licenseInfo == null) {
         return false;
      }

      return isSubscriptionLicense(licenseInfo.getProperties());
   }

   public static boolean isSubscriptionLicense(KeyAnyValue[] keyAnyValues) {
      String subscription = getLicenseSubscription(keyAnyValues);
      // A present but empty value counts as not subscribed, the same as a missing key.
      boolean isSubscriptionLicense = !Util.isNullOrEmpty(subscription);
      return isSubscriptionLicense;
   }

   public static String getLicenseSubscription(KeyAnyValue[] properties) {
      if (Util.isNullOrEmpty(properties)) {
         return null;
      }

      // Only the first matching key is used; the cast throws if the stored value is not a String.
      String subscription = (String) VmodlUtil.findFirstValue(
             LICENSE_CLOUD_SUBSCRIPTION_PROPERTY, properties);
      return subscription;
   }

   public static KeyAnyValue buildCloudSubscriptionProperty() {
      KeyAnyValue keyAnyValue = new KeyAnyValueImpl();
      keyAnyValue.setKey(LICENSE_CLOUD_SUBSCRIPTION_PROPERTY);
      keyAnyValue.setValue(LICENSE_CLOUD_SUBSCRIPTION_PROPERTY_DEFAULT_VALUE);
      return keyAnyValue;
   }

   /**
    * Returns the key of the property for cloud subscription expiration date.
    */
   public static String buildCloudSubscriptionExpirationPropertyKey() {
      // Gives "cloudSubscription|expiration".
      return LICENSE_CLOUD_SUBSCRIPTION_PROPERTY
            + PROPERTY_KEY_SEPARATOR + EXPIRATION_PROPERTY_KEY;
   }

   /**
    * Returns the key of the property for product restrictions for cloud subscription.
    */
   public static String buildCloudSubscriptionProductRestrictionsPropertyKey() {
      // Gives "cloudSubscription|productRestrictions".
      return LICENSE_CLOUD_SUBSCRIPTION_PROPERTY
            + PROPERTY_KEY_SEPARATOR + PRODUCT_RESTRICTIONS_PROPERTY_KEY;
   }
}
