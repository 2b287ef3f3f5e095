/*
 * Declares three ways to gather metric records: from every provider, from the providers of
 * comma-separated verticals, or from given provider classes.
 */
package com.vmware.vcf.telemetry.vac.service;

import com.vmware.vcf.telemetry.vac.metric.model.MetricDataDto;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.util.List;

public interface TelemetryCollectionService {
  List<MetricDataDto> getTelemetryData();

  List<MetricDataDto> getTelemetryData(String verticals);

  List<MetricDataDto> getTelemetryData(List<Class<? extends TelemetryProvider>> classes);
}
