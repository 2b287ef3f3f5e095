/*
 * Validates query and projection specs, narrows a query to its effective data sources, caps its
 * page size and runs it through a freshly built data provider while recording metrics. Both public
 * entry points end in collectMetricsAndExecuteQuery. executeQuery also checks filter and sort
 * properties against QuerySchema. It returns an empty result instead of executing when narrowing
 * leaves neither ids nor data source ids. close only closes the wrapped connection.
 */
package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.EsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.NsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.RestClientFactory;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.util.DataSourceInfos;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.impl.provider.DataProviderFactory;
import com.vmware.vcf.query.impl.util.Pagination;
import com.vmware.vcf.query.impl.util.Projection;
import com.vmware.vcf.query.impl.util.QueryServiceMetrics;

import io.micrometer.tracing.Tracer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
@Slf4j
final class QueryServiceConnectionImpl implements QueryServiceConnection {

  private static final Logger dlog = new Dlogger(log);

  @NonNull
  private final DataSourceLookup dataSourceLookup;
  @NonNull
  private final EsxAuthenticatedClientFactory esxClientFactory;
  @NonNull
  private final NsxAuthenticatedClientFactory nsxClientFactory;
  @NonNull
  private final VcAuthenticatedClientFactory vcClientFactory;
  @NonNull
  private final RestClientFactory restClientFactory;
  @NonNull
  private final QueryServiceMetrics queryServiceMetrics;
  @NonNull
  private final QueryServiceConfig queryServiceConfig;
  @NonNull
  private final CommonInfraConfig commonInfraConfig;
  @NonNull
  private final AutoCloseable connection;
  @NonNull
  private final SessionPool sessionPool;
  @NonNull
  private final Executor executor;
  @NonNull
  private final Tracer tracer;

  @Override
  public ResultSet executeQuery(QuerySpec query) throws IllegalArgumentException {
    // Validation runs first, because the later steps read the ids and data source ids without
    // checking for null.
    validateQuery(query);
    // Both this call and applyDataSources go through getDataSourceIds, so the infos looked up
    // match the narrowed query.
    var dataSourceInfos = collectDataSourceInfos(query);
    // applyDataSources keeps only the ids and data source ids inside the effective set, then
    // Pagination caps the page at queryMaxPage.
    QuerySpec modifiedQuery =
        Pagination.applyLimit(applyDataSources(query), queryServiceConfig.getQueryMaxPage());

    // For example, ids all from data source a with dataSourceIds [b] intersect to an empty set, so
    // both lists become empty and nothing is executed.
    if (modifiedQuery.getIds().isEmpty() && modifiedQuery.getDataSourceIds().isEmpty()) {
      dlog.warn("Return empty result since there are no effective data sources"
          + " available in the query: {}", query);
      return ResultSet.emptyResult(query.isReturnTotalCount());
    }

    return collectMetricsAndExecuteQuery(modifiedQuery, dataSourceInfos);
  }

  @Override
  public ResultSet getProperties(ProjectionSpec projection)
      throws IllegalArgumentException {
    validateProjection(projection);
    // A projection skips schema validation and data-source narrowing and is converted straight to
    // a query.
    QuerySpec query = Projection.toQuery(projection, queryServiceConfig.getQueryMaxPage());
    var dataSourceInfos = collectDataSourceInfos(query);

    return collectMetricsAndExecuteQuery(query, dataSourceInfos);
  }

  private ResultSet collectMetricsAndExecuteQuery(QuerySpec query,
      DataSourceInfos dataSourceInfos) {
    // If executeQueryImpl throws, setResult and collect are never reached for this collector.
    var collector = queryServiceMetrics.startCollector();
    collector.setQuery(query);

    var result = executeQueryImpl(query, dataSourceInfos);

    collector.setResult(result);
    collector.collect();
    return result;
  }

  private ResultSet executeQueryImpl(QuerySpec query, DataSourceInfos dataSourceInfos) {
    // A new factory and provider are built on every call, so no provider state carries over
    // between queries.
    return new DataProviderFactory(
        dataSourceInfos,
        nsxClientFactory,
        vcClientFactory,
        esxClientFactory,
        restClientFactory,
        queryServiceConfig,
        sessionPool,
        executor,
        tracer
    )
        .createDataProvider()
        .executeQuery(query);
  }

  private DataSourceInfos collectDataSourceInfos(QuerySpec query) {
    var dataSourceIds = getDataSourceIds(query);

    // The lookup is handed over as a supplier, so DataSourceInfos.create decides when it runs. The
    // resulting map is keyed by data source id, and toMap throws IllegalStateException if two
    // infos share an id.
    return DataSourceInfos.create(() -> {
      return new DataSourceLookup.ProfiledDataSourceLookup(dataSourceLookup, commonInfraConfig)
          .getLatest(dataSourceIds)
          .stream()
          .collect(Collectors.toMap(DataSourceLookup.DataSourceInfo::getId, info -> info));
    });
  }

  private void validateQuery(QuerySpec query) {
    Validate.notNull(query, "Query must not be null.");
    // Both lists empty would leave no data source to ask.
    if (query.getIds().isEmpty() && query.getDataSourceIds().isEmpty()) {
      throw new IllegalArgumentException(
              "At least one id or data source id is required by the query.");
    }
    Validate.isTrue(query.getOffset() >= 0,
        "Query must have non-negative number for an offset.");
    // A limit of 0 is accepted only for a count-only query.
    if (query.getLimit() == 0) {
      Validate.isTrue(query.isReturnTotalCount(),
          "Query limit 0 must be used only when total count is requested.");
    }
    validateFilter(query);
    validateSort(query);
  }

  private void validateProjection(ProjectionSpec projection) {
    Validate.notNull(projection, "Projection must not be null.");
    Validate.notEmpty(projection.getIds(),
        "At least one id is required by the projection.");
  }

  /**
   * For example, ids from data sources {a, b} with dataSourceIds [b, c] give {b}; ids only give
   * their data sources; dataSourceIds only give a copy of that list.
   */
  private static Set<String> getDataSourceIds(QuerySpec query) {
    var dataSourceIdsFromResourceIds = query
        .getIds()
        .stream()
        .map(ResourceId::getDataSourceId)
        .collect(Collectors.toSet());

    // If both data source ids and resource ids are given, return the intersection.
    if (!query.getDataSourceIds().isEmpty() && !dataSourceIdsFromResourceIds.isEmpty()) {
      var intersection = new HashSet<>(dataSourceIdsFromResourceIds);
      intersection.retainAll(query.getDataSourceIds());
      return intersection;
    }

    // There are no data source ids provided, collect from resource ids
    if (!dataSourceIdsFromResourceIds.isEmpty()) {
      return dataSourceIdsFromResourceIds;
    }

    // There are no resource ids, use data source ids from the query
    return new HashSet<>(query.getDataSourceIds());
  }

  private static void validateFilter(QuerySpec query) {
    // Gathers every offending property into a set, so the exception lists all of them once each.
    // Only the part before the first "/" is checked.
    Collection<String> nonFilterableProperties = query.getPredicates().stream()
        .map(QuerySpec.PropertyPredicate::getProperty)
        .filter(prop -> !QuerySchema.isFilterableProperty(query.getResourceType(), prop))
        .collect(Collectors.toSet());

    if (!nonFilterableProperties.isEmpty()) {
      var nonFilterableStr = String.join(",", nonFilterableProperties);
      throw new IllegalArgumentException(
          String.format("Non-filterable properties for resource type '%s': %s",
              query.getResourceType(), nonFilterableStr));
    }
  }

  private static void validateSort(QuerySpec query) {
    if (query.getSortCriterion() == null) {
      return;
    }

    if (!QuerySchema.isSortableProperty(query.getResourceType(),
        query.getSortCriterion().getProperty())) {
      throw new IllegalArgumentException(
          String.format("Non-sortable property for resource type '%s': %s",
              query.getResourceType(), query.getSortCriterion().getProperty()));
    }
  }

  private static QuerySpec applyDataSources(QuerySpec query) {
    Set<String> dataSourceIds = getDataSourceIds(query);

    // Each filter keeps the original order of the retained entries.
    var newIds = query.getIds().stream()
        .filter(id -> dataSourceIds.contains(id.getDataSourceId()))
        .toList();
    var newDataSourceIds = query.getDataSourceIds().stream()
        .filter(dataSourceIds::contains)
        .toList();

    return query.toBuilder().ids(newIds).dataSourceIds(newDataSourceIds).build();
  }

  /**
   * SneakyThrows lets a checked exception from the wrapped AutoCloseable escape without being
   * declared.
   */
  @SneakyThrows
  @Override
  public void close() {
    connection.close();
  }
}
