package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@code SupervisorServices} interface provides methods to manage
 * supervisor services.
 *
 */
public interface SupervisorServices extends Service, SupervisorServicesTypes,
        CompletionStageService {

    /**
     * Validates the content described by the input specification.
     *
     * @param spec The check specification.
     * @return CheckResult Results of the content check.
     */
    public CheckContentInvocation checkContent(ContentCheckSpec spec);

    /**
     * Creates a supervisor service.
     *
     * @param spec The service specification.
     */
    public CreateInvocation create(CreateSpec spec);

    /**
     * Updates the specified service by using the input service specification.
     *
     * @param serviceId The unique service identifier.
     * @param spec The service specification.
     */
    public UpdateInvocation update(String serviceId, UpdateSpec spec);

    /**
     * Deactivates the specified supervisor service.
     *
     * @param serviceId The unique service identifier.
     */
    public DeactivateInvocation deactivate(String serviceId);

    /**
     * Activates the specified supervisor service.
     *
     * @param serviceId The unique service identifier.
     */
    public ActivateInvocation activate(String serviceId);

    /**
     * Provides the list of supervisor services.
     *
     * @return List&lt;Summary&gt; The list of supervisor services.
     */
    public ListInvocation list();

    /**
     * Provides the information for a supervisor service.
     *
     * @param serviceId The unique service identifier.
     * @return Info Services information.
     */
    public GetInvocation get(String serviceId);

    /**
     * Removes the specified supervisor service.
     *
     * @param serviceId The unique service identifier.
     */
    public DeleteInvocation delete(String serviceId);


    /**
     * The {@code SupervisorServices.CheckContentInvocation} builder helps in
     * invoking the {@link SupervisorServices#checkContent} method.
     *
     * @see CompletionStageFuture
     * @see CheckResult
     */
    public interface CheckContentInvocation extends Invocable<CheckResult> {

    }

    /**
     * The {@code SupervisorServices.CreateInvocation} builder helps in invoking the
     * {@link SupervisorServices#create} method.
     *
     * @see CompletionStageFuture
     * @see Void
     */
    public interface CreateInvocation extends Invocable<Void> {

    }

    /**
     * The {@code SupervisorServices.UpdateInvocation} builder helps in invoking the
     * {@link SupervisorServices#update} method.
     *
     * @see CompletionStageFuture
     * @see Void
     */
    public interface UpdateInvocation extends Invocable<Void> {

    }

    /**
     * The {@code SupervisorServices.DeactivateInvocation} builder helps in invoking
     * the {@link SupervisorServices#deactivate} method.
     *
     * @see CompletionStageFuture
     * @see Void
     */
    public interface DeactivateInvocation extends Invocable<Void> {

    }

    /**
     * The {@code SupervisorServices.ActivateInvocation} builder helps in invoking
     * the {@link SupervisorServices#activate} method.
     *
     * @see CompletionStageFuture
     * @see Void
     */
    public interface ActivateInvocation extends Invocable<Void> {

    }

    /**
     * The {@code SupervisorServices.ListInvocation} builder helps in invoking the
     * {@link SupervisorServices#list} method.
     *
     * @see CompletionStageFuture
     * @see List
     */
    public interface ListInvocation extends Invocable<List<Summary>> {

    }

    /**
     * The {@code SupervisorServices.GetInvocation} builder helps in invoking the
     * {@link SupervisorServices#get} method.
     *
     * @see CompletionStageFuture
     * @see Info
     */
    public interface GetInvocation extends Invocable<Info> {

    }

    /**
     * The {@code SupervisorServices.DeleteInvocation} builder helps in invoking the
     * {@link SupervisorServices#delete} method.
     *
     * @see CompletionStageFuture
     * @see Void
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

}
