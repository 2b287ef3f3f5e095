package com.vmware.vcenter.inventory.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.inventory.DatastoreApiInterface;
import com.vmware.vcenter.inventory.DatastoreDefinitions;
import com.vmware.vcenter.inventory.DatastoreTypes;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

/**
 * The datastore inventory service called in one JVM: wire input -> LocalProvider -> server
 * skeleton -> DatastoreServiceImpl, and its wire answer converted back.
 */
class DatastoreInProcessCallTest {

    private static final String SERVICE = "com.vmware.vcenter.inventory.datastore";

    /**
     * The provider serves only the datastore interface, backed by a fresh DatastoreServiceImpl for
     * each test instance.
     */
    private final LocalProvider provider = new LocalProvider("inventory",
            List.of(new DatastoreApiInterface(new DatastoreServiceImpl())));
    private final TypeConverterImpl converter = new TypeConverterImpl();

    private MethodResult find(String... ids) throws Exception {
        ListValue datastores = new ListValue();
        for (String id : ids) {
            datastores.add(id);
        }
        StructValue input = new StructValue("operation-input");
        input.setField("datastores", datastores);
        CompletableFuture<MethodResult> answer = new CompletableFuture<>();
        // There is no execution context. The answer is awaited through the future, whether the
        // handle is called on this thread or on another.
        provider.invoke(SERVICE, "find", input, null, new AsyncHandle<MethodResult>() {
            public void updateProgress(DataValue progress) { }
            public void setResult(MethodResult result) { answer.complete(result); }
            public void setError(RuntimeException error) { answer.completeExceptionally(error); }
        });
        return answer.get();
    }

    @Test
    void findReportsTheTypeOfEachDatastoreId() throws Exception {
        // The ids mix a datastore, a storage pod and an id of another kind.
        MethodResult result = find("datastore-1001", "group-21", "vm-5");

        assertTrue(result.success(), () -> result.toString());
        Map<String, DatastoreTypes.Info> found = converter.convertToJava(result.getOutput(),
                DatastoreDefinitions.__findOutput);
        assertEquals("Datastore", found.get("datastore-1001").getType());
        assertEquals("StoragePod", found.get("group-21").getType());
        // An id of another kind stays in the map with a null value rather than being left out.
        assertTrue(found.containsKey("vm-5"));
        assertEquals(null, found.get("vm-5"));
    }

    @Test
    void malformedIdFailsTheWholeCallWithNotFound() throws Exception {
        // One malformed id fails the whole call, even though datastore-1001 is valid. The message
        // carries the bad id as its only argument.
        MethodResult result = find("datastore-1001", "datastore");

        assertFalse(result.success());
        NotFound error = converter.convertToJava(result.getError(),
                com.vmware.vapi.std.errors.StructDefinitions.notFound);
        LocalizableMessage message = error.getMessages().get(0);
        assertEquals("com.vmware.vcenter.inventory.invalid_datastore_id", message.getId());
        assertEquals(List.of("datastore"), message.getArgs());
    }
}
