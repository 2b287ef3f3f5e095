/*
 * Describes cancellation settings; Jackson maps each camelCase field to a snake_case key, so
 * sourceConnection reads source_connection.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CancellationPolicy {
    private Boolean automatic;

    private List< CancelType > method;

    private SourceConnection sourceConnection;

    /**
     * CLEAN_UP is the only constant, so with default settings Jackson rejects any other value in
     * the method list.
     */
    public enum CancelType {
        CLEAN_UP
    }

}
