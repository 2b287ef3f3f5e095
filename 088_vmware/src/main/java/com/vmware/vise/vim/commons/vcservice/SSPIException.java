/*
 * Checked exception whose message puts the url into the same localized connection-error text as
 * the peer fault; the second constructor also keeps the cause.
 */
package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vise.vim.commons.I18nUtil;

@SuppressWarnings("serial")
public class SSPIException extends Exception {

   private static final long serialVersionUID = 1L;

   private static final String SSPI_ERROR = I18nUtil
      .getLocalizedString("error.vc.connectionError");

   public SSPIException(String url) {
      super(String.format(SSPI_ERROR, url));
   }

   public SSPIException(String url, Throwable cause) {
      super(String.format(SSPI_ERROR, url), cause);
   }

}
