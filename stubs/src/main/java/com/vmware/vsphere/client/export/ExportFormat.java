// Stand-in for the web client export library's com.vmware.vsphere.client.export.ExportFormat: the export formats its callers use.
package com.vmware.vsphere.client.export;

/**
 * The format of exported list data.
 */
public enum ExportFormat {
   /** Comma-separated values, one line per item, one field per column. */
   CSV
}
