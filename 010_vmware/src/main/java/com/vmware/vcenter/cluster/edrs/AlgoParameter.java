package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * 
 * This {@term interface} allows performing the following operations:
 * <ul>
 * <li> Update recommendation algorithm parameters for the cluster.
 * <li> Obtain recommendation algorithm parameters for a cluster.
 * </ul>
 * The interface describes a set of operations common for all supported
 * recommendation algorithms and the value type holding the parameters for
 * specific algorithms.
 */

public interface AlgoParameter extends Service, AlgoParameterTypes, CompletionStageService{

    /**
     * 
     * 
     * Update a set of recommendation algorithm parameters for the cluster.
     * 
     *
     * @param cluster [{@term identifier}] cluster identifier.
     * @param params recommendation algorithm parameters.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if <code>cluster</code> is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if you do not have all of the privileges described as follows:
     * <ul>
     *  <li> : * on the {@term compute resource} referenced by the parameter
     *         <code>cluster</code>.
     * </ul>
     * @throws com.vmware.vapi.std.errors.Error
     * 
     */
    SetInvocation set(String cluster, AlgoParameterTypes.Param params);


    /**
     * This class provides methods to set the invocation context and invoke the
     * operation.
     */
    public static interface SetInvocation extends Invocable<Void> {
    }


    /**
     * 
     * 
     * Read the current recommendation algorithm parameters for a cluster.
     * 
     *
     * @param cluster [{@term identifier}] cluster identifier.
     * @return recommendation algorithm parameters.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if <code>cluster</code> is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if you do not have all of the privileges described as follows:
     * <ul>
     *  <li> : * on the {@term compute resource} referenced by the parameter
     *         <code>cluster</code>.
     * </ul>
     */
    GetInvocation get(String cluster);


    /**
     * This class provides methods to set the invocation context and invoke the
     * operation.
     */
    public static interface GetInvocation extends Invocable<AlgoParameterTypes.Param> {
    }


}
