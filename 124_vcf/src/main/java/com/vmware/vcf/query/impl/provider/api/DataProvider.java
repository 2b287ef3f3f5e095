package com.vmware.vcf.query.impl.provider.api;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;

import java.util.concurrent.CompletableFuture;

/**
 * Knows how to execute queries against a particular server. Returns result as VQL {@link ResultSet} Responsible for converting ResourceType,
 * Properties, Predicates and Relationships between API and DS.
 */
public interface DataProvider {

   /**
    * Extra property appended to every outgoing query so each result row can be matched back to its
    * resource id; also the default sort key.
    */
   String PROPERTY_KEY = "@modelKey";
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query);
}
