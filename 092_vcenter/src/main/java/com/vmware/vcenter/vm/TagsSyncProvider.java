package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Set;

/**
 * The instance returned by the {@link #add} and {@link #remove} methods is a
 * structure.
 *
 * <p>The instance returned by the {@link #get} method is a
 * set of <tt>String</tt> instances.
 */
@ProviderFor(TagsSyncApiInterface.class)
public interface TagsSyncProvider extends Service, TagsTypes {

    /**
     * Attach a set of tags to a virtual machine.
     *
     * @param vm Identifier of the virtual machine to attach tags to. The
     * parameter must be an identifier for the resource type: <tt>VirtualMachine</tt>.
     * @param tags Identifiers of tags to be attached to the <tt>vm</tt> <tt>VirtualMachine</tt>.
     * The parameter must contain identifiers for the resource type:
     * <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param ctx Invocation context to track the method execution.
     */
    public Status add(
            String vm,
            Set<String> tags, 
            InvocationContext ctx
    );

    /**
     * Detach a set of tags from a virtual machine.
     *
     * @param vm Identifier of the virtual machine to detach tags from. The
     * parameter must be an identifier for the resource type: <tt>VirtualMachine</tt>.
     * @param tags Identifiers of tags to be detached from the <tt>vm</tt> <tt>VirtualMachine</tt>.
     * The parameter must contain identifiers for the resource type:
     * <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param ctx Invocation context to track the method execution.
     */
    public Status remove(
            String vm,
            Set<String> tags, 
            InvocationContext ctx
    );

    /**
     * Get attached tags on the specified virtual machine.
     *
     * @param vm Identifier of a virtual machine. The parameter must be an
     * identifier for the resource type: <tt>VirtualMachine</tt>.
     * @param ctx Invocation context to track the method execution.
     */
    public Set<String> get(
            String vm,
            InvocationContext ctx
    );

}
