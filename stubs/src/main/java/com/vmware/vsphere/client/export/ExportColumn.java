// Stand-in for the web client export library's com.vmware.vsphere.client.export.ExportColumn: a column of exported list data.
package com.vmware.vsphere.client.export;

/**
 * A column of exported list data: the property whose values it holds and its kind.
 */
public class ExportColumn {

   /** The property of the listed objects shown in this column. */
   public String propertyName;

   /** The kind of the column; null for a plain property column. */
   public ColumnType type;
}
