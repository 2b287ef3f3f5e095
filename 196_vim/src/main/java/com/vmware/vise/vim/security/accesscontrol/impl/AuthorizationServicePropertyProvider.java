package com.vmware.vise.vim.security.accesscontrol.impl;

import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;

import java.net.URI;

/**
 * PropertyProvider bean that provides properties not
 * implemented by the VC Authorization Service
 */
public class AuthorizationServicePropertyProvider implements PropertyProviderBean {
   /**
    * Gives the root permission node a localized display name. The URI argument is not used.
    */
   @type("acl:RootPermissionNode")
   public String getName(URI authzRoot) {
      return VimServicesVsphereUtil.getLocalizedString("AuthzService.rootNodeName");
   }
}
