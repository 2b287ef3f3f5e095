/*
 * Wraps a single Upgrades value, given to the Lombok-generated constructor and read through
 * getUpgrades.
 */
package com.vmware.evo.sddc.lcm.events;

import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class AvailableEvoUpgradesEvent {
    Upgrades upgrades;
}
