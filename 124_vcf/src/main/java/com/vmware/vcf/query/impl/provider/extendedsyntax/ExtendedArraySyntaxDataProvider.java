package com.vmware.vcf.query.impl.provider.extendedsyntax;

import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Decorator for DataProvider that implements support for arrays in property names.
 *
 * <p>The ExtendedArraySyntaxDataProvider wraps a DataProvider and provides enhanced support
 * for array-based property paths. It handles the translation between the client's queries
 * and the underlying data provider by:
 *
 * <ul>
 *   <li>Adapting property paths to match data source requirements</li>
 *   <li>Transforming the raw results back into the expected format</li>
 * </ul>
 */
@Slf4j
public class ExtendedArraySyntaxDataProvider implements DataProvider {

  /**
   * Wraps the plain logger in the shared Dlogger type used by the providers.
   */
  private static final Logger dlog = new Dlogger(log);

  @NonNull
  final DataProvider dataProvider;

  @NonNull
  final PropertyAdapter propertyAdapter;

  private ExtendedArraySyntaxDataProvider(
          @NonNull DataProvider dataProvider,
          @NonNull String version) {
    this.dataProvider = dataProvider;
    this.propertyAdapter = new PropertyAdapter(version);
  }

  /**
   * Creates a wrapped DataProvider with support for extended array syntax.
   *
   * @param dataProvider The underlying DataProvider instance
   * @param version The version string used for syntax transformation
   * @return A new DataProvider implementation with array syntax support
   */
  public static DataProvider withExtendedArraySyntax(
          @NonNull DataProvider dataProvider,
          @NonNull String version) {
    return new ExtendedArraySyntaxDataProvider(dataProvider, version);
  }

  /**
   * Returns true only when no property changes under the adapter; one extended property makes the
   * whole query go through adaptation.
   */
  private boolean skipTransformation(QuerySpec querySpec) {
    for (String property : querySpec.getProperties()) {
      if (propertyAdapter.hasExtendedArraySyntax(property)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
    if (skipTransformation(query)) {
      return dataProvider.executeQuery(query);
    }

    dlog.trace("[dataProvider='{}'] Handle extended array syntax on client-side for query: {}",
            dataProvider, query);

    // Different paths can adapt to the same path, e.g. "a[*]/x" and "a[*]/y" both become "a" on
    // 8.x, so duplicates are removed before the query is sent.
    List<String> adaptedProperties = query.getProperties().stream()
            .map(propertyAdapter::adapt)
            .distinct()
            .toList();

    var adaptedQuerySpec = query.toBuilder().properties(adaptedProperties).build();

    // Keeps both the original and the adapted property lists so results can be mapped back to the
    // order and shape the client asked for.
    var resultSetTransformer = new ResultSetTransformer(query.getProperties(), adaptedProperties);

    return dataProvider.executeQuery(adaptedQuerySpec)
            .thenApply(resultSetTransformer::transformResultSet);
  }

  @Override
  public String toString() {
    return dataProvider.toString();
  }
}
