package com.vmware.vcf.common.nsxt.sdk.client.connection;

/**
 * Groups operation classes whose methods follow neither the CRUD nor the lookup shape.
 */
public interface CustomOperation {
  // just a marker interface
}
