/*
 * Holds the details of a local operating-system account: its username, password and account expiry
 * instants, and its password-aging limits in days. Instances are made through the builder, the
 * all-args constructor or the no-args constructor. They are then read through getters only. Null
 * fields are dropped from JSON, so an account without expiry data simply omits those keys.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "username","lastPasswordChange", "passwordExpiresAt",
    "passwordInactiveAt", "accountExpiresAt",
    "maxDaysBetweenPasswordChange", "minDaysBetweenPasswordChange",
    "warnDaysBeforePasswordExpiration" })))
@Schema(description = "Local OS user account details", name = "LocalOsUserAccount")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocalOsUserAccount {
    @Schema(description = "The username of the local OS account")
    private String username;

    // In this pattern the bracketed fraction of a second is optional when parsing. Because the
    // time zone is UTC, the XXX offset is written as Z.
    @Schema(description = "The date and time when the user last changed their password")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone="UTC")
    private Instant lastPasswordChange;

    @Schema(description = "The date and time when the user's password will expire")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone="UTC")
    private Instant passwordExpiresAt;

    @Schema(description = "The date and time when the user's password becomes inactive")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone="UTC")
    private Instant passwordInactiveAt;

    @Schema(description = "The date and time when the user's account will expire")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone="UTC")
    private Instant accountExpiresAt;

    // The three day counts are boxed Integer values, so an unknown value stays null and is omitted
    // from JSON rather than sent as 0.
    @Schema(description = "The maximum number of days that a user can keep the same password before being required to change it")
    private Integer maxDaysBetweenPasswordChange;

    @Schema(description = "The minimum number of days that must elapse before a user can change their password again")
    private Integer minDaysBetweenPasswordChange;

    @Schema(description = "The number of days before the password expiration date that the user will be warned")
    private Integer warnDaysBeforePasswordExpiration;
}
