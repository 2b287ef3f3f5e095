package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The {@code Parallel} class provides methods to manage a virtual machine's
 * parallel ports.
 */
public interface Parallel extends Service, ParallelTypes, CompletionStageService {

    /**
     * Each invocation interface fixes the result type of its operation. List completes with one
     * Summary per parallel port.
     */
    public interface ListInvocation extends Invocable<List<ParallelTypes.Summary>> {
                        }

    /**
     * Completes with the Info of the single port named by the parallel argument.
     */
    public interface GetInvocation extends Invocable<ParallelTypes.Info> {
                        }

    /**
     * Create is the only operation here whose result is a String, the value returned once the port
     * has been added.
     */
    public interface CreateInvocation extends Invocable<String> {
                        }

    /**
     * Update, delete, connect and disconnect complete with no value, so success is signalled only
     * by normal completion.
     */
    public interface UpdateInvocation extends Invocable<Void> {
                        }

    public interface DeleteInvocation extends Invocable<Void> {
                        }

    /**
     * Connect and disconnect take the same vm and port identifiers as update and delete, but no
     * spec.
     */
    public interface ConnectInvocation extends Invocable<Void> {
                        }

    public interface DisconnectInvocation extends Invocable<Void> {
                        }
    /**
     * Returns information that contains commonly used information about the
     * virtual parallel ports in the specified virtual machine.
     * 
     * @param vm Virtual machine identifier.
     * @return The list.
     */
    ListInvocation list(java.lang.String vm);

    /**
     * Returns information about a virtual parallel port.
     * 
     * @param vm Virtual machine identifier.
     * @param parallel Virtual parallel port identifier.
     * @return The invocation.
     */
    GetInvocation get(java.lang.String vm, java.lang.String parallel);

    /**
     * Adds a virtual parallel port to a virtual machine.
     * 
     * @param vm Virtual machine identifier.
     * @param spec Specification of the virtual parallel port to create.
     * @return The invocation.
     */
    CreateInvocation create(java.lang.String vm, ParallelTypes.CreateSpec spec);

    /**
     * Updates a virtual parallel port on a virtual machine.
     * 
     * @param vm Virtual machine identifier.
     * @param parallel Virtual parallel port identifier.
     * @param spec Specification of the updates to be made to the virtual
     *     parallel port's backing device.
     * @return The invocation.
     */
    UpdateInvocation update(java.lang.String vm, java.lang.String parallel, ParallelTypes.UpdateSpec spec);

    /**
     * Removes a virtual parallel port from a virtual machine.
     * 
     * @param vm Virtual machine identifier.
     * @param parallel Virtual parallel port identifier.
     * @return The invocation.
     */
    DeleteInvocation delete(java.lang.String vm, java.lang.String parallel);

    /**
     * Connects a virtual parallel port.
     * 
     * @param vm Virtual machine identifier.
     * @param parallel Virtual parallel port identifier.
     * @return The invocation.
     */
    ConnectInvocation connect(java.lang.String vm, java.lang.String parallel);

    /**
     * Disconnects a virtual parallel port.
     * 
     * @param vm Virtual machine identifier.
     * @param parallel Virtual parallel port identifier.
     * @return The invocation.
     */
    DisconnectInvocation disconnect(java.lang.String vm, java.lang.String parallel);
}
