/*
 * Describes one inventory mismatch as a type string plus the names of the inventory objects
 * involved, mapped to JSON by Gson. The object list stays null until one is set or the first item
 * is added, so callers of getInventoryObjects must handle null.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the inventory mismatch info.
 **/
@Schema(description = "Represents the inventory mismatch info.")
public class InventoryMismatchInfo {

    /**
     * Has a getter but no setter here, so it keeps null unless deserialization fills it.
     */
    @SerializedName("type")
    private String type = null;

    @SerializedName("inventoryObjects")
    private List<String> inventoryObjects = null;

    /**
     * Inventory mismatch type
     */
    @Schema(description = "Inventory mismatch type", example = "One among: VDS_LEVEL, PORTGROUP_LEVEL, NSX_LEVEL")
    public String getType() {
        return this.type;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up in
     * this object.
     */
    public InventoryMismatchInfo inventoryObjects(List<String> inventoryObjects) {
        this.inventoryObjects = inventoryObjects;
        return this;
    }

    public InventoryMismatchInfo addInventoryObjectsItem(String inventoryObjectsItem) {
        // Creates the list on the first add, so a new object needs no prior set call; for example
        // two adds on a fresh object give a two-element list in call order.
        if (this.inventoryObjects == null) {
            this.inventoryObjects = new ArrayList<>();
        }
        this.inventoryObjects.add(inventoryObjectsItem);
        return this;
    }

    /**
     * Inventory object names associated with the mismatch
     */
    @Schema(description = "Inventory object names associated with the mismatch")
    public List<String> getInventoryObjects() {
        return this.inventoryObjects;
    }

    public void setInventoryObjects(List<String> inventoryObjects) {
        this.inventoryObjects = inventoryObjects;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        InventoryMismatchInfo inventoryMismatchInfo = (InventoryMismatchInfo) o;
        // Both fields must match; a null list equals only another null list, not an empty one.
        return Objects.equals(this.type, inventoryMismatchInfo.type) &&
               Objects.equals(this.inventoryObjects, inventoryMismatchInfo.inventoryObjects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, inventoryObjects);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class InventoryMismatchInfo {\n");

        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    inventoryObjects: ").append(toIndentedString(inventoryObjects)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
