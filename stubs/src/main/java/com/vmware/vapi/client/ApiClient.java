// Stand-in for the API runtime's client: a connection to an API endpoint that creates stubs over it.
package com.vmware.vapi.client;

import com.vmware.vapi.bindings.StubCreator;

import java.io.Closeable;
import java.io.IOException;

public interface ApiClient extends StubCreator, Closeable {
    /** Releases the connection; stubs created from it stop working. */
    @Override
    void close() throws IOException;
}
