// Stand-in for the API runtime's protocol layer: makes JSON connections whose calls go through the transport that
// createHttpTransport gives (none: the runtime's own HTTP transport, HttpJsonConnection).
package com.vmware.vapi.protocol;

import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.protocol.client.rpc.CorrelatingClient;
import com.vmware.vapi.protocol.common.Serializers;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonProtocolConnectionFactory {

    public ProtocolConnection getHttpConnection(String uri, ClientConfiguration clientConfig, HttpConfiguration httpConfig) {
        CorrelatingClient transport = createHttpTransport(uri, clientConfig, httpConfig);
        if (transport == null) {
            return new HttpJsonConnection(uri, clientConfig, httpConfig);
        }
        return new ProtocolConnection() {
            @Override
            public com.vmware.vapi.core.ApiProvider getApiProvider() {
                return (serviceId, operationId, input, ctx, asyncHandle) -> {
                    Map<String, String> headers = new LinkedHashMap<>();
                    String request = HttpJsonConnection.request(serviceId, operationId, input, ctx, headers);
                    transport.send(request, headers, ctx, new CorrelatingClient.ResponseCallback() {
                            @Override
                            public void received(String response) {
                                MethodResult result;
                                try {
                                    result = Serializers.newJsonRpcDeserializer().deserializeResult(response);
                                } catch (IllegalArgumentException e) {
                                    asyncHandle.setError(new TransportProtocolException("Endpoint " + uri
                                            + " gave no readable answer to " + serviceId + "." + operationId, e));
                                    return;
                                }
                                asyncHandle.setResult(result);
                            }

                            @Override
                            public void failed(RuntimeException error) {
                                asyncHandle.setError(error);
                            }
                        });
                };
            }

            @Override
            public void disconnect() {
                transport.close();
            }
        };
    }

    /** The transport of a connection's calls; null: the runtime's own HTTP transport. */
    protected CorrelatingClient createHttpTransport(String uri, ClientConfiguration clientConfig,
            HttpConfiguration httpConfig) {
        return null;
    }
}
