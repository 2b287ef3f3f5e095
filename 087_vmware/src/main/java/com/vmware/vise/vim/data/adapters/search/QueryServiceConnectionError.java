package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vim.binding.vmodl.RuntimeFault;

/**
 * Class containing the information captured pertaining to a Connection problem.
 * This class extends Runtime fault.
 */
public class QueryServiceConnectionError extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   public QueryServiceConnectionError(String message, Throwable cause) {
      // The message is set directly, not through a localized template.
      this.setMessage(message);
      this.initCause(cause);
   }
}
