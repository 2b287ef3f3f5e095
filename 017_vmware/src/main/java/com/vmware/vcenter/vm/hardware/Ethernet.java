package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>Ethernet</code> interface is used to manage Virtual Ethernet
 * Adapter configuration for a virtual machine. This
 * includes operations to list, create, update, delete, connect and disconnect
 * virtual Ethernet adapters.
 */
public interface Ethernet extends Service, EthernetTypes, CompletionStageService {

    /**
     * The {@link ListInvocation} class is the invocation object returned by
     * {@link Ethernet#list(String)}.
     * 
     * @see Ethernet
     */
    public interface ListInvocation extends Invocable<java.util.List<com.vmware.vcenter.vm.hardware.EthernetTypes.Summary>> {
    }

    /**
     * Returns the list of Ethernet NICs for a virtual machine.
     * 
     * @param vm Virtual machine for which list of ethernet adapters to be
     *     fetched.
     * 
     * @return The method returns an invocation object represented by {@link
     *     ListInvocation} class. The method is executed by invoking method
     *     {@link ListInvocation#invoke()} on the returned invocation object.
     * 
     * @see ListInvocation#invoke()
     * @see Summary
     */
    public ListInvocation list(String vm);

    /**
     * The {@link GetInvocation} class is the invocation object returned by
     * {@link Ethernet#get(String, String)}.
     * 
     * @see Ethernet
     */
    public interface GetInvocation extends Invocable<com.vmware.vcenter.vm.hardware.EthernetTypes.Info> {
    }

    /**
     * Returns the information about a Virtual Ethernet Adapter.
     * 
     * @param vm Virtual machine for which Ethernet Adapter information to be
     *     fetched.
     * @param nic Adapter to be fetched.
     * 
     * @return The method returns an invocation object represented by {@link
     *     GetInvocation} class. The method is executed by invoking method
     *     {@link GetInvocation#invoke()} on the returned invocation object.
     * 
     * @see GetInvocation#invoke()
     * @see Info
     */
    public GetInvocation get(String vm, String nic);

    /**
     * The {@link CreateInvocation} class is the invocation object returned by
     * {@link Ethernet#create(String, CreateSpec)}.
     * 
     * @see Ethernet
     */
    public interface CreateInvocation extends Invocable<String> {
    }

    /**
     * Returns identifier of the Virtual Ethernet Adapter added to virtual
     * machine.
     * 
     * @param vm Virtual machine for which Ethernet Adapter to be added.
     * @param spec Specification for the Ethernet Adapter to be added.
     * 
     * @return The method returns an invocation object represented by {@link
     *     CreateInvocation} class. The method is executed by invoking method
     *     {@link CreateInvocation#invoke()} on the returned invocation object.
     * 
     * @see CreateInvocation#invoke()
     * @see CreateSpec
     */
    public CreateInvocation create(String vm, CreateSpec spec);

    /**
     * The {@link UpdateInvocation} class is the invocation object returned by
     * {@link Ethernet#update(String, String, UpdateSpec)}.
     * 
     * @see Ethernet
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * Updates a Virtual Ethernet Adapter.
     * 
     * @param vm Virtual machine for which Ethernet Adapter needs to be updated.
     * @param nic Ethernet Adapter identifier.
     * @param spec Specification for the Ethernet Adapter to be updated.
     * 
     * @return The method returns an invocation object represented by {@link
     *     UpdateInvocation} class. The method is executed by invoking method
     *     {@link UpdateInvocation#invoke()} on the returned invocation object.
     * 
     * @see UpdateInvocation#invoke()
     * @see UpdateSpec
     */
    public UpdateInvocation update(String vm, String nic, UpdateSpec spec);

    /**
     * The {@link DeleteInvocation} class is the invocation object returned by
     * {@link Ethernet#delete(String, String)}.
     * 
     * @see Ethernet
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Removes Virtual Ethernet Adapter from a virtual machine.
     * 
     * @param vm Virtual machine for which Ethernet Adapter need to be removed.
     * @param nic Ethernet Adapter identifier.
     * 
     * @return The method returns an invocation object represented by
     *     DeleteInvocation class. The method is executed by invoking method
     *     {@link DeleteInvocation#invoke()} on the returned invocation object.
     * 
     * @see DeleteInvocation#invoke()
     */
    public DeleteInvocation delete(String vm, String nic);

    /**
     * The {@link ConnectInvocation} class is the invocation object returned by
     * {@link Ethernet#connect(String, String)}.
     * 
     * @see Ethernet
     */
    public interface ConnectInvocation extends Invocable<Void> {
    }

    /**
     * Connects a Virtual Ethernet Adapter.
     * 
     * @param vm Virtual machine for which Ethernet Adapter need to be
     *     connected.
     * @param nic Ethernet Adapter identifier.
     * 
     * @return The method returns an invocation object represented by
     *     ConnectInvocation class. The method is executed by invoking method
     *     {@link ConnectInvocation#invoke()} on the returned invocation object.
     * 
     * @see ConnectInvocation#invoke()
     */
    public ConnectInvocation connect(String vm, String nic);

    /**
     * The {@link DisconnectInvocation} class is the invocation object returned
     * by {@link Ethernet#disconnect(String, String)}.
     * 
     * @see Ethernet
     */
    public interface DisconnectInvocation extends Invocable<Void> {
    }

    /**
     * Disconnects a Virtual Ethernet adapter.
     * 
     * @param vm Virtual machine for which Ethernet Adapter need to be
     *     disconnected.
     * @param nic Ethernet Adapter identifier.
     * 
     * @return The method returns an invocation object represented by
     *     DisconnectInvocation class. The method is executed by invoking
     *     method {@link DisconnectInvocation#invoke()} on the returned
     *     invocation object.
     * 
     * @see DisconnectInvocation#invoke()
     */
    public DisconnectInvocation disconnect(String vm, String nic);

}
