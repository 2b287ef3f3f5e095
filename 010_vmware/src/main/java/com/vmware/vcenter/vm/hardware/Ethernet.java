package com.vmware.vcenter.vm.hardware;

/**
 * Extending EthernetTypes brings Summary, Info, CreateSpec and UpdateSpec into scope here. Each
 * method only returns an invocation object.
 */
public interface Ethernet extends com.vmware.vapi.bindings.Service, EthernetTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Each type argument is what the invocation's result resolves to. That is a list of summaries,
     * one Info, the new adapter identifier as a String, or Void for operations that only report
     * completion.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<java.util.List<EthernetTypes.Summary>> {}

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<EthernetTypes.Info> {}

    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<String> {}

    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * connect and disconnect take only the two identifiers; unlike update, they carry no spec.
     */
    public interface ConnectInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    public interface DisconnectInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * Lists the virtual Ethernet adapters of the virtual machine.
     *
     * @param vm virtual machine identifier.
     * @return invocation yielding the {@link EthernetTypes.Summary} instances
     */
    public ListInvocation list(
        String vm
    );

    /**
     * Returns information about a virtual Ethernet adapter of the virtual machine.
     *
     * @param vm virtual machine identifier.
     * @param nic virtual Ethernet adapter identifier.
     * @return invocation yielding the {@link EthernetTypes.Info} instance
     */
    public GetInvocation get(
        String vm, 
        String nic
    );

    /**
     * Adds a virtual Ethernet adapter to the virtual machine.
     *
     * @param vm virtual machine identifier.
     * @param spec specification for the new virtual Ethernet adapter.
     * @return invocation yielding the identifier of the new adapter
     */
    public CreateInvocation create(
        String vm, 
        EthernetTypes.CreateSpec spec
    );

    /**
     * Updates the specified virtual Ethernet adapter.
     *
     * @param vm virtual machine identifier.
     * @param nic virtual Ethernet adapter identifier.
     * @param spec specification of the update.
     * @return invocation without a result
     */
    public UpdateInvocation update(
        String vm, 
        String nic, 
        EthernetTypes.UpdateSpec spec
    );

    /**
     * Removes a virtual Ethernet adapter from the virtual machine.
     *
     * @param vm virtual machine identifier.
     * @param nic virtual Ethernet adapter identifier.
     * @return invocation without a result
     */
    public DeleteInvocation delete(
        String vm, 
        String nic
    );

    /**
     * Connects a virtual Ethernet adapter of the virtual machine.
     *
     * @param vm virtual machine identifier.
     * @param nic virtual Ethernet adapter identifier.
     * @return invocation without a result
     */
    public ConnectInvocation connect(
        String vm, 
        String nic
    );

    /**
     * Disconnects a virtual Ethernet adapter of the virtual machine.
     *
     * @param vm virtual machine identifier.
     * @param nic virtual Ethernet adapter identifier.
     * @return invocation without a result
     */
    public DisconnectInvocation disconnect(
        String vm, 
        String nic
    );
}
