/*
 * Immutable, builder-made group of user input elements with a description, tied to one bundle
 * element software type string.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.Collection;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class UserInput {
    private final String bundleElementSoftwareType;

    private final String description;

    private final Collection<UserInputElement> userInputElements;
}
