/*
 * Progress report of two long counters and a LocalizableMessage, made through Lombok's builder and
 * named in snake_case.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Progress {
    /**
     * Primitive longs: a builder that never sets one leaves 0, not null.
     */
    private long total;
    private long completed;
    private LocalizableMessage message;
}
