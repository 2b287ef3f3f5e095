package com.vmware.evo.sddc.common.events;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The constructor is package-private, so code outside this package builds a Warning through the
 * builder. Equality compares all three fields, and ConstructorProperties lets bean-based
 * deserializers map the JSON names to the constructor.
 */
@EqualsAndHashCode
@ToString
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__({@ConstructorProperties({ "errorCode", "referenceToken", "arguments" })}))
public class Warning {

    /** The error code that specifies what the warning is about */
    private ErrorCode errorCode;

    /** The reference token that came with the original error message */
    private String referenceToken;

    /** Any arguments that came with the original error message */
    private List<String> arguments;
}
