package com.vmware.vcenter.vm.hardware;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * The Serial class provides methods to manage virtual serial ports for a
 * virtual machine.
 */
@ProviderFor(SerialSyncApiInterface.class)
public interface SerialSyncProvider
    extends Service, com.vmware.vcenter.vm.hardware.SerialTypes {

    /**
     * Returns the list of all serial ports available to the virtual machine.
     *
     * @param vm Virtual machine identifier
     * @param ctx The invocation context {@code InvocationContext}
     * @return The {@code SerialTypes.Summary} instances registered in the system.
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public List<com.vmware.vcenter.vm.hardware.SerialTypes.Summary> list(String vm,
                                                                         InvocationContext ctx);

    /**
     * Returns information about the serial port.
     *
     * @param vm Virtual machine identifier
     * @param port Virtual Serial Port identifier
     * @param ctx The invocation context {@code InvocationContext}
     * @return The {@code SerialTypes.Info} instance containing information about
     *     the specified port
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public com.vmware.vcenter.vm.hardware.SerialTypes.Info get(String vm,
                                                               String port,
                                                               InvocationContext ctx);

    /**
     * Adds a virtual serial port to a virtual machine.
     *
     * @param vm Virtual machine identifier
     * @param spec {@code SerialTypes.CreateSpec} spec for the port to create.
     * @param ctx The invocation context {@code InvocationContext}
     * @return The identifier for the serial port that was created.
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public String create(String vm,
                         com.vmware.vcenter.vm.hardware.SerialTypes.CreateSpec spec,
                         InvocationContext ctx);

    /**
     * Updates the state of the virtual serial port.
     *
     * @param vm Virtual machine identifier
     * @param port Virtual serial port identifier
     * @param spec {@code SerialTypes.UpdateSpec} spec for the updating the port.
     * @param ctx The invocation context {@code InvocationContext}
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public void update(String vm,
                       String port,
                       com.vmware.vcenter.vm.hardware.SerialTypes.UpdateSpec spec,
                       InvocationContext ctx);

    /**
     * Removes the virtual serial port from the virtual machine.
     *
     * @param vm Virtual machine identifier
     * @param port Virtual Serial Port identifier
     * @param ctx The invocation context {@code InvocationContext}
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public void delete(String vm,
                       String port,
                       InvocationContext ctx);

    /**
     * Connects the virtual serial port.
     *
     * @param vm Virtual machine identifier
     * @param port Virtual Serial Port identifier
     * @param ctx The invocation context {@code InvocationContext}
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public void connect(String vm,
                        String port,
                        InvocationContext ctx);

    /**
     * Disconnects the virtual serial port.
     *
     * @param vm Virtual machine identifier
     * @param port Virtual Serial Port identifier
     * @param ctx The invocation context {@code InvocationContext}
     * @throws com.vmware.vapi.std.errors.Error 
     */
    public void disconnect(String vm,
                           String port,
                           InvocationContext ctx);

}
