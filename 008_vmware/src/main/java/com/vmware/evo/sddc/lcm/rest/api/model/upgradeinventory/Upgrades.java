/*
 * Gathers, for one bundle type, the pending bundles, the available and scheduled
 * bundle-to-resource maps, the non-compliant resources and the failed domains, plus an error flag.
 * Each list field has a hand-written getter that creates an empty list on first access, so callers
 * can append to any section without null checks. Lombok generates the remaining accessors and all
 * setters. A serializer that reads fields directly, as Gson does, still writes null for any list
 * whose getter was never called.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeinventory;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(
    name = "Upgrades",
    description = "Represents a comprehensive view of upgrade items for a given type of bundle, such as EVORACK,VMWARE_SOFTWARE" +
        "It includes information of pending bundle upgrades, available upgrade , schedule upgrade and non compliant resources."
)
public class Upgrades {
    @Schema(
        description = "Bundle type of the upgrades",
        accessMode = Schema.AccessMode.READ_WRITE,
        allowableValues = {"EVORACK", "VMWARE_SOFTWARE"}
    )
    protected String bundleType;
    @Schema(
        description = "Upgrades that are in progress after the upgrade has been initiated.",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected List<BundleInfo> pendingUpgrades;
    @Schema(
        description = "Upgrades that are elgibile for upgrade after a bundle has been downloaded success",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected List<UpgradeItemMap> availableUpgrades;
    @Schema(
        description = "Upgrades that are scheduled for upgrade after a user has selected a scheduled time.",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected List<UpgradeItemMap> scheduledUpgrades;
    @Schema(
        description = "List of resources that are not compliant for upgrade of this bundle type.",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected List<NonCompliantItem> noncompliantResources;
    @Schema(
        description = "List of failed domains which are skipped from the upgrade.",
        accessMode = Schema.AccessMode.READ_WRITE
    )
    protected List<FailedDomain> failedDomains;
    /**
     * This field has no annotation, so the schema gives it no description. As a primitive boolean
     * it defaults to false, and Lombok exposes it as isError and setError.
     */
    protected boolean error;


    /**
     * Each getter below stores the list it creates, so repeated calls return the same instance and
     * additions through it change this object. Setting a field to null makes the next call start a
     * fresh empty list.
     */
    public List<BundleInfo> getPendingUpgrades() {
        if (this.pendingUpgrades == null) {
            this.pendingUpgrades = new ArrayList<>();
        }

        return this.pendingUpgrades;
    }

    public List<UpgradeItemMap> getAvailableUpgrades() {
        if (this.availableUpgrades == null) {
            this.availableUpgrades = new ArrayList<>();
        }

        return this.availableUpgrades;
    }

    public List<UpgradeItemMap> getScheduledUpgrades() {
        if (this.scheduledUpgrades == null) {
            this.scheduledUpgrades = new ArrayList<>();
        }

        return this.scheduledUpgrades;
    }

    public List<NonCompliantItem> getNoncompliantResources() {
        if (this.noncompliantResources == null) {
            this.noncompliantResources = new ArrayList<>();
        }

        return this.noncompliantResources;
    }

    public List<FailedDomain> getFailedDomains() {
        if (this.failedDomains == null) {
            this.failedDomains = new ArrayList<>();
        }

        return this.failedDomains;
    }
}
