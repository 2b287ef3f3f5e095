// Stand-in for the web client export library's com.vmware.vsphere.client.export.ColumnType: the kinds of exported columns its callers test.
package com.vmware.vsphere.client.export;

/**
 * The kind of an exported column. A column without a kind exports the value of its property; a
 * {@link #CUSTOM} column exports the custom attribute its property name names.
 */
public enum ColumnType {
   CUSTOM
}
