/*
 * Describes one message parameter through fields of several value types plus a DateTimeFormat;
 * Lombok generates accessors and a builder.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class LocalizationParam {
    private String s;
    private ZonedDateTime dt;
    private Long i;
    private Double d;
    private NestedLocalizableMessage l;
    private DateTimeFormat format;

    /**
     * The constants combine one of SHORT, MED, LONG or FULL with DATE, TIME or DATE_TIME, giving
     * twelve.
     */
    public enum DateTimeFormat {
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
        FULL_DATE_TIME,
    }
}
