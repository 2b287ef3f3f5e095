/*
 * Wraps the JSON "results" array of transport zones in a public list field filled by Jackson.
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
public class TransportZonelist24x {

    @JsonProperty("results")
    public List<TransportZone24x> list;

    /**
     * Lists each zone via its Lombok toString; a null list prints null.
     */
    @Override
    public String toString() {
        return "TransportZonelist24x{" +
                "list=" + list +
                '}';
    }
}
