/*
 * Read-only pair of used and total memory metrics, created through the builder because the
 * constructor is package-private.
 */
package com.vmware.evo.sddc.inventory.model;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({ "used", "total" })))
@Getter
public class Memory {

    private Metric used;
    private Metric total;
}
