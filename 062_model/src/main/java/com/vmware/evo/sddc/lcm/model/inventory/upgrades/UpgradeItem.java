/*
 * Describes one upgradable item by id and type, with its parent's id and type, a sequence number
 * and a user-input flag. The three constructors differ only in which of the last two they set.
 * Lombok-generated equality compares all six fields, while FailedDomain's duplicate check compares
 * only type and id.
 */
package com.vmware.evo.sddc.lcm.model.inventory.upgrades;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Represents an item to be upgraded within a domain.
 */
@Getter
@ToString
@EqualsAndHashCode
public class UpgradeItem {

    private final String id;
    private final BundleSoftwareType type;
    private final String parentId;
    private final BundleSoftwareType parentType;
    private final int sequenceNumber;
    private final boolean isUserInputRequired;

    /**
     * Sets the user-input flag and fixes sequenceNumber at 1.
     */
    public UpgradeItem(String id,
                       BundleSoftwareType type,
                       String parentId,
                       BundleSoftwareType parentType,
                       boolean isUserInputRequired) {
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.parentType = parentType;
        this.sequenceNumber = 1;
        this.isUserInputRequired = isUserInputRequired;
    }

    /**
     * Defaults: sequenceNumber 1 and no user input required.
     */
    public UpgradeItem(String id,
                       BundleSoftwareType type,
                       String parentId,
                       BundleSoftwareType parentType) {
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.parentType = parentType;
        this.sequenceNumber = 1;
        this.isUserInputRequired = false;
    }

    /**
     * Takes an explicit sequenceNumber; the user-input flag is always false, so no constructor
     * sets both.
     */
    public UpgradeItem(String id,
                       BundleSoftwareType type,
                       String parentId,
                       BundleSoftwareType parentType,
                       int sequenceNumber) {
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.parentType = parentType;
        this.sequenceNumber = sequenceNumber;
        this.isUserInputRequired = false;
    }
}
