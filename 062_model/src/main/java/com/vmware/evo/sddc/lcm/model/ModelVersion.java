/*
 * Maps each model version constant to an integer via a Lombok getter.
 */
package com.vmware.evo.sddc.lcm.model;

import lombok.Getter;

public enum ModelVersion {

    VERSION_1(1);

    @Getter
    private final Integer value;

    ModelVersion(Integer value) {
        this.value = value;
    }
}
