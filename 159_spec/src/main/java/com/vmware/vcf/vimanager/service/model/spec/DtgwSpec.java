/*
 * Holds a vlan number and three CIDR-style strings as a mutable bean with no validation, so any
 * field may be null.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"vlan", "gatewayCidr", "externalIpBlockCidr", "privateTgwIpBlockCidr"}))
public class DtgwSpec {
    // Long rather than long, so an unset vlan stays null.
    private Long vlan;

    private String gatewayCidr;

    private String externalIpBlockCidr;
    private String privateTgwIpBlockCidr;
}
