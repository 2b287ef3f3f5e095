package com.vmware.vsphere.client.h5.rp.util;

import com.vmware.vise.util.i18n.ResourceUtil;

public class ResourcePoolStringUtil {

   /**
    * Base name of the resource bundle that holds this package's localized strings.
    */
   public static final String H5_RP_SERVICE_STRINGS = "h5rpservice";

   /**
    * The method loads a string from the h5rpservice string bundle based on the
    * given key.
    *
    * @param key
    *           - key from the properties file
    * @return the loaded string
    */
   public static String getString(String key) {
      // The bundle is loaded through this class's class loader, so it must be on the same
      // classpath as this class.
      return ResourceUtil.getString(H5_RP_SERVICE_STRINGS, key,
            ResourcePoolStringUtil.class.getClassLoader());
   }

   /**
    * The method loads a string from the h5rpservice string bundle based on the
    * given key, filled in with the given parameters.
    *
    * @param key
    *           - key from the properties file
    * @param parameters
    *           - the parameters to be inserted
    * @return the loaded string
    */
   public static String getString(String key, String... parameters) {
      // Parameters fill the placeholders of the localized message in the order given.
      return ResourceUtil.getString(H5_RP_SERVICE_STRINGS, key, parameters,
            ResourcePoolStringUtil.class.getClassLoader());
   }
}
