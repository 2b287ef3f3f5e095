// Stand-in for the web client export library's com.vmware.vsphere.client.export.ExportListSpec: the export request handed to the mutation service.
package com.vmware.vsphere.client.export;

import com.vmware.vise.data.query.ResultItem;

/**
 * A request to export list data: the items (one property value per column, in column order),
 * the columns and the format.
 */
public class ExportListSpec {

   public ResultItem[] items;

   public ExportColumn[] columns;

   public ExportFormat format;
}
