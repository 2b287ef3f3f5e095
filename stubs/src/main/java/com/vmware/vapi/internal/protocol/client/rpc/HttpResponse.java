// Stand-in for the API runtime's HTTP client transport: the answer to a request; closing it releases the connection.
package com.vmware.vapi.internal.protocol.client.rpc;

public interface HttpResponse extends AutoCloseable {

    int getStatusCode();

    byte[] getBody();

    @Override
    void close();
}
