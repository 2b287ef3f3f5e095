// Stand-in for the web client export library's mutation provider: writes an ExportListSpec's items as a download of the reporting service.
package com.vmware.vsphere.client.export;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.reporting.service.DownloadService;
import com.vmware.vise.reporting.service.data.FileDownloadable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The export of list data: the spec's items written as its format says (CSV: a header of the
 * columns' property names, then a line per item with a field per column, quoted where a value holds
 * a comma, quote or line break) into a temporary file, handed to the download service as a
 * {@link FileDownloadable}; the result is the download's URL.
 */
public class ExportMutationProvider implements MutationProvider {

   private final DownloadService _downloadService;

   public ExportMutationProvider(DownloadService downloadService) {
      _downloadService = downloadService;
   }

   public OperationResult add(ExportListSpec spec) throws Exception {
      StringBuilder csv = new StringBuilder();
      for (int i = 0; i < spec.columns.length; i++) {
         csv.append(i == 0 ? "" : ",").append(field(spec.columns[i].propertyName));
      }
      csv.append("\r\n");
      for (ResultItem item : spec.items) {
         for (int i = 0; i < item.properties.length; i++) {
            PropertyValue pv = item.properties[i];
            csv.append(i == 0 ? "" : ",").append(field(pv == null || pv.value == null ? "" : pv.value.toString()));
         }
         csv.append("\r\n");
      }
      File file = File.createTempFile("export", ".csv");
      Files.writeString(file.toPath(), csv, StandardCharsets.UTF_8);
      OperationResult result = new OperationResult();
      result.result = _downloadService.createUrl(new FileDownloadable(file));
      return result;
   }

   private static String field(String value) {
      if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
         return "\"" + value.replace("\"", "\"\"") + "\"";
      }
      return value;
   }
}
