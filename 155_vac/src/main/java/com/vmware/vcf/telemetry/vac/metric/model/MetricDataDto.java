/*
 * Carries collected metrics as a map of name to value, tagged with their table name; the no-args
 * constructor and setters allow filling it in steps.
 */
package com.vmware.vcf.telemetry.vac.metric.model;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString
public class MetricDataDto {
    private String tableName;
    private Map<String, Object> metricsData;

}
