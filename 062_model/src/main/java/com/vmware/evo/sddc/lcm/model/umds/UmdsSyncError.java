/*
 * Holds one UMDS sync error as a code, a description and a severity, with Lombok getters, setters,
 * a builder and a package-private constructor.
 */
package com.vmware.evo.sddc.lcm.model.umds;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents a UMDS SyncError.
 *
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
    "errorCode",
    "errorDescription",
    "errorType"
})))
@Builder
@Getter
@Setter
@ToString
public class UmdsSyncError {
    private String errorCode;
    private String errorDescription;
    // Severity, taken from UmdsErrorType.
    private UmdsErrorType errorType;
}
