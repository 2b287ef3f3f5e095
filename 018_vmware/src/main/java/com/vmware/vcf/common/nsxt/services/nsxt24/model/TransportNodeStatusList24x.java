/*
 * Wraps the JSON "results" array of node statuses in a public list field that Jackson fills.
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
public class TransportNodeStatusList24x {
    @JsonProperty("results")
    public List<TransportNodeStatus24x> list;

    /**
     * Prints each entry through its Lombok toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "ResponseNodelist{" +
                "list=" + list +
                '}';
    }
}
