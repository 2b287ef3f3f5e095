package com.vmware.vsphere.client.common.error;

import com.vmware.vise.core.model.service;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Collects errors information which is used by views like the error dialog.
 */
@service
public interface ErrorReportService {
   /**
    * Gets error report data for a given error
    */
   ErrorReportData getReportData(ErrorReportArgs errorReportArgs);

   /**
    * Gets error stack for a given server error. Error stack is an internal tree-like data
    * structure that expresses linked/aggregated errors
    */
   ErrorStack getErrorStack(ErrorReportArgs errorReportArgs);

   /**
    * Transforms the given error information to an {@link ErrorStack} structure 
    */
   ErrorStack toErrorStack(VcService vc, Object error);
}
