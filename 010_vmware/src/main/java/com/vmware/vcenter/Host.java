package com.vmware.vcenter;

/**
 * The ``Host`` interface provides methods to manage ESXi hosts in the vCenter
 * inventory.
 */
public interface Host extends com.vmware.vapi.bindings.Service, HostTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Adds a host to the inventory as described by the given specification.
     *
     * @param spec the specification of which host to add.
     * @return com.vmware.vcenter.Host.CreateInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
     */
    public CreateInvocation create(HostTypes.CreateSpec spec);

    /**
     * Removes a host from the inventory.
     *
     * @param host Identifier of the host that should be removed.
     * @return com.vmware.vcenter.Host.DeleteInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
     */
    public DeleteInvocation delete(String host);

    /**
     * Returns summaries of the hosts, optionally narrowed by a filter.
     *
     * @return com.vmware.vcenter.Host.ListInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
     */
    public ListInvocation list();

    /**
     * Connects a host.
     *
     * @param host Identifier of the host to connect.
     * @return com.vmware.vcenter.Host.ConnectInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
     */
    public ConnectInvocation connect(String host);

    /**
     * Disconnects a host.
     *
     * @param host Identifier of the host to disconnect.
     * @return com.vmware.vcenter.Host.DisconnectInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
     */
    public DisconnectInvocation disconnect(String host);


    /**
     * Represents the invocation of the <tt>create</tt> method.
     */
    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<String> {

    }
    /**
     * Represents the invocation of the <tt>delete</tt> method.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
    /**
     * Represents the invocation of the <tt>list</tt> method.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<java.util.List<HostTypes.Summary>> {
        /**
         * Sets an optional filter on the pending list call and returns the same invocation so the
         * call can be chained before invoke; without a filter, the list is not narrowed.
         */
        public ListInvocation filter(HostTypes.FilterSpec filter);
    }
    /**
     * Represents the invocation of the <tt>connect</tt> method.
     */
    public interface ConnectInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
    /**
     * Represents the invocation of the <tt>disconnect</tt> method.
     */
    public interface DisconnectInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
}
