/*
 * Implements EndorsementKeys on the client side. list and get each have four overloads, and the
 * shorter ones forward with a null InvocationConfig to the full synchronous or asynchronous form.
 * A full form packs its arguments into a StructValueBuilder built on the same input structure the
 * server skeleton reads. It then calls the Stub base's invokeMethod, which waits and returns a
 * value cast to the Java result type, or invokeMethodAsync, which hands the outcome to the
 * callback. Each call names the operation by the interface identifier plus "list" or "get". It
 * declares the same five standard error structures the skeleton registers, and field names and
 * error lists here must stay in step with EndorsementKeysApiInterface.
 */
package com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * Client-side stub for {@link EndorsementKeys} that invokes the operations through an {@link ApiProvider}.
 */

public class EndorsementKeysStub extends Stub implements EndorsementKeys {
    
    public EndorsementKeysStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface name matches the one EndorsementKeysApiInterface passes to its super
        // constructor, so MethodIdentifiers built from ifaceId address that skeleton's methods.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys"), config);
    }
    
    public EndorsementKeysStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    
    /**
     * The cast is needed because a bare null would match both the InvocationConfig and the
     * AsyncCallback four-argument overloads.
     */
    public List<Summary> list(String host, String tpm, FilterSpec filter) {
        return list(host, tpm, filter, (InvocationConfig) null);
    }
    
    public List<Summary> list(String host, String tpm, FilterSpec filter, InvocationConfig invocationConfig) {
        // converter is the inherited type converter; the field names added below must equal the
        // keys in __listInputInit.
        final com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__listInput, converter);
        strBuilder.addStructField("host", host);
        strBuilder.addStructField("tpm", tpm);
        // filter is declared optional in __listInput, unlike host and tpm.
        strBuilder.addStructField("filter", filter);
        List<Summary> result = null;
        // invokeMethod converts the reply using __listOutput, so the unchecked cast to
        // List<Summary> holds as long as that type stays a list of summary structures.
        result = (List<Summary>)
            invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder , EndorsementKeysDefinitions.__listInput, EndorsementKeysDefinitions.__listOutput,
                Arrays.asList(
                    new com.vmware.vapi.bindings.type.Type[] {
                        new TypeReference<StructType>() {
                            // The error list is in the same order and has the same entries as the
                            // one ListApiMethod registers on the server side.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    }
                ), invocationConfig);
        return result;
    }
    
    /**
     * Same overload reason as the synchronous form, with the callback as the distinguishing
     * argument.
     */
    public void list(String host, String tpm, FilterSpec filter, AsyncCallback<List<Summary>> asyncCallback) {
        list(host, tpm, filter, asyncCallback, (InvocationConfig) null);
    }
    
    /**
     * Returns nothing; the converted list, or one of the declared errors, is delivered to
     * asyncCallback by invokeMethodAsync.
     */
    public void list(String host, String tpm, FilterSpec filter, AsyncCallback<List<Summary>> asyncCallback, InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__listInput, converter);
        strBuilder.addStructField("host", host);
        strBuilder.addStructField("tpm", tpm);
        strBuilder.addStructField("filter", filter);
        // Uses the same operation name, types and errors as the synchronous list, differing only
        // in how the outcome is delivered.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder , EndorsementKeysDefinitions.__listInput, EndorsementKeysDefinitions.__listOutput,
                Arrays.asList(
                    new com.vmware.vapi.bindings.type.Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    }
                ), invocationConfig, asyncCallback);
    }
    
    /**
     * The cast separates this call from the AsyncCallback overload, which a bare null would also
     * match.
     */
    public Info get(String host, String tpm, String key) {
        return get(host, tpm, key, (InvocationConfig) null);
    }
    
    public Info get(String host, String tpm, String key, InvocationConfig invocationConfig) {
        // Field names must equal the keys in __getInputInit; all three are required identifiers
        // there.
        final com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__getInput, converter);
        strBuilder.addStructField("host", host);
        strBuilder.addStructField("tpm", tpm);
        strBuilder.addStructField("key", key);
        Info result = null;
        // The cast to Info relies on __getOutput resolving to the info structure, whose binding
        // class is EndorsementKeysTypes.Info.
        result = (Info)
            invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder , EndorsementKeysDefinitions.__getInput, EndorsementKeysDefinitions.__getOutput,
                Arrays.asList(
                    new com.vmware.vapi.bindings.type.Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    }
                ), invocationConfig);
        return result;
    }
    
    /**
     * Forwards to the full asynchronous form with no invocation config, using the same cast reason
     * as the other short overloads.
     */
    public void get(String host, String tpm, String key, AsyncCallback<Info> asyncCallback) {
        get(host, tpm, key, asyncCallback, (InvocationConfig) null);
    }
    
    /**
     * The outcome of "get", a single Info or one of the five declared errors, arrives at
     * asyncCallback rather than as a return value.
     */
    public void get(String host, String tpm, String key, AsyncCallback<Info> asyncCallback, InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new StructValueBuilder(EndorsementKeysDefinitions.__getInput, converter);
        strBuilder.addStructField("host", host);
        strBuilder.addStructField("tpm", tpm);
        strBuilder.addStructField("key", key);
        // Passes both invocationConfig and asyncCallback, so per-call settings also apply to the
        // asynchronous path.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder , EndorsementKeysDefinitions.__getInput, EndorsementKeysDefinitions.__getOutput,
                Arrays.asList(
                    new com.vmware.vapi.bindings.type.Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    }
                ), invocationConfig, asyncCallback);
    }
}
