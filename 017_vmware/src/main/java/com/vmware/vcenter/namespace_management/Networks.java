package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@code Networks} interface manages the namespace networks of a supervisor
 * cluster:
 * <ul>
 * <li>Create a network</li>
 * <li>Set a network</li>
 * <li>Update a network</li>
 * <li>Get a network's information</li>
 * <li>List all networks of a supervisor cluster</li>
 * <li>Delete a network</li>
 * </ul>
 *
 * <p>
 * <i>The fully qualified name of the {@code Networks} interface is
 * '<tt>com.vmware.vcenter.namespace_management.networks</tt>'</i>.
 */
public interface Networks extends Service, NetworksTypes,
        CompletionStageService {

    /**
     * Create a namespace network and add it into the selected supervisor cluster.
     *
     * @param cluster Identifier of the supervisor cluster on which the namespace
     *            network is created.
     * @param spec collection of parameters used to create the namespace
     *            network.
     * @throws com.vmware.vapi.std.errors.AlreadyExists If a resource with given
     *             identifier already exists on the supervisor cluster.
     * @throws com.vmware.vapi.std.errors.Error If an error occurs during the
     *             namespace network creation on the supervisor cluster.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the specification
     *             is invalid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If the
     *             operation is not allowed in the current state of the supervisor
     *             cluster.
     * @throws com.vmware.vapi.std.errors.NotFound If the supervisor cluster is not
     *             found.
     * @throws com.vmware.vapi.std.errors.Unsupported If the operation is not
     *             supported.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If the User can not be
     *             authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the User is not
     *             authorized.
     */
    public CreateInvocation create(String cluster,
            CreateSpec spec);

    /**
     * Set a namespace networking configuration in a supervisor cluster.
     *
     * @param cluster Identifier of the supervisor cluster on which the namespace
     *            network is set.
     * @param network The namespace network name to set.
     * @param spec collection of parameters required to set the namespace
     *            network.
     * @throws com.vmware.vapi.std.errors.Error If an error occurs during the
     *             namespace network update on the supervisor cluster.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the specification
     *             is invalid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If the
     *             operation is not allowed in the current state of the supervisor
     *             cluster.
     * @throws com.vmware.vapi.std.errors.NotFound If the supervisor cluster is not
     *             found.
     * @throws com.vmware.vapi.std.errors.ResourceInUse If the network is in use.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If the User can not be
     *             authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the User is not
     *             authorized.
     */
    public SetInvocation set(String cluster,
            String network,
            SetSpec spec);

    /**
     * Update a namespace networking configuration in a supervisor cluster.
     *
     * @param cluster Identifier of the supervisor cluster on which the namespace
     *            network is updated.
     * @param network The namespace network name to update.
     * @param spec collection of parameters required to update the
     *            namespace network.
     * @throws com.vmware.vapi.std.errors.Error If an error occurs during the
     *             namespace network update on the supervisor cluster.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the specification
     *             is invalid.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If the
     *             operation is not allowed in the current state of the supervisor
     *             cluster.
     * @throws com.vmware.vapi.std.errors.NotFound If the supervisor cluster is not
     *             found.
     * @throws com.vmware.vapi.std.errors.ResourceInUse If the network is in use.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If the User can not be
     *             authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the User is not
     *             authorized.
     */
    public UpdateInvocation update(String cluster,
            String network,
            UpdateSpec spec);

    /**
     * Get a namespace networking configuration on a supervisor cluster.
     *
     * @param cluster Identifier of the supervisor cluster.
     * @param network The namespace network name to obtain information.
     * @return Info The networking configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If the supervisor cluster is not
     *             found.
     * @throws com.vmware.vapi.std.errors.Error If an error occurs.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If the User can not be
     *             authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the User is not
     *             authorized.
     */
    public GetInvocation get(String cluster,
            String network);

    /**
     * List the namespace networking configurations on a supervisor cluster.
     *
     * @param cluster Identifier of the supervisor cluster.
     * @return List<Info> list of networking configurations.
     * @throws com.vmware.vapi.std.errors.NotFound If the supervisor cluster is not
     *             found.
     * @throws com.vmware.vapi.std.errors.Error If an error occurs.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If the User can not be
     *             authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the User is not
     *             authorized.
     */
    public ListInvocation list(String cluster);

    /**
     * Remove the specified namespace network from a supervisor cluster.
     *
     * @param cluster Identifier of the supervisor cluster.
     * @param network The namespace network name to delete.
     * @throws com.vmware.vapi.std.errors.Error If an error occurs during the
     *             namespace network deletion.
     * @throws com.vmware.vapi.std.errors.NotFound If the supervisor cluster is not
     *             found.
     * @throws com.vmware.vapi.std.errors.ResourceInUse If the network is in use.
     * @throws com.vmware.vapi.std.errors.Unauthenticated If the User can not be
     *             authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized If the User is not
     *             authorized.
     */
    public DeleteInvocation delete(String cluster,
            String network);

    // Invocable API interfaces
    public interface CreateInvocation extends Invocable<Void> {}
    /**
     * Set returns no value; a successful call completes the future with null, and a failure
     * completes it with one of the errors declared for set.
     */
    public interface SetInvocation extends Invocable<Void> {}
    /**
     * Update has the same shape as set, but it is a separate wire operation with its own method
     * identifier, so the two must not be merged on the client side.
     */
    public interface UpdateInvocation extends Invocable<Void> {}
    /**
     * Get completes with a single Info, and the error list for get has no ResourceInUse or
     * AlreadyExists, so only NotFound, Error and the two authentication errors come back typed.
     */
    public interface GetInvocation extends Invocable<Info> {}
    /**
     * List completes with the full List of Info in one result, and the calls shown take no paging
     * or filter arguments.
     */
    public interface ListInvocation extends Invocable<List<Info>> {}
    /**
     * Delete completes with null when it succeeds; ResourceInUse is one of the errors it can
     * report.
     */
    public interface DeleteInvocation extends Invocable<Void> {}
}
