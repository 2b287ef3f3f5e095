package com.vmware.vise.mvc.listview;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vsphere.client.export.ExportColumn;
import com.vmware.vsphere.client.export.ExportFormat;

/**
 * Encapsulates the data required to perform an export of list view data
 * As such, this class is used to transfer information between the client
 * and server
 */
@Dto
public class ListViewExportSpec {
   /**
    * The spec of the list view that is being exported
    */
   public ListViewSpec listViewSpec;

   /**
    * Identifies the selected ids of the rows from the list view that are being exported
    *
    * <p>When the list view is part of another extension (e.g. relation)
    * the ids should be in the format of a context object </p>
    */
   public String[] selectedObjectIds;

   /**
    * Describes the columns that the server side code needs to describe in the exported data
    */
   public ExportColumn[] columns;

   /**
    * The format that will be used for export
    */
   public ExportFormat format = ExportFormat.CSV;

}
