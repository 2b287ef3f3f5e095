/*
 * Holds one start-to-end address range, checked by Bean Validation; two ranges with equal start
 * and end are equal.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({
    "start",
    "end"
}))
@Builder(toBuilder = true)
@Getter
@EqualsAndHashCode
public class IpAddressPoolRangeSpec {

    @NotBlank(message = "clusters.DM_IP_ADDRESS_RANGE_START_BLANK")
    @Setter
    private String start;

    @NotBlank(message = "clusters.DM_IP_ADDRESS_RANGE_END_BLANK")
    @Setter
    private String end;
}
