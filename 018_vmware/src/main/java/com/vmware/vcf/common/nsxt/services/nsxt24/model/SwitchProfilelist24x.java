/*
 * Wraps the results array of a switch profile list response in a public list field. Lombok adds
 * the accessors and constructors.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class SwitchProfilelist24x {

    /**
     * The field is public and also gets Lombok's getList/setList, so callers may use either path;
     * a response without results leaves it null.
     */
    @JsonProperty("results")
    public List<SwitchProfile24x> list;

    @Override
    public String toString() {
        // Prints each element through its own Lombok-generated toString.
        return "SwitchProfilelist24x{list=" + list + "}";
    }
}
