/*
 * Request and response body of the collector endpoint; Lombok generates its accessors and builder.
 */
package com.vmware.vcf.telemetry.vac.rest.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CollectorAction {
    String localDumpPath;
    boolean isDumpLocal;
    boolean cancelMetricsCollection;
}
