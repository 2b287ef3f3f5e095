/*
 * Same shape as the Evo event: one Upgrades value, set at construction, read through getUpgrades.
 */
package com.vmware.evo.sddc.lcm.events;

import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class AvailableVmwUpgradesEvent {
    Upgrades upgrades;
}
