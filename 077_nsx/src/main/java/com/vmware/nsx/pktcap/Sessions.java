/*
 * Client contract for the collection of packet-capture sessions. delete() and list() take no
 * arguments and return invocation handles whose result type is PacketCaptureSessionList, and both
 * are deprecated.
 */
package com.vmware.nsx.pktcap;

import com.vmware.vapi.bindings.Service;

public interface Sessions extends Service, com.vmware.nsx.pktcap.SessionsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    @Deprecated
    com.vmware.nsx.pktcap.Sessions.DeleteInvocation delete();

    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSessionList> { }

    @Deprecated
    com.vmware.nsx.pktcap.Sessions.ListInvocation list();

    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.PacketCaptureSessionList> { }
}
