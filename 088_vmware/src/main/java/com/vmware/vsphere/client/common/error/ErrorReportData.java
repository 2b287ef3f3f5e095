package com.vmware.vsphere.client.common.error;

import com.vmware.vise.core.model.data;

/**
 * The error report of a failed operation, as {@link ErrorReportService#getReportData} gives it.
 */
@data
public class ErrorReportData {
}
