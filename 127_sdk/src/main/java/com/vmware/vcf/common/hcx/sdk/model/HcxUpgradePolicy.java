/*
 * Flags that let an upgrade skip the VM snapshot, validation or config backup; any flag the
 * builder leaves unset is false.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
public class HcxUpgradePolicy {

    private boolean skipVmSnapshot;

    private boolean skipUpgradeValidation;

    private boolean skipConfigBackup;

}
