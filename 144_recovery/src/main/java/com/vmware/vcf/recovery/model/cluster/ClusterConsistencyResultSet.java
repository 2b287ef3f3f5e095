package com.vmware.vcf.recovery.model.cluster;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * class for the set of results to be returned back
 *
 */
@Getter
@Setter
@NoArgsConstructor
public class ClusterConsistencyResultSet {

    /**
     * Starts empty, while hasErrors stays null until assigned, so an empty list says nothing about
     * errors.
     */
    private List<ClusterConsistencyResult> clusterConsistencyResultList = new ArrayList<ClusterConsistencyResult>();
    private Boolean hasErrors;
    private String description = "Cluster consistency check for the given domain";

}
