package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;

/**
 * Factory for entry-point of the Query Service API.
 */
public interface QueryServiceFactory {

  /**
   * Each call opens a new connection bound to the given lookup; the caller owns it and must close
   * it.
   */
  QueryServiceConnection open(DataSourceLookup lookup);
}
