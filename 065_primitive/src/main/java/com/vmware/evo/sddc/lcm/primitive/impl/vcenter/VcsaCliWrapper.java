/*
 * Declares how the vCenter appliance upgrade is driven through its CLI: a precheck and an upgrade
 * each take a VcsaUpgradeSpec, and the upgrade status is read back by upgrade id.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status.Status;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VcsaUpgradeSpec;

import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Profile("vcenterprimitive")
@Component
@Scope("prototype")
public interface VcsaCliWrapper {

    boolean createVcsaUpgradePrecheck(VcsaUpgradeSpec vcsaUpgradeSpec);

    boolean createVcsaUpgrade(VcsaUpgradeSpec vcsaUpgradeSpec);

    Status readVcsaUpgradeStatus(String upgradeId);
}
