package com.vmware.vise.vim.security.sso.impl;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vise.vim.security.sso.SsoLocator;
import com.vmware.vise.vim.security.sso.SsoServerInfo;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  An {@link SsoLocator} implementation that tries the given
 *  {@link SsoLocator}s in order until one of them returns a result.
 *
 */
public class DynamicSsoLocator implements SsoLocator {

   /**
    * Order matters. Earlier locators take precedence, and later ones are asked only when an
    * earlier one throws or returns null.
    */
   private SsoLocator[] _ssoLocators;

   private final static Log _logger = LogFactory.getLog(DynamicSsoLocator.class);

   /**
    * DynamicSsoLocator Constructor
    * @param ssoLocators
    * - An array of SsoLocator which is used in the order, it appears in the array.
    */
   public DynamicSsoLocator(SsoLocator[] ssoLocators) {
      this._ssoLocators = ssoLocators;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.security.sso.SsoLocator#getSsoServerInfo()
    */
   @Override
   public SsoServerInfo getSsoServerInfo() throws Exception {
      Map<SsoDomain, SsoServerInfo> infos = getSsoServerInfos();
      // Returns null when the winning locator's map has no entry for the local domain.
      return infos.get(SsoDomain.getLocal());
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.security.sso.SsoLocator#getSsoServerInfos()
    */
   @Override
   public Map<SsoDomain, SsoServerInfo> getSsoServerInfos() throws Exception {
      Map<SsoDomain, SsoServerInfo> ssoServerInfo = null;
      // Only the first failure is kept for rethrowing. Later failures are only logged.
      Exception exception = null;
      for (SsoLocator ssoLocator : this._ssoLocators) {
         try {
            ssoServerInfo = ssoLocator.getSsoServerInfos();
            // A null result counts as a miss, so the next locator is tried.
            if (ssoServerInfo != null) {
               return ssoServerInfo;
            }
         } catch (Exception ex) {
            _logger.error("Error when fetching sso info from "
                  + ssoLocator.getClass().getSimpleName(), ex);
            if (exception == null) {
               exception = ex;
            }
         }
      }
      throw exception;
   }

}
