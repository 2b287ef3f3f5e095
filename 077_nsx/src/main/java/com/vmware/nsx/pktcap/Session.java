/*
 * Client contract for one packet-capture session, addressed by a session id or built from a
 * request. Each of the five calls returns a typed invocation handle instead of a result. The
 * request is issued only when invoke is called on that handle, as SessionStub's implementations
 * show. All five methods are deprecated, and every one of them yields a PacketCaptureSession.
 */
package com.vmware.nsx.pktcap;

import com.vmware.vapi.bindings.Service;

public interface Session extends Service, com.vmware.nsx.pktcap.SessionTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    @Deprecated
    com.vmware.nsx.pktcap.Session.CreateInvocation create(com.vmware.nsx.model.PacketCaptureRequest packetCaptureRequest);

    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSession> { }

    @Deprecated
    com.vmware.nsx.pktcap.Session.DeleteInvocation delete(String sessionId);

    /**
     * Delete does not return nothing. Like the other four calls, it is typed to return the
     * affected PacketCaptureSession.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSession> { }

    @Deprecated
    com.vmware.nsx.pktcap.Session.GetInvocation get(String sessionId);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSession> { }

    @Deprecated
    com.vmware.nsx.pktcap.Session.RestartInvocation restart(String sessionId);

    public interface RestartInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSession> { }

    @Deprecated
    com.vmware.nsx.pktcap.Session.TerminateInvocation terminate(String sessionId);

    public interface TerminateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSession> { }
}
