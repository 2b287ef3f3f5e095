package com.vmware.vcenter.nsx.model;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface NetworkHelper
{
    /*
     * Resolve the provided id to a model object.
     */
    NetworkModel get(String networkId);

    /*
     * List network ids for the provided compute resource ids.
     */
    Collection<String> listByComputeResources(List<String> computeIds);

    /**
     * Resolves backings for the given id pairs; results are keyed by id.
     */
    Map<String, NetworkBackingResult> getNetworkBackings(Map<String, String> pairs);

}
