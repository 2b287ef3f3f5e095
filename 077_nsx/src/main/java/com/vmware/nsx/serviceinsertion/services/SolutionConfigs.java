package com.vmware.nsx.serviceinsertion.services;

import com.vmware.nsx.model.SolutionConfig;
import com.vmware.nsx.model.SolutionConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the solution configs service. Every method returns an Invocable that sends
 * nothing until invoked. Create, get and update yield a SolutionConfig, list yields a
 * SolutionConfigListResult, and delete yields Void. Every operation is scoped by serviceId, and
 * delete, get and update also take a solutionConfigId.
 */
public interface SolutionConfigs
    extends Service, SolutionConfigsTypes, CompletionStageService {

    /**
     * Interface representing an invocation of the method
     * {@link #create}.
     */
    public static interface CreateInvocation
           extends Invocable<SolutionConfig> {
       }

    /**
     * @param serviceId Service ID
     * @param solutionConfig solution config
     */
    public CreateInvocation create(String serviceId, SolutionConfig solutionConfig);

    /**
     * Interface representing an invocation of the method
     * {@link #delete}.
     */
    public static interface DeleteInvocation
           extends Invocable<Void> {
       }

    /**
     * @param serviceId Service ID
     * @param solutionConfigId Solution ID
     */
    public DeleteInvocation delete(String serviceId, String solutionConfigId);

    /**
     * Interface representing an invocation of the method
     * {@link #get}.
     */
    public static interface GetInvocation
           extends Invocable<SolutionConfig> {
       }

    /**
     * @param serviceId Service ID
     * @param solutionConfigId Solution ID
     */
    public GetInvocation get(String serviceId, String solutionConfigId);

    /**
     * Interface representing an invocation of the method
     * {@link #list}.
     */
    public static interface ListInvocation
           extends Invocable<SolutionConfigListResult> {
       }

    /**
     * @param serviceId Service ID
     */
    public ListInvocation list(String serviceId);

    /**
     * Interface representing an invocation of the method
     * {@link #update}.
     */
    public static interface UpdateInvocation
           extends Invocable<SolutionConfig> {
       }

    /**
     * @param serviceId Service ID
     * @param solutionConfigId Solution ID
     * @param solutionConfig solution config
     */
    public UpdateInvocation update(String serviceId, String solutionConfigId, SolutionConfig solutionConfig);

}
