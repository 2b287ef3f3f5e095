/*
 * Holds one add-on's version and name, which are fixed at construction, plus vendor and display
 * text that setters may change later; every assignment runs through the five-argument constructor,
 * which also backs the generated builder.
 */
package com.vmware.evo.sddc.lcm.model.personality;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code include the mutable fields, so a setter call changes the hash of an
 * instance already stored in a hash-based collection.
 */
@Getter
@EqualsAndHashCode
@ToString
public class AddOnInfo {

    @NotNull(message = "{lcm.ADD_ON_SOFTWARE_VERSION_NULL}")
    @Valid
    private final String version;
    @NotNull(message = "{lcm.ADD_ON_COMPONENT_NAME_NULL}")
    @Getter
    private final String name;
    @Getter
    @Setter
    private String vendor;
    @Getter
    @Setter
    private String displayName;
    @Getter
    @Setter
    private String displayVersion;

    /**
     * Lets bean-aware deserializers map the named properties onto these constructor arguments in
     * order.
     */
    @ConstructorProperties({"version", "name"})
    public AddOnInfo(String version, String name) {
        this(version, name, null, null, null);
    }

    @Builder
    @ConstructorProperties({"version", "name", "vendor", "displayName", "displayVersion"})
    public AddOnInfo(String version, String name, String vendor, String displayName, String displayVersion) {
        this.version = version;
        this.name = name;
        this.vendor = vendor;
        this.displayName = displayName;
        this.displayVersion = displayVersion;
    }
}
