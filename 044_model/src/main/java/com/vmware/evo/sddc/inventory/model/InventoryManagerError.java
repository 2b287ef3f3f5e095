/*
 * Collects the inventory error codes as constants of one enum implementing ErrorCode, together
 * with a bundle name string exposed on the type.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Represents errors for the inventory
 */
public enum InventoryManagerError implements ErrorCode {
    /**
     * The constants carry no fields, so each is identified only by its name and ordinal. Add new
     * constants at the end to keep the ordinals of existing ones stable.
     */
    RESOURCE_VALIDATION_ERRORS, RESOURCE_VALIDATION_FAILED, INVENTORY_RESOURCE_NULL, RESOURCE_ID_NULL,
    RESOURCE_SOURCE_ID_NULL, RESOURCE_BLANK_FIELDS, RESOURCE_NULL_FIELDS, INVENTORY_RESOURCE_NOT_FOUND,
    RESOURCE_NOT_FOUND_WITH_ID, RESOURCE_NOT_FOUND_FOR_RESOURCE, RESOURCE_PROPERTY_NOT_FOUND, RESOURCE_ALREADY_EXISTS,
    RESOURCE_ASSOCIATION_ALREADY_EXISTS, RESOURCE_ASSOCIATION_DOES_NOT_EXIST, NETWORK_TYPE_NOT_SUPPORTED,
    ESXI_ATTACHED_TO_CLUSTER, INVENTORY_INVALID_DATA,
    INVENTORY_QUERY_FIELDS_NULL, INVENTORY_QUERY_FIELDS_BLANK, INVENTORY_INTERNAL_SERVER_ERROR, CONFLICTING_FUNCTIONALITIES_UPDATE,
    INVENTORY_QUERY_FIELDS_GLOBAL_BLOCK_NOT_NULL, VERSION_CHANGE_NOT_SUPPORTED;

    /**
     * This is a static member of the enum type, not of any constant, so it is read as
     * InventoryManagerError.BUNDLE_NAME.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.inventory.model.error.messages";
}
