// Stand-in for the API runtime's bindings: marker of a service interface (client stub side and provider side).
package com.vmware.vapi.bindings;

public interface Service {
}
