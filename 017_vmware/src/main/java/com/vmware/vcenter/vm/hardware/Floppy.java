package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>Floppy</code> interface can be used to deal with configuration of
 * the Floppy drives of a virtual machine. This
 * includes operations to list the Floppy drives, create new ones, update 
 * configuration of existing ones, delete them, and connect or disconnect them.
 */
public interface Floppy extends Service, FloppyTypes, CompletionStageService {

    /**
     * The {@link ListInvocation} class is the invocation object returned by
     * {@link Floppy#list(String)}.
     * 
     * @see Floppy
     */
    public interface ListInvocation extends Invocable<java.util.List<com.vmware.vcenter.vm.hardware.FloppyTypes.Summary>> {
    }

    /**
     * Returns information about the Floppy drives.
     * 
     * @param vm Virtual machine to be queried.
     * 
     * @return The invocation is executed by invoking method
     *     {@link ListInvocation#invoke()} on the returned invocation object.
     * 
     * @see ListInvocation#invoke()
     */
    public ListInvocation list(String vm);

    /**
     * The {@link GetInvocation} class is the invocation object returned by
     * {@link Floppy#get(String, String)}.
     * 
     * @see Floppy
     */
    public interface GetInvocation extends Invocable<com.vmware.vcenter.vm.hardware.FloppyTypes.Info> {
    }

    /**
     * Returns information about a Floppy drive.
     * 
     * @param vm Virtual machine to be queried.
     * @param floppy Identifier of the floppy drive.
     * 
     * @return The invocation is executed by invoking method
     *     {@link GetInvocation#invoke()} on the returned invocation object.
     * 
     * @see GetInvocation#invoke()
     */
    public GetInvocation get(String vm, String floppy);

    /**
     * The {@link CreateInvocation} class is the invocation object returned by
     * {@link Floppy#create(String, CreateSpec)}.
     * 
     * @see Floppy
     */
    public interface CreateInvocation extends Invocable<String> {
    }

    /**
     * Creates a Floppy drive.
     * 
     * @param vm Virtual machine to be queried.
     * @param spec Specification for the new Floppy drive.
     * 
     * @return The invocation is executed by invoking method
     *     {@link CreateInvocation#invoke()} on the returned invocation object.
     * 
     * @see CreateInvocation#invoke()
     */
    public CreateInvocation create(String vm, CreateSpec spec);

    /**
     * The {@link UpdateInvocation} class is the invocation object returned by
     * {@link Floppy#update(String, String, UpdateSpec)}.
     * 
     * @see Floppy
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * Updates the configuration of a Floppy drive.
     * 
     * @param vm Virtual machine to be queried.
     * @param floppy Identifier of the floppy drive.
     * @param spec Specification for the floppy drive configuration.
     * 
     * @return The invocation is executed by invoking method
     *     {@link UpdateInvocation#invoke()} on the returned invocation object.
     * 
     * @see UpdateInvocation#invoke()
     */
    public UpdateInvocation update(String vm, String floppy, UpdateSpec spec);

    /**
     * The {@link DeleteInvocation} class is the invocation object returned by
     * {@link Floppy#delete(String, String)}.
     * 
     * @see Floppy
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Deletes a Floppy drive.
     * 
     * @param vm Virtual machine to be queried.
     * @param floppy Identifier of the floppy drive.
     * 
     * @return The invocation is executed by invoking method
     *     {@link DeleteInvocation#invoke()} on the returned invocation object.
     * 
     * @see DeleteInvocation#invoke()
     */
    public DeleteInvocation delete(String vm, String floppy);

    /**
     * The {@link ConnectInvocation} class is the invocation object returned by
     * {@link Floppy#connect(String, String)}.
     * 
     * @see Floppy
     */
    public interface ConnectInvocation extends Invocable<Void> {
    }

    /**
     * Connects a Floppy drive.
     * 
     * @param vm Virtual machine to be queried.
     * @param floppy Identifier of the floppy drive.
     * 
     * @return The invocation is executed by invoking method
     *     {@link ConnectInvocation#invoke()} on the returned invocation object.
     * 
     * @see ConnectInvocation#invoke()
     */
    public ConnectInvocation connect(String vm, String floppy);

    /**
     * The {@link DisconnectInvocation} class is the invocation object returned
     * by {@link Floppy#disconnect(String, String)}.
     * 
     * @see Floppy
     */
    public interface DisconnectInvocation extends Invocable<Void> {
    }

    /**
     * Disconnects a Floppy drive.
     * 
     * @param vm Virtual machine to be queried.
     * @param floppy Identifier of the floppy drive.
     * 
     * @return The invocation is executed by invoking method
     *     {@link DisconnectInvocation#invoke()} on the returned invocation
     *     object.
     * 
     * @see DisconnectInvocation#invoke()
     */
    public DisconnectInvocation disconnect(String vm, String floppy);

}
