// Stand-in for the sync framework's sync endpoint of a service: a gRPC service (this stand-in's own form,
// service "vsync.Sync" with Java-serialized messages) that other replicas and the sync orchestrator call:
// Enumerate (the item table of the local provider), Get (one item's object), Sync (pull the items of the
// replica at a URL through a remote proxy provider and apply what is new, changed or gone) and Unlink
// (a replica left). The orchestrator that decides who syncs with whom is outside and not stood in.
package com.vmware.sync;

import com.vmware.hvc.providers.ApiSyncProviderBaseWithCachedData;
import com.vmware.vsync.data.SyncId;
import com.vmware.vsync.exceptions.SyncException;

import io.grpc.BindableService;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class SyncImplBase implements BindableService {

    private static final Log logger = LogFactory.getLog(SyncImplBase.class);

    public static final String SERVICE = "vsync.Sync";
    /** Messages are Java-serialized objects (items are Serializable). */
    private static final MethodDescriptor.Marshaller<Object> SERIALIZED = new MethodDescriptor.Marshaller<Object>() {
        @Override
        public InputStream stream(Object value) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ObjectOutputStream o = new ObjectOutputStream(b)) {
                o.writeObject((Serializable) value);
            } catch (IOException e) {
                throw Status.INTERNAL.withDescription("Cannot serialize " + value.getClass().getName())
                        .withCause(e).asRuntimeException();
            }
            return new ByteArrayInputStream(b.toByteArray());
        }

        @Override
        public Object parse(InputStream in) {
            try (ObjectInputStream o = new ObjectInputStream(in)) {
                return o.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw Status.INTERNAL.withDescription("Cannot read a sync message").withCause(e).asRuntimeException();
            }
        }
    };

    static final MethodDescriptor<Object, Object> ENUMERATE = method("Enumerate");
    static final MethodDescriptor<Object, Object> GET = method("Get");
    static final MethodDescriptor<Object, Object> SYNC = method("Sync");
    static final MethodDescriptor<Object, Object> UNLINK = method("Unlink");

    protected ApiSyncProviderBaseWithCachedData local;
    protected ProxyProviderWithCachedData remote;
    private String keyStore;
    private boolean maintained;
    /** Enumerate and Sync take different locks: two replicas that pull from each other at once must not wait on each other. */
    private final Object metadataLock = new Object();
    private final Object replicaLock = new Object();
    /** The replica table: per replica, the items applied here from it (id -> its version there). */
    private final Map<String, Map<String, Integer>> replicaTable = new ConcurrentHashMap<>();
    /** Per replica, the objects fetched from it that could not be applied yet (by item id and version). */
    private final Map<String, Map<SyncId, Object>> pending = new ConcurrentHashMap<>();

    protected abstract void createRemoteProxyProvider(String replicaName, URI replicaUrl) throws Exception;

    protected abstract void createRemoteProxyProvider(String replicaName, URI replicaUrl,
            Map<SyncId, Object> cachedData) throws Exception;

    public abstract String getItemTableName() throws Exception;

    public abstract String getReplicaTableName() throws Exception;

    public abstract void initLocalProvider() throws Exception;

    /** Whether every Enumerate first brings the item table in line with the service's items (else only the first). */
    protected boolean alwaysPerformMetadataMaintenance() {
        return false;
    }

    public String getKeyStore() {
        return keyStore;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }

    static SyncId versionId(String itemId, int version) {
        return new SyncId(itemId + "@" + version);
    }

    private ApiSyncProviderBaseWithCachedData provider(String serviceType) {
        if (local == null) {
            throw Status.FAILED_PRECONDITION.withDescription("The local sync provider is not initialized")
                    .asRuntimeException();
        }
        if (serviceType != null && !serviceType.equals(local.getReplicaName())) {
            throw Status.NOT_FOUND.withDescription("No sync service of type " + serviceType + " here")
                    .asRuntimeException();
        }
        return local;
    }

    /** The item table: id -> version of each item this replica publishes. */
    public Map<String, Integer> enumerate(String serviceType) throws Exception {
        ApiSyncProviderBaseWithCachedData p = provider(serviceType);
        synchronized (metadataLock) {
            if (alwaysPerformMetadataMaintenance() || !maintained) {
                p.maintainMetadata();
                maintained = true;
            }
            return new HashMap<>(p.itemMetadata());
        }
    }

    public Object get(String serviceType, String replicaName, String itemId) throws Exception {
        return provider(serviceType).getObjectFromId(new SyncId(replicaName), itemId);
    }

    /** Pulls the items of a replica: counts of the items added or updated, deleted and failed here. */
    public Map<String, Integer> syncFrom(String replicaName, URI replicaUrl) throws Exception {
        synchronized (replicaLock) {
            return pull(provider(null), replicaName, replicaUrl);
        }
    }

    private Map<String, Integer> pull(ApiSyncProviderBaseWithCachedData p, String replicaName, URI replicaUrl)
            throws Exception {
        Map<SyncId, Object> cached = pending.get(replicaName);
        if (cached == null) {
            createRemoteProxyProvider(replicaName, replicaUrl);
        } else {
            createRemoteProxyProvider(replicaName, replicaUrl, cached);
        }
        Map<String, Integer> applied = replicaTable.computeIfAbsent(replicaName, k -> new ConcurrentHashMap<>());
        int changed = 0;
        int deleted = 0;
        int failed = 0;
        try (ProxyProviderWithCachedData from = remote) {
            Map<String, Integer> theirs = from.enumerateItems();
            for (Map.Entry<String, Integer> e : theirs.entrySet()) {
                Integer had = applied.get(e.getKey());
                if (e.getValue().equals(had)) {
                    continue;
                }
                Object item = from.getObjectFromId(e.getKey(), e.getValue());
                try {
                    p.apply(item, had != null);
                    applied.put(e.getKey(), e.getValue());
                    from.getCachedData().remove(versionId(e.getKey(), e.getValue()));
                    changed++;
                } catch (SyncException ex) {
                    logger.error("Item " + e.getKey() + " of " + replicaName + " was not applied", ex);
                    failed++;
                }
            }
            for (String id : applied.keySet()) {
                if (!theirs.containsKey(id)) {
                    try {
                        p.remove(id);
                        applied.remove(id);
                        deleted++;
                    } catch (SyncException ex) {
                        logger.error("Item " + id + " that " + replicaName + " dropped was not deleted", ex);
                        failed++;
                    }
                }
            }
            pending.put(replicaName, from.getCachedData());
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("changed", changed);
        counts.put("deleted", deleted);
        counts.put("failed", failed);
        logger.info("Sync from " + replicaName + " (" + replicaUrl + "): " + counts);
        return counts;
    }

    /** A replica left the sync group. */
    public void unlink(String id) throws Exception {
        synchronized (replicaLock) {
            provider(null).delete(id);
            replicaTable.remove(id);
            pending.remove(id);
        }
    }

    @Override
    public ServerServiceDefinition bindService() {
        return ServerServiceDefinition.builder(SERVICE)
                .addMethod(ENUMERATE, ServerCalls.asyncUnaryCall((req, out) -> answer(out,
                        () -> enumerate((String) req))))
                .addMethod(GET, ServerCalls.asyncUnaryCall((req, out) -> answer(out,
                        () -> get(((String[]) req)[0], ((String[]) req)[1], ((String[]) req)[2]))))
                .addMethod(SYNC, ServerCalls.asyncUnaryCall((req, out) -> answer(out,
                        () -> syncFrom(((String[]) req)[0], URI.create(((String[]) req)[1])))))
                .addMethod(UNLINK, ServerCalls.asyncUnaryCall((req, out) -> answer(out, () -> {
                    unlink((String) req);
                    return Boolean.TRUE;
                })))
                .build();
    }

    private static void answer(StreamObserver<Object> out, Callable<Object> op) {
        Object result;
        try {
            result = op.call();
        } catch (io.grpc.StatusRuntimeException e) {
            out.onError(e);
            return;
        } catch (Exception e) {
            logger.error("Sync call failed", e);
            out.onError(Status.INTERNAL.withDescription(e.toString()).asRuntimeException());
            return;
        }
        out.onNext(result);
        out.onCompleted();
    }

    private static MethodDescriptor<Object, Object> method(String name) {
        return MethodDescriptor.<Object, Object>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, name))
                .setRequestMarshaller(SERIALIZED).setResponseMarshaller(SERIALIZED).build();
    }
}
