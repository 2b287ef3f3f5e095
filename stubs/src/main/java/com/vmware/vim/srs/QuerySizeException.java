// Stand-in for the statistics report library's error of a query larger than the administrator allows.
package com.vmware.vim.srs;

import com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;

public class QuerySizeException extends ReportException {
   private static final long serialVersionUID = 1L;

   public QuerySizeException(RestrictedByAdministrator cause) {
      super(cause.getMessage(), cause);
   }
}
