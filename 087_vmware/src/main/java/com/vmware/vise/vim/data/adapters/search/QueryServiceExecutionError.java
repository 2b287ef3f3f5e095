package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vise.vim.data.adapters.search.impl.Utils;

/**
 * Class containing the information captured pertaining to a Execution problem.
 * This class extends Runtime fault.
 */
public class QueryServiceExecutionError extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   private static final String EXECUTION_ERROR = Utils
         .getLocalizedString("error.searchProvider.executionError");

   public QueryServiceExecutionError(String query, Throwable cause) {
      // The localized template is formatted with the query text as its argument.
      this.setMessage(String.format(EXECUTION_ERROR, query));
      this.initCause(cause);
   }
}
