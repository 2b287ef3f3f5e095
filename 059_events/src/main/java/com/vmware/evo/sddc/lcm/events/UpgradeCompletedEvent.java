/*
 * Wraps one Upgrade, passed to the generated constructor and exposed through getUpgrade.
 */
package com.vmware.evo.sddc.lcm.events;

import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class UpgradeCompletedEvent {
    private Upgrade upgrade;
}
