/*
 * Holds the day names that a backup schedule's daysOfWeek list uses, as string constants, plus a
 * comma-joined list of all of them that documentation examples draw on.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Days of the week to schedule backup", name = "DaysOfWeek")
@ApiConstant
public final class DaysOfWeek {
    @Schema(description = "Sunday")
    public static final String SUNDAY = "SUNDAY";

    @Schema(description = "Monday")
    public static final String MONDAY = "MONDAY";

    @Schema(description = "Tuesday")
    public static final String TUESDAY = "TUESDAY";

    @Schema(description = "Wednesday")
    public static final String WEDNESDAY = "WEDNESDAY";

    @Schema(description = "Thursday")
    public static final String THURSDAY = "THURSDAY";

    @Schema(description = "Friday")
    public static final String FRIDAY = "FRIDAY";

    @Schema(description = "SATURDAY")
    public static final String SATURDAY = "SATURDAY";

    /**
     * A compile-time constant expression, so it may appear in annotation attributes. It evaluates
     * to the seven names joined by a comma and a space, with Sunday first.
     */
    @Schema(description = "List of all days")
    public static final String ALL_CONSTANTS = SUNDAY + ", "
            + MONDAY + ", "
            + TUESDAY + ", "
            + WEDNESDAY + ", "
            + THURSDAY + ", "
            + FRIDAY + ", "
            + SATURDAY;

    /**
     * Throwing, rather than only being private, also stops instantiation through reflection.
     */
    private DaysOfWeek() {
        // Avoid object construction of ApiConstant
        throw new AssertionError();
    }
}
