/*
 * Wraps a single UMDS options string as a value object with Lombok accessors, equality, toString
 * and a builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor_ = {@ConstructorProperties({"umdsOptions"})})
public class UmdsArguments {
    // Stored as one string rather than split into separate options.
    private String umdsOptions;
}
