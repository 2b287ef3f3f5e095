/*
 * Models a password policy as ten optional Integer settings (length, character-class minimums,
 * lockout and aging rules), each limited to a range by Bean Validation annotations. The Schema
 * annotations repeat the same minimum and maximum for the API docs, so a bound changed in one
 * place should be changed in the other. @SuperBuilder and the all-args constructor let subclasses
 * build on these fields. A null field passes the @Min and @Max checks and is left out of the JSON,
 * so callers may send only the settings they want to change.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * With NON_NULL, unset fields are dropped from serialized output rather than written as null.
 */
@Schema(name = "AbstractPasswordPolicy", description = "This specification contains Abstract Password Policy")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
public class AbstractPasswordPolicy {

    /**
     * Accepts 8 to 64 inclusive: 15 passes, while 7 or 65 fails with the message looked up under
     * the braced policy.MINIMUM_LENGTH_RANGE key.
     */
    @Min(value = 8, message = "{policy.MINIMUM_LENGTH_RANGE}")
    @Max(value = 64, message = "{policy.MINIMUM_LENGTH_RANGE}")
    @Schema(description = "The minimum length of a password", example = "15", minimum = "8", maximum = "64")
    private Integer minimumLength;

    /**
     * Each character-class minimum below uses the same 0 to 10 range, and 0 means that class is
     * not required.
     */
    @Min(value = 0, message = "{policy.MINIMUM_UPPERCASE_LETTERS_RANGE}")
    @Max(value = 10, message = "{policy.MINIMUM_UPPERCASE_LETTERS_RANGE}")
    @Schema(description = "The minimum number of the uppercase characters required for a password", example = "1", minimum = "0", maximum = "10")
    private Integer minimumUpperCaseLetters;

    @Min(value = 0, message = "{policy.MINIMUM_LOWERCASE_LETTERS_RANGE}")
    @Max(value = 10, message = "{policy.MINIMUM_LOWERCASE_LETTERS_RANGE}")
    @Schema(description = "The minimum number of the lowercase characters required for a password", example = "1", minimum = "0", maximum = "10")
    private Integer minimumLowerCaseLetters;

    @Min(value = 0, message = "{policy.MINIMUM_NUMERIC_CHARACTERS_RANGE}")
    @Max(value = 10, message = "{policy.MINIMUM_NUMERIC_CHARACTERS_RANGE}")
    @Schema(description = "The minimum number of the numeric characters required for a password", example = "1", minimum = "0", maximum = "10")
    private Integer minimumNumericCharacters;

    @Min(value = 0, message = "{policy.MINIMUM_SPECIAL_CHARACTERS_RANGE}")
    @Max(value=10, message = "{policy.MINIMUM_SPECIAL_CHARACTERS_RANGE}")
    @Schema(description = "The minimum number of the special characters required for a password", example = "1", minimum = "0", maximum = "10")
    private Integer minimumSpecialCharacters;

    /**
     * A lower bound of 0 is allowed here, unlike the time and age fields, which cannot be zero.
     */
    @Min(value = 0, message = "{policy.MAXIMUM_AUTHENTICATION_FAILURE_RANGE}")
    @Max(value = 5, message = "{policy.MAXIMUM_AUTHENTICATION_FAILURE_RANGE}")
    @Schema(description = "The maximum wrong password attempts before an account gets locked out", example = "3", minimum = "0", maximum = "5")
    private Integer maximumAuthenticationFailures;

    /**
     * The bounds are written as minutes times 60, so 5 * 60 = 300 and 30 * 60 = 1800 seconds,
     * matching the Schema minimum and maximum strings.
     */
    @Min(value = 5 * 60, message = "{policy.FAIL_INTERVAL_RANGE}")
    @Max(value = 30 * 60, message = "{policy.FAIL_INTERVAL_RANGE}")
    @Schema(description = "The interval in seconds during which the consecutive authentication failures must happen for the user account lock out", example = "900", minimum = "300", maximum = "1800")
    private Integer failInterval;

    /**
     * 10 * 60 = 600 to 1800 seconds, so the example 900 is a 15-minute unlock delay.
     */
    @Min(value = 10 * 60, message = "{policy.UNLOCK_TIME_RANGE}")
    @Max(value = 30 * 60, message = "{policy.UNLOCK_TIME_RANGE}")
    @Schema(description = "Once locked, the number of seconds after which the access will be re-enabled", example = "900", minimum = "600", maximum = "1800")
    private Integer unlockTime;

    /**
     * Measured in days, not seconds: 30 to 730, about one month to two years.
     */
    @Min(value = 30, message = "{policy.MAX_PASSWORD_AGE_RANGE}")
    @Max(value = 730, message = "{policy.MAX_PASSWORD_AGE_RANGE}")
    @Schema(description = "The maximum password age in days", example = "365", minimum = "30", maximum = "730")
    private Integer maximumPasswordAge;

    /**
     * The minimum is 1, so a non-null value always keeps at least one previous password.
     */
    @Min(value = 1, message = "{policy.PASSWORD_HISTORY_RANGE}")
    @Max(value = 10, message = "{policy.PASSWORD_HISTORY_RANGE}")
    @Schema(description = "The number of old passwords the new password should not match with", example = "5", minimum = "1", maximum = "10")
    private Integer passwordHistory;
}
