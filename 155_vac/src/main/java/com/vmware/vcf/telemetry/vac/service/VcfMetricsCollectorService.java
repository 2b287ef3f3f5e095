package com.vmware.vcf.telemetry.vac.service;

import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

/**
 * VcfMetricsCollectorService
 */
public interface VcfMetricsCollectorService {
  /**
   * To collect the metrics for set of classes.
   *
   * @param classes
   */
  public void triggerMetricsCollection(List<Class<? extends TelemetryProvider>> classes);

  /**
   * to trigger metricsCollection asynchronously.
   */
  public Future<?> triggerMetricsCollection();

  /**
   * To collect metrics based on vertical.
   *
   * @param vertical
   */
  public void triggerMetricsCollection(String vertical);

  /**
   * To configure the file path to dump the VAC Metrics locally.
   *
   * @param filePath
   * @param isFileDumpEnabled
   * @throws IOException
   * @throws SecurityException
   */
  public void configureLocalFileDump(String filePath, boolean isFileDumpEnabled)
      throws IOException, SecurityException;

  /**
   * callers can submit the vac collection and wait for results immediately
   *
   * @param classList
   */
  public Future<?> triggerMetricsCollectionSync(List<Class<? extends TelemetryProvider>> classList);
}
