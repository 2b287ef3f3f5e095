package com.vmware.vise.search.transport.impl;

import com.vmware.vise.core.model.optional;
import com.vmware.vise.search.transport.QueryOptions;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Mutable state of one query execution, shared between LinkedQueryServiceImpl and
 * QueryServiceCaller and updated between attempts.
 */
class QueryRequest {
   // label that will be included in the execution profile logs
   @optional
   String label;

   String xquery;

   QueryOptions options;

   int retries;

   VcService vcService;
}
