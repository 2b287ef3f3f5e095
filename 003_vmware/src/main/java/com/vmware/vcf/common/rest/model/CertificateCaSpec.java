/*
 * Carries one PEM text value as a request model.
 */
package com.vmware.vcf.common.rest.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@Builder
public class CertificateCaSpec {

    /**
     * Lombok null-checks this field in the all-args constructor, setter and builder, but the
     * no-args constructor leaves it null.
     */
    @NonNull
    private String pemString;
}
