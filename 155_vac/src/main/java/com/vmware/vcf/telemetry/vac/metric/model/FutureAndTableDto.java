/*
 * Pairs a pending task result with its table name; outside this package it can only be created
 * through the builder.
 */
package com.vmware.vcf.telemetry.vac.metric.model;

import java.util.concurrent.Future;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
public class FutureAndTableDto {
    Future<Object> future;
    String tableName;
}
