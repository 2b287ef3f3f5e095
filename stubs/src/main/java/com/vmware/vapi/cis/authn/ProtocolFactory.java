// Stand-in for the API runtime's authentication helpers: the protocol factory that client code
// with authentication uses; connections behave as those of the plain protocol factory.
package com.vmware.vapi.cis.authn;

public class ProtocolFactory extends com.vmware.vapi.protocol.ProtocolFactory {
}
