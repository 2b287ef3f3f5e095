/*
 * Client-side proxy for the SSH settings service, offering get, which returns a
 * SettingsTypes.Info, and update, which sends a SettingsTypes.UpdateSpec. Each operation has four
 * overloads: synchronous or with an AsyncCallback, and each of those with or without an
 * InvocationConfig. The overloads without a config pass null and delegate to the overload that
 * takes one. That overload names the operation with a MethodIdentifier on this.ifaceId and packs
 * the arguments into a StructValueBuilder shaped by the SettingsDefinitions input struct. It then
 * hands the builder, the input and output definitions and the list of declared error types to
 * invokeMethod or invokeMethodAsync from Stub.
 */
package com.vmware.appliance.access.ssh;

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

/**
 * Class that implements SDK stub for the appliance.access.ssh.settings interface.
 */
public class SettingsStub extends Stub implements Settings {

    /**
     * Wraps SettingsTypes._VAPI_SERVICE_ID in an InterfaceIdentifier for the Stub superclass,
     * which receives the provider, converter and config unchanged.
     */
    public SettingsStub(ApiProvider provider,
              TypeConverter typeConverter,
              StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(SettingsTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Passes null as the TypeConverter, so this stub gets whatever converter handling the Stub
     * superclass applies to a null converter.
     */
    public SettingsStub(ApiProvider provider,
              StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public SettingsTypes.Info get() {
        // The cast to InvocationConfig selects the config overload rather than the async overload,
        // since a bare null would fit either.
        return get((InvocationConfig) null);
    }

    @Override
    public SettingsTypes.Info get(InvocationConfig method_config) {
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "get");
        // get takes no parameters, so no field is added and the builder carries only the empty
        // __getInput shape.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(SettingsDefinitions.__getInput,
                converter);
        SettingsTypes.Info result = null;

        // The cast to Info relies on __getOutput describing the Info structure that invokeMethod
        // returns.
        result = (SettingsTypes.Info) invokeMethod(
                        methodId,
                        inputValueBuilder,
                        SettingsDefinitions.__getInput,
                        SettingsDefinitions.__getOutput,
                        Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                // Each TypeReference reads its standard error definition only when
                                // resolve() runs, not when the list is built; get declares
                                // unauthenticated, unauthorized and the generic error, in that
                                // order.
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
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }}),
                        method_config);
        return result;
    }

    @Override
    public void get(AsyncCallback<SettingsTypes.Info> callback) {
        get(callback, (InvocationConfig) null);
    }

    @Override
    public void get(AsyncCallback<SettingsTypes.Info> callback, InvocationConfig method_config) {
        // Builds the same identifier, input and error list as the synchronous get, but the outcome
        // is delivered through callback instead of being returned.
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "get");
        StructValueBuilder inputValueBuilder = new StructValueBuilder(SettingsDefinitions.__getInput,
                converter);
        invokeMethodAsync(
                        methodId,
                        inputValueBuilder,
                        SettingsDefinitions.__getInput,
                        SettingsDefinitions.__getOutput,
                        Arrays.asList(new Type[] {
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
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }}),
                        method_config,
                        callback);
    }

    @Override
    public void update(SettingsTypes.UpdateSpec spec) {
        // Delegates with a null config, cast so that the call resolves to the synchronous
        // overload.
        update(spec, (InvocationConfig) null);
    }

    @Override
    public void update(SettingsTypes.UpdateSpec spec,
            InvocationConfig method_config) {
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "update");
        StructValueBuilder inputValueBuilder = new StructValueBuilder(SettingsDefinitions.__updateInput,
                converter);
        // The spec goes in under the key "spec", the single parameter of __updateInput; a null
        // spec is handed to the builder as it is.
        inputValueBuilder.addStructField("spec", spec);

        // update has no result, so the value returned by invokeMethod is ignored.
        invokeMethod(
                methodId,
                inputValueBuilder,
                SettingsDefinitions.__updateInput,
                SettingsDefinitions.__updateOutput,
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() {
                        // Unlike get, update also declares invalidArgument, listed ahead of the
                        // three errors that get declares.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }}),
                method_config);
    }

    @Override
    public void update(SettingsTypes.UpdateSpec spec,
            AsyncCallback<Void> callback) {
        // Delegates with a null config; the cast selects the four-argument async overload.
        update(spec, callback, (InvocationConfig) null);
    }

    @Override
    public void update(SettingsTypes.UpdateSpec spec,
            AsyncCallback<Void> callback,
            InvocationConfig method_config) {
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "update");
        StructValueBuilder inputValueBuilder = new StructValueBuilder(SettingsDefinitions.__updateInput,
                converter);
        // Input is packed exactly as in the synchronous update, so the sync and async paths send
        // the same request for the same spec.
        inputValueBuilder.addStructField("spec", spec);
        invokeMethodAsync(
                        methodId,
                        inputValueBuilder,
                        SettingsDefinitions.__updateInput,
                        SettingsDefinitions.__updateOutput,
                        Arrays.asList(new Type[] {
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }}),
                        method_config,
                        callback);
    }

}
