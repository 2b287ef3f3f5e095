package com.vmware.vise.vim.commons.security;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vise.security.internal.SecurityUtil;

/**
 * Fault raised when an action is requested to the vc, that requires active
 * connection but there is none
 */
public class NotAuthenticatedError extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   private static final String NOT_AUTHENTICATED = 
         SecurityUtil.getLocalizedString("error.NotAuthenticated");

   /**
    * The message is looked up once per class load, so every instance carries the same localized
    * text.
    */
   public NotAuthenticatedError() {
      super.setMessage(NOT_AUTHENTICATED);
   }

   public NotAuthenticatedError(Throwable cause) {
      super.setMessage(NOT_AUTHENTICATED);
      // initCause may be called only once, so a subclass or caller cannot set a different cause
      // later.
      super.initCause(cause);
   }

}
