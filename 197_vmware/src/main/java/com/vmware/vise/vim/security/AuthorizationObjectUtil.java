package com.vmware.vise.vim.security;

import com.vmware.vapi.std.DynamicID;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;

import java.net.URI;

/**
 * Utility class which keeps constant values for Security model.
 */
public class AuthorizationObjectUtil {

   /*
    * This is the id of the root permission object.
    */
   private static final String GLOBAL_PERMISSION_ID = "global-permission";
   /*
    * This is the type of the root permission object.
    */
   private static final String GLOBAL_PERMISSION_TYPE = "PermissionFolder";
   /*
    * This is used as an id for the root node URI
    */
   private static final String ROOT_NODE_ID = "root";
   /*
    * AUTH_SERVICE_ROOT represents the global permission folder.
    */
   public static final DynamicID AUTH_SERVICE_ROOT = new DynamicID();

   static {
      // The root DynamicID is a mutable public constant, set up once when the class loads.
      AUTH_SERVICE_ROOT.setId(GLOBAL_PERMISSION_ID);
      AUTH_SERVICE_ROOT.setType(GLOBAL_PERMISSION_TYPE);
   }

   /*
    * Common namespace for all ACL resources
    */
   private static final String NAMESPACE = "acl:";

   /*
    * Default type for ROOT_NODE_URI
    */
   public static final String ROOT_PERMISSON_NODE_TYPE = NAMESPACE
         + "RootPermissionNode";

   /**
    * The root URI has the type "acl:RootPermissionNode" and the id "root".
    */
   public static final URI ROOT_NODE_URI = DefaultUriSchemeUtil.createUri(
         ROOT_PERMISSON_NODE_TYPE, ROOT_NODE_ID);

}
