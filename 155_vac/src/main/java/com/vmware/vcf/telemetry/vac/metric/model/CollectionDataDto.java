/*
 * Pairs a collection task with the name of the table its result belongs to.
 */
package com.vmware.vcf.telemetry.vac.metric.model;

import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor
@Setter
@Getter
public class CollectionDataDto {

    private Callable<Object> callableTask;
        private String tableName;

}
