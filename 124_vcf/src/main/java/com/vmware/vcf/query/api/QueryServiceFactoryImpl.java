/*
 * Opens query connections and reports metrics for the query service. Each call to open builds a
 * new client tracker over the shared async client factory and gives that same tracker to the ESX,
 * NSX, VC and REST client factories and to the connection. The session pool, executor and tracer
 * come from the shared CommonInfra. One QueryServiceMetrics instance is shared by every connection
 * and is logged every ten minutes. Shutdown tears down the shared infrastructure.
 */
package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.session.ConnectionTrackerClientFactory;
import com.vmware.vcf.dataservice.common.session.EsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.NsxAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.session.RestClientFactory;
import com.vmware.vcf.dataservice.common.session.VcAuthenticatedClientFactory;
import com.vmware.vcf.dataservice.common.util.CommonInfra;
import com.vmware.vcf.query.impl.util.QueryServiceMetrics;
import com.vmware.vcf.query.impl.util.QueryServiceMetricsLogger;

import jakarta.annotation.PreDestroy;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Factory to open connections to the {@link QueryService}.
 */
@Component
public class QueryServiceFactoryImpl
   implements QueryServiceFactory, QueryServiceMetricsLogger {

   private final CommonInfra commonInfra;

   private final QueryServiceConfig queryServiceConfig;

   private final CommonInfraConfig commonInfraConfig;

   private final QueryServiceMetrics queryServiceMetrics;

   @Autowired
   public QueryServiceFactoryImpl(
         CommonInfra commonInfra,
         final QueryServiceConfig queryServiceConfig,
         CommonInfraConfig commonInfraConfig) {
      this.queryServiceConfig = queryServiceConfig;
      this.commonInfraConfig = commonInfraConfig;
      this.commonInfra = commonInfra;
      // Created once, so every connection opened later records into the same counters that
      // logMetrics reports and restarts.
      this.queryServiceMetrics = new QueryServiceMetrics(queryServiceConfig);
   }

   @Override
   public QueryServiceConnection open(DataSourceLookup dataSourceLookup) {
      // A new tracker for each connection, while the async client factory under it is shared by
      // all connections.
      ConnectionTrackerClientFactory clientFactory =
         new ConnectionTrackerClientFactory(commonInfra.getAsyncClientFactory());
      return new QueryServiceConnectionImpl(dataSourceLookup,
         new EsxAuthenticatedClientFactory(clientFactory, commonInfraConfig),
         new NsxAuthenticatedClientFactory(clientFactory),
         new VcAuthenticatedClientFactory(clientFactory, commonInfraConfig),
         new RestClientFactory(clientFactory), queryServiceMetrics, queryServiceConfig,
         commonInfraConfig,
         clientFactory, commonInfra.getSessionPool(), commonInfra.getTraceableExecutor(),
         commonInfra.getTracer());
   }

   @Override
   @Scheduled(fixedRate = 10, timeUnit = TimeUnit.MINUTES)
   public void logMetrics() {
      commonInfra.logMetrics();
      // Runs after the infrastructure metrics, and restarts the counters so the next run reports
      // from zero.
      queryServiceMetrics.logMetricsAndRestartCounters();
   }

   @PreDestroy
   private void destroy() {
      // Called when Spring destroys this bean, which ends the shared pool and executor used by
      // connections opened earlier.
      commonInfra.destroy();
   }
}
