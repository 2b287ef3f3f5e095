/*
 * Holds a request body that lists vCenter ids as strings, mapped to JSON by Gson under the key
 * vcenterIds. Unlike most of these beans, the list starts as an empty ArrayList, so items can be
 * appended straight away with addVcenterIdsItem. equals, hashCode and toString all use that one
 * list.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Propagate available services config to provided components")
public class ServicesConfigPropagationInput {
    /**
     * Starting with an empty list lets the add method skip the null check.
     */
    @SerializedName("vcenterIds")
    private List<String> vcenterIds = new ArrayList<String>();

    public ServicesConfigPropagationInput vcenterIds(List<String> vcenterIds) {
        // The caller's list replaces the initial one by reference and is not copied.
        this.vcenterIds = vcenterIds;
        return this;
    }

    public ServicesConfigPropagationInput addVcenterIdsItem(String vcenterIdsItem) {
        // Appends without a null check, so after vcenterIds(null) or setVcenterIds(null) this
        // throws NullPointerException, and an unmodifiable list passed in earlier makes it throw
        // UnsupportedOperationException.
        this.vcenterIds.add(vcenterIdsItem);
        return this;
    }

    @Schema(required = true, description = "")
    public List<String> getVcenterIds() {
        return vcenterIds;
    }

    public void setVcenterIds(List<String> vcenterIds) {
        this.vcenterIds = vcenterIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServicesConfigPropagationInput servicesConfigPropagationInput = (ServicesConfigPropagationInput) o;
        // List equality is ordered, so ["a","b"] and ["b","a"] give unequal inputs.
        return Objects.equals(this.vcenterIds, servicesConfigPropagationInput.vcenterIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vcenterIds);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ServicesConfigPropagationInput {\n");
        sb.append("    vcenterIds: ").append(toIndentedString(vcenterIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines by four spaces, e.g. "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

}
