/*
 * Wraps the results array of a transport node list response in a public list field, with Lombok
 * accessors and constructors.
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
public class TransportNodeList24x {

    @JsonProperty("results")
    public List<TransportNode24x> list;

    @Override
    public String toString() {
        // The printed label is ResponseNodelist, not the class name, so logs show that prefix for
        // this type.
        return "ResponseNodelist{list=" + list + "}";
    }
}
