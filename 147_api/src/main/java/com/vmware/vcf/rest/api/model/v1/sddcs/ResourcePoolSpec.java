/*
 * A request and response model for one resource pool's CPU and memory settings: a name, a pool
 * type, reservation, limit, expandability and shares, each set for CPU and for memory. Lombok
 * generates the builder, the toBuilder copy, the accessors, the all-args constructor and toString.
 * The class has no no-args constructor, so instances come from the builder or from the full
 * constructor. The Swagger schema annotations only document the defaults and ranges. No field is
 * initialised, so a field that is never set stays null, and the class applies none of the defaults
 * named in its descriptions.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@Schema(description = "Spec contains parameters for Resource Pool", name = "ResourcePoolSpec")
@Since(1.0)
public class ResourcePoolSpec {
    // Shares Levels
    public static final String VALID_SHARES = "custom,high,low,normal";

    /**
     * A null or blank name is allowed here, since the description says one is generated when it is
     * blank.
     */
    @Schema(description = "Resource Pool name. It will be auto-generated if blank",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private String name;

    /**
     * The allowed values are the same three strings held as constants in ResourcePoolType.
     */
    @Schema(description   = "Type of resource pool. One among: management, compute, network",
            allowableValues = { "management", "compute", "network" },
            accessMode      = READ_WRITE)
    private String type;

    /**
     * The range 0 to 100 exists only as schema metadata, and this class does not check it.
     */
    @Schema(description = "CPU reservation percentage, from 0 to 100, default 0",
            minimum = "0",
            maximum = "100",
            type = "java.lang.Integer",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Integer cpuReservationPercentage;

    /**
     * The field is a boxed Long, so null means "not given", which is different from an explicit 0.
     */
    @Schema(description = "CPU reservation in Mhz, default 0",
            type = "java.lang.Long",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Long cpuReservationMhz;

    /**
     * The default of -1 for unlimited is only documented, and an unset limit remains null in this
     * object.
     */
    @Schema(description = "CPU limit, default -1 (unlimited)",
            type = "java.lang.Long",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Long cpuLimit;

    /**
     * The field is a Boolean rather than a boolean, so an omitted value stays null and is not read
     * as false.
     */
    @Schema(description = "Is CPU reservation expandable, default true",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Boolean cpuReservationExpandable;

    /**
     * These four levels match VALID_SHARES, which lists the same four as one comma-separated
     * string.
     */
    @Schema(description   = "CPU shares level, default 'normal'",
            allowableValues = { "custom", "high", "low", "normal" },
            requiredMode    = NOT_REQUIRED,
            accessMode      = READ_WRITE)
    private String cpuSharesLevel;

    /**
     * This value matters only when cpuSharesLevel is "custom". For example, with level "high" any
     * number set here is ignored.
     */
    @Schema(description = "CPU shares value, only relevant when shares level is 'custom', default 0",
            type = "java.lang.Integer",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Integer cpuSharesValue;

    /**
     * Like the CPU percentage, the 0 to 100 bound exists only in the schema and is not checked
     * here.
     */
    @Schema(description = "Memory reservation percentage, from 0 to 100, default 0",
            minimum = "0",
            maximum = "100",
            type = "java.lang.Integer",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Integer memoryReservationPercentage;

    /**
     * The reservation is given in megabytes. The CPU reservation, by contrast, is given in
     * megahertz.
     */
    @Schema(description = "Memory reservation in MB, default 0",
            type = "java.lang.Long",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Long memoryReservationMb;

    /**
     * The limit is nullable, and the -1 "unlimited" default is not written into this object.
     */
    @Schema(description = "Memory limit, default -1 (unlimited)",
            type = "java.lang.Long",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Long memoryLimit;

    @Schema(description = "Is Memory reservation expandable, default true",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Boolean memoryReservationExpandable;

    /**
     * The level takes the same four values as cpuSharesLevel and VALID_SHARES.
     */
    @Schema(description   = "Memory shares level. default 'normal'",
            allowableValues = { "custom", "high", "low", "normal" },
            requiredMode    = NOT_REQUIRED,
            accessMode      = READ_WRITE)
    private String memorySharesLevel;

    /**
     * This value is read only with memorySharesLevel "custom". For example, with "normal" a set
     * value has no effect.
     */
    @Schema(description = "Memory shares value, only relevant when shares level is 'custom', default 0",
            type = "java.lang.Integer",
            requiredMode = NOT_REQUIRED,
            accessMode   = READ_WRITE)
    private Integer memorySharesValue;
}
