// Stand-in for the API runtime's client: a connection to an API endpoint that creates stubs over it.
package com.vmware.vapi.client;

import com.vmware.vapi.bindings.StubCreator;

public interface ApiClient extends StubCreator, AutoCloseable {
    /** Releases the connection; stubs created from it stop working. */
    @Override
    void close();
}
