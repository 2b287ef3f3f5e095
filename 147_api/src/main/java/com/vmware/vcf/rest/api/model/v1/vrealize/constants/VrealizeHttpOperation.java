/*
 * Pairs each lifecycle operation constant with the HTTP method string it uses; three of the five
 * map to DELETE.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize.constants;

import lombok.Getter;

public enum VrealizeHttpOperation {
    deploy("POST"),
    uninstall("DELETE"),
    rollback("DELETE"),
    expand("PATCH"),
    expandRollback("DELETE");

    @Getter
    public final String httpMethod;

    VrealizeHttpOperation(final String httpMethod) {
        this.httpMethod = httpMethod;
    }
}
