/*
 * Declares three session calls, login, logout and keepAlive. Each returns an Invocable handle that
 * performs the call when invoked: login yields a char array and the other two yield nothing.
 */
package com.vmware.cis.tagging.sessions;

public interface SessionManager
    extends com.vmware.vapi.bindings.Service
    ,SessionManagerTypes
    ,com.vmware.vapi.internal.bindings.CompletionStageService
{
    public LoginInvocation login ();
    public interface LoginInvocation extends com.vmware.vapi.bindings.Invocable<char[]> {
    }

    public LogoutInvocation logout ();
    public interface LogoutInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public KeepAliveInvocation keepAlive ();
    public interface KeepAliveInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

}
