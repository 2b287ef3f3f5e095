/*
 * Reports a failed connection to a VC as a runtime fault, with the underlying failure kept as its
 * cause.
 */
package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vise.vim.commons.I18nUtil;

@SuppressWarnings("serial")
public class PeerVcConnectionError extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   /**
    * Looked up once when the class loads; each message puts the url into this format text.
    */
   private static final String CONNECTION_ERROR = I18nUtil
      .getLocalizedString("error.vc.connectionError");

   public PeerVcConnectionError(String url, Throwable cause) {
      this.setMessage(String.format(CONNECTION_ERROR, url));
      this.initCause(cause);
   }

}
