/*
 * Abstract base for data providers that holds the state each one needs to run a query: a supplier
 * of futures for a client of type T, the data source's id and name, and a tracer. Lombok makes
 * these fields protected and final, builds the constructor in field order, and throws
 * NullPointerException for any null argument.
 */
package com.vmware.vcf.query.impl.provider.api;

import static lombok.AccessLevel.PROTECTED;

import com.vmware.vcf.dataservice.common.session.AuthenticatableClient;

import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

@AllArgsConstructor
@FieldDefaults(level = PROTECTED, makeFinal = true)
public abstract class BaseDataProvider<T extends AuthenticatableClient> implements DataProvider {

   @NonNull Supplier<CompletableFuture<T>> clientFutureSupplier;
   @NonNull String dataSourceId;
   @NonNull String dataSourceName;
   @NonNull Tracer tracer;

   @Override
   public String toString() {
      // Names the concrete subclass with this source's id and name, e.g.
      // DsDataProvider{dataSourceId='a', dataSourceName='b'}.
      return String.format(
            "%s{dataSourceId='%s', dataSourceName='%s'}",
            getClass().getSimpleName(),
            dataSourceId,
            dataSourceName);
   }
}
