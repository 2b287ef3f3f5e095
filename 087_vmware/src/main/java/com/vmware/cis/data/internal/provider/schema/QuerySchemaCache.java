package com.vmware.cis.data.internal.provider.schema;

import com.vmware.cis.data.api.QuerySchema;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Supplier;

import org.apache.commons.lang3.Validate;

/**
 * Keeps the schemas of data providers, which are costly to read, by a key that names the
 * provider's kind and version; shared by the sessions of all users.
 */
public final class QuerySchemaCache {

   private final ConcurrentMap<String, QuerySchema> _schemaByKey = new ConcurrentHashMap<>();

   /**
    * The schema kept under the key, read from the supplier the first time.
    */
   public QuerySchema get(String key, Supplier<QuerySchema> schemaSupplier) {
      Validate.notNull(key, "The schema key is required.");
      // computeIfAbsent runs the supplier at most once per key. If the supplier returns null or
      // throws, nothing is stored and the next call reads the schema again.
      return _schemaByKey.computeIfAbsent(key, k -> schemaSupplier.get());
   }
}
