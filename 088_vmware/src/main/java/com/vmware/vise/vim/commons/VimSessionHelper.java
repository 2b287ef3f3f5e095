package com.vmware.vise.vim.commons;

import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * The current user session's VC services as an object (for callers that keep a helper instance
 * instead of calling {@link VimSessionUtil} statically).
 */
public class VimSessionHelper {
   /**
    * One shared, stateless instance; every call is answered by VimSessionUtil for the current
    * session.
    */
   private static final VimSessionHelper INSTANCE = new VimSessionHelper();

   public static VimSessionHelper getInstance() {
      return INSTANCE;
   }

   /**
    * The VC service of the current session's linked VC groups with the given service id, or
    * null when the session has none.
    */
   public VcService getService(String serviceId) {
      return VimSessionUtil.getService(serviceId);
   }
}
