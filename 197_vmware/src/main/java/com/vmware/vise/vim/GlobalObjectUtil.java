package com.vmware.vise.vim;

import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;

import java.net.URI;

/**
 * Util class which define general data and convenient functions for working with the global object
 */
public class GlobalObjectUtil {

   public final static String NAMESPACE = "vsphere:";
   /**
    * Evaluates to "vsphere:vSphereClientInstance".
    */
   public final static String VSPHERE_CLIENT_TYPE =
                                       NAMESPACE + "vSphereClientInstance";
   /* Hard coded instance id of the global object */
   public final static String ROOT_OBJECT_ID = "root";

   /**
    * This method generates the global object URI.
    * 
    * @return URI of the global object.
    */
   public static URI getVSphereClientInstance() {
      // Always built from the same type and id, so every call yields an equal URI.
      return DefaultUriSchemeUtil
               .createUri(VSPHERE_CLIENT_TYPE, ROOT_OBJECT_ID);
   }
}
