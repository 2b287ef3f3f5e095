/*
 * Wraps the list of distributed switch details sent to import them into the inventory, serialized
 * by Gson under the key listOfVdsDetails. The list starts empty rather than null, so a fresh spec
 * serializes as an empty array and items can be appended at once.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Import Vds Spec
 **/
@Schema(description = "Import Vds Spec")
public class ImportVdsSpec {

    @SerializedName("listOfVdsDetails")
    private List<VdsDetail> listOfVdsDetails = new ArrayList<>();

    public ImportVdsSpec listOfVdsDetails(List<VdsDetail> listOfVdsDetails) {
        this.listOfVdsDetails = listOfVdsDetails;
        return this;
    }

    /**
     * Appends to the current list with no null check; it works on the initial empty list but
     * throws NullPointerException if a null list was stored earlier through listOfVdsDetails or
     * setListOfVdsDetails.
     */
    public ImportVdsSpec addListOfVdsDetailsItem(VdsDetail listOfVdsDetailsItem) {
        this.listOfVdsDetails.add(listOfVdsDetailsItem);
        return this;
    }

    /**
     * List of details of vSphere Distributed Switches to be imported to the inventory
     */
    @Schema(required = true, description = "List of details of vSphere Distributed Switches to be imported to the inventory")
    public List<VdsDetail> getListOfVdsDetails() {
        return this.listOfVdsDetails;
    }

    public void setListOfVdsDetails(List<VdsDetail> listOfVdsDetails) {
        this.listOfVdsDetails = listOfVdsDetails;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ImportVdsSpec importVdsSpec = (ImportVdsSpec) o;
        // Lists compare element by element in order, so an empty list and a null list are not
        // equal.
        return Objects.equals(this.listOfVdsDetails, importVdsSpec.listOfVdsDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listOfVdsDetails);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ImportVdsSpec {\n");

        sb.append("    listOfVdsDetails: ").append(toIndentedString(listOfVdsDetails)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // Null fields print as the text null instead of throwing.
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
