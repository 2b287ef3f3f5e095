// Stand-in for the sync framework's provider of a remote replica: calls the replica's sync endpoint
// (SyncImplBase's gRPC service) at its URL (http: plain, https: TLS with the JVM's trust) for its item
// table and items, authenticated with a holder-of-key token of the key store's solution user. Items
// already fetched (the cached data, by item id and version) are not fetched again.
package com.vmware.sync;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.provider.VecsProvider;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vsync.data.SyncId;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ChannelCredentials;
import io.grpc.ClientInterceptors;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.TlsChannelCredentials;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProxyProviderWithCachedData implements AutoCloseable {

    private static final long TIMEOUT_SEC = 60;

    private final String replicaName;
    private final String serviceType;
    private final Map<SyncId, Object> cachedData;
    private final ManagedChannel channel;
    private final Channel calls;

    public ProxyProviderWithCachedData(String replicaName, URI replicaUrl, String serviceType,
            Map<SyncId, Object> cachedData, String keyStore) throws Exception {
        this.replicaName = replicaName;
        this.serviceType = serviceType;
        this.cachedData = cachedData == null ? new HashMap<>() : cachedData;
        boolean tls = "https".equalsIgnoreCase(replicaUrl.getScheme());
        int port = replicaUrl.getPort() > 0 ? replicaUrl.getPort() : (tls ? 443 : 80);
        ChannelCredentials creds = tls ? TlsChannelCredentials.create() : InsecureChannelCredentials.create();
        Metadata headers = new Metadata();
        headers.put(GrpcUtils.TOKEN_HEADER, token(keyStore).getBytes(StandardCharsets.UTF_8));
        channel = Grpc.newChannelBuilderForAddress(replicaUrl.getHost(), port, creds).build();
        calls = ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers));
    }

    /** A holder-of-key token of the solution user whose key the store holds. */
    private static String token(String keyStore) throws Exception {
        KeyStore ks = KeyStore.getInstance("VKS", new VecsProvider());
        ks.load(new VecsLoadStoreParameter(keyStore));
        for (String alias : Collections.list(ks.aliases())) {
            if (ks.isKeyEntry(alias)) {
                SecurityTokenServiceConfig.HolderOfKeyConfig hok = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                        (PrivateKey) ks.getKey(alias, null), (X509Certificate) ks.getCertificate(alias), null);
                return DefaultSecurityTokenServiceFactory
                        .getSecurityTokenService(new SecurityTokenServiceConfig(null, null, null, hok))
                        .acquireTokenByCertificate(new TokenSpec.Builder(300).createTokenSpec()).toXml();
            }
        }
        throw new IllegalStateException("The key store " + keyStore + " holds no key");
    }

    private Object call(MethodDescriptor<Object, Object> method, Object request) {
        return ClientCalls.blockingUnaryCall(calls, method,
                CallOptions.DEFAULT.withDeadlineAfter(TIMEOUT_SEC, TimeUnit.SECONDS), request);
    }

    /** The replica's item table: id -> version. */
    @SuppressWarnings("unchecked")
    public Map<String, Integer> enumerateItems() {
        return (Map<String, Integer>) call(SyncImplBase.ENUMERATE, serviceType);
    }

    /** The replica's object of an item at the version its item table names. */
    public Object getObjectFromId(String itemId, int version) {
        SyncId key = SyncImplBase.versionId(itemId, version);
        Object item = cachedData.get(key);
        if (item == null) {
            item = call(SyncImplBase.GET, new String[] {serviceType, replicaName, itemId});
            cachedData.put(key, item);
        }
        return item;
    }

    public Map<SyncId, Object> getCachedData() {
        return cachedData;
    }

    public String getReplicaName() {
        return replicaName;
    }

    @Override
    public void close() {
        channel.shutdownNow();
    }
}
