package com.vmware.vise.search.impl;

import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * An ObjectSearch engine request may optionally be handled in specific context of each request
 * (e.g. using some specific {@link VcService} if the request relates to a specific target).
 * This is an object for holding such contextual information.
 */
public class QueryContext {
   private final VcService _targetSpecificVcService;

   /**
    * Constructor
    * @param vcServerGuid server guid for the target VC
    */
   public QueryContext(final String vcServerGuid) {
      // A null GUID means the request relates to no specific target, so the service is left null.
      if (vcServerGuid == null) {
         this._targetSpecificVcService = null;
         return;
      }

      final VcService vcService = VimSessionUtil.getService(vcServerGuid);
      // An unknown GUID fails at construction instead of leaving a null service that would look
      // like a request with no target.
      if (vcService == null) {
         throw new IllegalArgumentException(
               "Cannot locate the " + VcService.class.getSimpleName()
                     + " with serverGuid=" + vcServerGuid);
      }

      this._targetSpecificVcService = vcService;
   }

   /**
    * Constructor
    * @param targetSpecificVcService VC service for handling a specific target
    */
   public QueryContext(final VcService targetSpecificVcService) {
      this._targetSpecificVcService = targetSpecificVcService;
   }

   /**
    * The {@link VcService} to be used for a target-specific ObjectSearch engine
    * request.  This will be null if the search engine request does not relate
    * to a specific target.
    * @return VC service to be used for a target-specific ObjectSearch engine
    * request
    */
   public VcService getTargetSpecificVcService() {
      return this._targetSpecificVcService;
   }
}
