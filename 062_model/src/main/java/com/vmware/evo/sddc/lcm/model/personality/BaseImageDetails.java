/*
 * Describes a base image for display: its name, display version and release date. Each must be
 * non-null when bean validation runs, and Lombok supplies accessors, equality, a builder and both
 * constructors.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.time.ZonedDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ToString
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class BaseImageDetails {

    @NotNull(message = "{lcm.BASE_IMAGE_DISPLAY_NAME_NULL}")
    @Valid
    private String displayName;
    @NotNull(message = "{lcm.BASE_IMAGE_SOFTWARE_DISPLAY_VERSION_NULL}")
    @Valid
    private String displayVersion;
    /**
     * When Spring binds this field, it is parsed from ISO-8601 date-time text that includes the
     * zone.
     */
    @NotNull(message = "{lcm.BASE_IMAGE_SOFTWARE_RELEASE_DATE_NULL}")
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    @Valid
    private ZonedDateTime releaseDate;

}
