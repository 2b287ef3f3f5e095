/*
 * Declares query handling: fetching one package query by id, paging through them, and starting
 * processing of an operation, which returns its Query.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Query;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.QueryOperation;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface QueryService {

    Query getPackageQuery(String id);

    Page<Query> getPackageQueries(Pageable pageable);

    Query startQueryProcessing(QueryOperation operation);

}
