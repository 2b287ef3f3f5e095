// Stand-in for the API runtime's authentication helpers: the protocol factory that client code
// with authentication uses; its connections are those of the plain protocol factory (JSON over HTTP).
package com.vmware.vapi.cis.authn;

public class ProtocolFactory extends com.vmware.vapi.protocol.ProtocolFactory {
}
