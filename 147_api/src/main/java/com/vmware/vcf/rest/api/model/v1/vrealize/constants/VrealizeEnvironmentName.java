/*
 * Maps each product constant to a fixed environment label, readable through the public field or
 * its Lombok getter.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize.constants;

import lombok.Getter;

public enum VrealizeEnvironmentName {
    VRLI("vRLI_environment"), VRA("vRA_environment"), VROPS("vROPs_environment");

    @Getter
    public final String name;

    VrealizeEnvironmentName(final String name) {
        this.name = name;
    }
}
