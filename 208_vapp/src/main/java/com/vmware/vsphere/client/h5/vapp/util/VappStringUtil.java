package com.vmware.vsphere.client.h5.vapp.util;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Utility class helping to retrieve vApp-related localized strings from the
 * resource bundle.
 */
public class VappStringUtil {

   /**
    * Base name of the resource bundle; every lookup in this class goes through it, so renaming the
    * bundle file means changing this value.
    */
   private static final String H5_VAPPP_SERVICE_STRINGS = "h5vappservice";

   private VappStringUtil() {
      // Avoid instantiation
   }

   /**
    * Retrieves the localized version of the given vApp string.
    *
    * @param key such as "vapp.summary.productUrl"
    * @return The localized string as read from the "h5vappservice"
    * resource bundle
    */
   public static String getString(String key) {
      // Loading through this class's own class loader, not the thread context loader, ties the
      // lookup to the bundle packaged beside this utility, so callers from other modules still
      // resolve vApp keys.
      return ResourceUtil.getString(H5_VAPPP_SERVICE_STRINGS, key,
            VappStringUtil.class.getClassLoader());
   }

   /**
    * Same as {@link #getString(String)} but can take additional parameters into
    * account.
    *
    * @param key See {@link #getString(String)}
    * @param parameters the strings which can be used in the localized
    * template. If we take "vapp.ovf.ovfVersion=The OVF version is: {0}" as a
    * localized template, the string replacing "{0}" should be passed as
    * elements in an array in the <code>parameters</code> parameter.
    * @return See {@link #getString(String)}
    */
   public static String getString(String key, String ...parameters) {
      // Java picks the no-parameter overload when no extra arguments are passed, so this one runs
      // only when at least one parameter is given.
      return ResourceUtil.getString(H5_VAPPP_SERVICE_STRINGS, key, parameters,
            VappStringUtil.class.getClassLoader());
   }
}
