/*
 * Decides whether a license is a subscription license by looking for a non-empty value under the
 * "subscription" key of its properties, with overloads taking an asset, a license or license info
 * that all funnel into the LicenseInfo check.
 */
package com.vmware.cis.license.common.domain;

import com.vmware.cis.license.common.misc.Util;
import com.vmware.cis.license.common.vmodl.VmodlUtil;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

public class SubscriptionUtil {
   public static final String LICENSE_PROP_SUBSCRIPTION = "subscription";

   public static boolean isSubscriptionLicenseAssignedToAsset(Asset asset) {
      if (asset == null) {
         return false;
      }

      // A null asset gives false, but its info and license must be non-null, since the License
      // overload dereferences the license.
      License assetLicense = asset.getInfo().getLicense();
      boolean isSubscriptionLicense = isSubscriptionLicense(assetLicense);

      return isSubscriptionLicense;
   }

   /**
    * Returns whether the license is subscription.
    */
   public static boolean isSubscriptionLicense(License license) {
      boolean isSubscriptionLicense = isSubscriptionLicense(license.getInfo());

      return isSubscriptionLicense;
   }

   public static boolean isSubscriptionLicense(LicenseInfo licenseInfo) {
      String subscription = getLicenseSubscription(licenseInfo);
      boolean isSubscriptionLicense = !Util.isNullOrEmpty(subscription);

      return isSubscriptionLicense;
   }

   private static String getLicenseSubscription(LicenseInfo licenseInfo) {
      if (licenseInfo == null) {
         return null;
      }

      KeyAnyValue[] properties = licenseInfo.getProperties();
      if (Util.isNullOrEmpty(properties)) {
         return null;
      }

      // The first value under the key is cast to String, so a non-String value throws
      // ClassCastException; null info or no properties yield null, which the caller counts as not
      // a subscription.
      String subscription =
            (String) VmodlUtil.findFirstValue(LICENSE_PROP_SUBSCRIPTION, properties);

      return subscription;
   }
}
