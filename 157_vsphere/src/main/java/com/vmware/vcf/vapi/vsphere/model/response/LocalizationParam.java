/*
 * Holds one parameter value for a LocalizableMessage, with typed slots for a string, a date-time,
 * an integer, a double, a nested message and a date-time format.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.ZonedDateTime;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class LocalizationParam {
    private String s;
    private ZonedDateTime dt;
    private Long i;
    private Double d;
    private NestedLocalizableMessage l;
    private DateTimeFormat format;

    /**
     * Package-private, so only this package can name these constants; the twelve values pair four
     * lengths with date, time, or both.
     */
    enum DateTimeFormat {
        SHORT_DATE,
        MED_DATE,
        LONG_DATE,
        FULL_DATE,
        SHORT_TIME,
        MED_TIME,
        LONG_TIME,
        FULL_TIME,
        SHORT_DATE_TIME,
        MED_DATE_TIME,
        LONG_DATE_TIME,
        FULL_DATE_TIME
    }
}
