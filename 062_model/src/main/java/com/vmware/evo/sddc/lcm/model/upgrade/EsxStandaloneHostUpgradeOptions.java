/*
 * Mutable options bag whose fields use types from the ESX host settings policy API, filled through
 * the Lombok builder, setters or the all-args constructor. @ConstructorProperties names the
 * constructor parameters in field order, so bean-aware mappers can call it by property name, and
 * reordering the fields requires reordering that list too.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.esx.settings.hosts.policies.ApplyTypes;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "enableQuickboot",
        "failureAction",
        "preRemediationPowerAction",
        "skipReservedVibsCaching",
})))
@NoArgsConstructor
public class EsxStandaloneHostUpgradeOptions {

    // Boxed, so it can be null as well as true or false; skipReservedVibsCaching works the same
    // way.
    private Boolean enableQuickboot;
    private ApplyTypes.FailureAction failureAction;
    private ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction;
    private Boolean skipReservedVibsCaching;

}
