/*
 * Implements the client side of the Datastore service's create operation by routing each overload
 * through the inherited Stub invocation machinery. The two overloads without an InvocationConfig
 * delegate with a null config. The two full overloads each pack the specs list into a struct value
 * shaped by DatastoreDefinitions.__createInput. They hand it to invokeMethod or invokeMethodAsync
 * under the method name "create", together with the input and output types and six standard error
 * structures. The blocking form returns the decoded map, while the callback form returns nothing
 * and reports through the callback.
 */
package com.vmware.vcenter.files.nfc.tickets;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Client stub for the {@link Datastore} service.
 */
public class DatastoreStub extends Stub implements Datastore {


    /**
     * Creates a stub.
     *
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param config stub configuration
    */
    public DatastoreStub(ApiProvider apiProvider,
                         TypeConverter typeConverter,
                         StubConfigurationBase config) {
        // Fixes the service identifier passed to Stub; both full create overloads build their
        // MethodIdentifier from the inherited ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.files.nfc.tickets.datastore"), config);
    }

    /**
     * Creates a stub.
     *
     * @param apiProvider api provider
     * @param config stub configuration
    */
    public DatastoreStub(ApiProvider apiProvider,
                         StubConfigurationBase config) {
        // Delegates to the three-argument constructor with no type converter.
        this(apiProvider, null, config);
    }

   @Override
   public Map<String, DatastoreTypes.CreateResult> create(List<DatastoreTypes.CreateSpec> specs) {
             // The cast selects the create(List, InvocationConfig) overload, since a bare null
             // would also match create(List, AsyncCallback) and the call would not compile.
             return this.create(specs, (InvocationConfig) null);
    }

   @Override
   public Map<String, DatastoreTypes.CreateResult> create(List<DatastoreTypes.CreateSpec> specs,final InvocationConfig _invocationConfig) {
    // The builder converts Java values with the inherited converter according to the field types
    // declared in __createInput.
    final StructValueBuilder strBuilder = new StructValueBuilder(
        DatastoreDefinitions.__createInput, this.converter);
        // The key "specs" names the field of __createInput that carries the whole list; the remote
        // call receives one struct holding it.
        strBuilder.addStructField("specs", specs);
        Map<String, DatastoreTypes.CreateResult> _result;
        // Blocks until the remote reply arrives and decodes it with __createOutput into the
        // String-keyed result map. The error list lets reported errors be matched to the six
        // standard error structures.
        _result = this.<Map<String, DatastoreTypes.CreateResult> >invokeMethod(
            new MethodIdentifier(this.ifaceId, "create"),
        strBuilder,
        DatastoreDefinitions.__createInput,
        DatastoreDefinitions.__createOutput,
        Arrays.<Type>asList(new TypeReference<StructType>() {
            // Each TypeReference only looks up its error structure when resolve is called, not
            // when the stub is built.
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
            }
        }
        ),
            _invocationConfig
        );
        // Returns the decoded map to the caller.
        return _result;
    }

    @Override
    public void create(List<DatastoreTypes.CreateSpec> specs, AsyncCallback<Map<String, DatastoreTypes.CreateResult>> callback) {
        // Passes a null config to the full callback overload.
        this.create(specs, callback,(InvocationConfig) null);
    }

    @Override
    public void create(List<DatastoreTypes.CreateSpec> specs, AsyncCallback<Map<String, DatastoreTypes.CreateResult>> callback,
            final InvocationConfig _invocationConfig) {
    final StructValueBuilder strBuilder = new StructValueBuilder(
        DatastoreDefinitions.__createInput, this.converter);
        strBuilder.addStructField("specs", specs);
        // Uses the same method identifier, input, output and error types as the blocking create,
        // so the two stay interchangeable. Any change to one list must be made in both. The result
        // or error goes to callback instead of being returned.
        this.<Map<String, DatastoreTypes.CreateResult> >invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "create"),
        strBuilder,
        DatastoreDefinitions.__createInput,
        DatastoreDefinitions.__createOutput,
        Arrays.<Type>asList(new TypeReference<StructType>() {
            // Resolved lazily, like the references in the blocking create.
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
            }
        }, new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
            }
        }
        ),
            _invocationConfig,
            callback
        );
    }
}
