package com.vmware.vcf.recovery.model.cluster;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * class for the set of inputs that will be sent
 *
 */
@Getter
@Setter
@NoArgsConstructor
public class ClusterConsistencyInputSet {

    /**
     * Starts as an empty list so callers can add inputs without a null check; a setter call may
     * still replace it with null.
     */
    private List<ClusterConsistencyInput> clusterConsistencyInputList = new ArrayList<ClusterConsistencyInput>();

}
