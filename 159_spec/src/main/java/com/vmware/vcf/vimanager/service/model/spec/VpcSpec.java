/*
 * Wraps one nested spec, created through Lombok's builder.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ToString
public class VpcSpec {

    private DtgwSpec dtgwSpec;
}
