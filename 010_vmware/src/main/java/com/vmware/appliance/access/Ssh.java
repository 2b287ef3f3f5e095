package com.vmware.appliance.access;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@link Ssh} class defines the methods to get or set the SSH service
 * status.
 */
public interface Ssh extends Service, SshTypes, CompletionStageService {

    /**
     * The {@link Ssh.SetInvocation} class is used in order to invoke the
     * following operations:
     * <ul>
     *   <li>set</li>
     *   <li>set$task</li>
     * </ul>
     */
    public interface SetInvocation extends Invocable<Void> {}

    /**
     * <p>
     * This {@link Ssh#set} method Set SSH enabled status
     * </p>
     *
     * @param enabledParam SSH service status
     */
    public SetInvocation set(
        boolean enabledParam
    );

    /**
     * The {@link Ssh.GetInvocation} class is used in order to invoke the
     * following operations:
     * <ul>
     *   <li>get</li>
     *   <li>get$task</li>
     * </ul>
     */
    public interface GetInvocation extends Invocable<Boolean> {}

    /**
     * <p>
     * The method {@link Ssh#get} returns the current status of SSH for login.
     * </p>
     */
    public GetInvocation get();

}
