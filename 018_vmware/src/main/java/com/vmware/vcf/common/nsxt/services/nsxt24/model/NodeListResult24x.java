package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of the fabric host nodes list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class NodeListResult24x {
    /**
     * Only results is bound. ignoreUnknown drops every other key in the response.
     */
    @JsonProperty(value = "results")
    private List<HostNode24x> results;

    /**
     * Jackson needs this no-arg constructor to create the object before calling setResults.
     */
    public NodeListResult24x() {
    }

    public List<HostNode24x> getResults() {
        return results;
    }

    public void setResults(List<HostNode24x> results) {
        this.results = results;
    }
}
