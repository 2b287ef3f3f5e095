/*
 * Turns a query operation into a list of results of type T.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.QueryOperation;

import java.util.List;

public interface PackageProcessor<T> {

    List<T> processQuery(QueryOperation operation);
}
