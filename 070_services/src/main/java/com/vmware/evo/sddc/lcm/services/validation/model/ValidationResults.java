/*
 * Collects the outcome of a validation as two sets of error codes, one for errors and one for
 * warnings. Being sets, a code added twice appears once.
 */
package com.vmware.evo.sddc.lcm.services.validation.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import java.beans.ConstructorProperties;
import java.util.HashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
        "errors",
        "warnings"
})))
public class ValidationResults {
    // The builder starts each set as a new empty HashSet, so callers can add to it without a null
    // check unless a setter or the constructor stores null.
    @Builder.Default
    private Set<ErrorCode> errors = new HashSet<>();
    @Builder.Default
    private Set<ErrorCode> warnings = new HashSet<>();
}
