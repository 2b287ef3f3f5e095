/*
 * Turns five operations on the remote "ipsec_vpn_dpd_profiles" interface (delete, get, list, patch
 * and update) into asynchronous vAPI calls made through an ApiProvider. Each public operation only
 * builds an invocation object. That object's constructor prepares StubParameters, which hold the
 * method id, a "$task" method id, the input and output types from IpsecVpnDpdProfilesDefinitions,
 * and the error structs the call may report. It also prepares a StructValueBuilder that holds the
 * arguments under their wire field names. Calling invoke on the invocation passes both to the
 * private Invoker, which creates a CompletableFuture, wraps it in a callback and hands everything
 * to the base class's invokeMethodAsync. Nothing is sent until invoke runs, and the list
 * invocation's optional setters must be called before that.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPSecVpnDpdProfile;
import com.vmware.nsx_policy.model.IPSecVpnDpdProfileListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * This is NSX policy Dead Peer Detection profile
 *
 */

public class IpsecVpnDpdProfilesStub extends Stub implements IpsecVpnDpdProfiles {
    
    
    /**
     * Constructor to create the stub.
     * 
     * @param apiProvider API Provider.
     * @param typeConverter Type converter.
     * @param config Stub configuration.
     */
    public IpsecVpnDpdProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id string given to the base Stub names the remote interface shared by all
        // five operations below, since each MethodIdentifier pairs the base class's ifaceId with
        // an operation name such as "get" or "get$task".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ipsec_vpn_dpd_profiles"), config); // NOI18N
    }
    
    
    /**
     * Constructor to create the stub.
     * 
     * @param apiProvider API Provider.
     * @param config Stub configuration.
     */
    public IpsecVpnDpdProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the base Stub constructor decides which
        // converter the builders below receive through the converter field.
        this(apiProvider, null, config);
    }
    
    
    /**
     * Only prepares the call; no request is made until invoke is called on the returned object.
     */
    public DeleteInvocation delete(String dpdProfileId) {
        return new DeleteInvocationImpl(dpdProfileId);
    }
    
    
    /**
     * Holds one prepared delete call: the method ids, types and error list in stubParameters, and
     * the profile id in structBuilder. Both are kept for the life of the object, so calling invoke
     * twice sends the same input again.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        private DeleteInvocationImpl(String dpdProfileId) {
            // The first MethodIdentifier is the one Invoker.invoke calls; the "$task" one is read
            // only by Invoker.invokeTask. The throws clause lists six standard error structs:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found.
            stubParameters = new StubParameters(
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "delete"),
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "delete$task"),
                    IpsecVpnDpdProfilesDefinitions.__deleteInput, IpsecVpnDpdProfilesDefinitions.__deleteOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each anonymous TypeReference reads its static error struct only
                                // when resolve is called, not when the throws clause is built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            // The builder is created from the same __deleteInput type handed to stubParameters, so
            // the field names added below are keys of that input struct.
            structBuilder =
                new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__deleteInput, IpsecVpnDpdProfilesStub.this.converter);
            // The Java parameter is stored under the wire name "dpd_profile_id"; the id is not
            // checked for null or empty here.
            structBuilder.addStructField("dpd_profile_id", dpdProfileId); // NOI18N
        }
        
        
        /**
         * Shorthand that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call but shares this object's stubParameters and
            // structBuilder; T is Void because delete's output carries no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    
    /**
     * Like delete, this only builds the invocation; the profile id is captured now and sent when
     * invoke runs.
     */
    public GetInvocation get(String dpdProfileId) {
        return new GetInvocationImpl(dpdProfileId);
    }
    
    
    /**
     * Same shape as DeleteInvocationImpl, but it is bound to the "get" method and the
     * __getInput/__getOutput types, and its future is typed as IPSecVpnDpdProfile.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        private GetInvocationImpl(String dpdProfileId) {
            // Same six error structs as delete, in the same order; only the method names and the
            // input and output types differ.
            stubParameters = new StubParameters(
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "get"),
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "get$task"),
                    IpsecVpnDpdProfilesDefinitions.__getInput, IpsecVpnDpdProfilesDefinitions.__getOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            structBuilder =
                new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__getInput, IpsecVpnDpdProfilesStub.this.converter);
            // The only input field for get is the profile id, under the same wire name that delete
            // uses.
            structBuilder.addStructField("dpd_profile_id", dpdProfileId); // NOI18N
        }
        
        
        public CompletionStageFuture<IPSecVpnDpdProfile> invoke() {
            return invoke(null);
        }
        
        
        public CompletionStageFuture<IPSecVpnDpdProfile> invoke(InvocationConfig invocationConfig) {
            // The type argument IPSecVpnDpdProfile must match what __getOutput describes, because
            // Invoker passes that output type on unchanged.
            return new Invoker<IPSecVpnDpdProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    
    /**
     * List takes no required arguments; every input is optional and is set through the chainable
     * methods of the returned object.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    
    
    /**
     * Unlike the other invocations, its constructor adds no fields, so invoking it with no setters
     * called sends an input struct with none of its six fields set by this class.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        private ListInvocationImpl() {
            stubParameters = new StubParameters(
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "list"),
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "list$task"),
                    IpsecVpnDpdProfilesDefinitions.__listInput, IpsecVpnDpdProfilesDefinitions.__listOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            // The builder starts with no fields; each setter below adds one.
            structBuilder =
                new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__listInput, IpsecVpnDpdProfilesStub.this.converter);
        }
        
        
        /**
         * Each setter writes one field into the shared builder and returns this for chaining, and
         * invoke sends whatever the builder holds at that moment. For example,
         * list().pageSize(50L).sortBy("display_name").invoke() sends page_size 50 and sort_by
         * "display_name" and leaves the other four fields untouched.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor); // NOI18N
            
            return this;
        }
        
        
        /**
         * A boxed Boolean, so null may be passed; it goes to the builder as given under
         * "include_mark_for_delete_objects".
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects); // NOI18N
            
            return this;
        }
        
        
        /**
         * The value is passed as a single String under "included_fields" with no parsing or
         * splitting here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields); // NOI18N
            
            return this;
        }
        
        
        public ListInvocation pageSize(Long pageSize) {
            // The value is passed to the builder as given, with no range check on zero, negative
            // or very large sizes.
            structBuilder.addStructField("page_size", pageSize); // NOI18N
            
            return this;
        }
        
        
        public ListInvocation sortAscending(Boolean sortAscending) {
            // A boxed Boolean stored under "sort_ascending"; it is independent of sortBy, and
            // either one may be set without the other.
            structBuilder.addStructField("sort_ascending", sortAscending); // NOI18N
            
            return this;
        }
        
        
        /**
         * The sort key is a plain String stored under "sort_by" and is not checked against profile
         * field names here.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy); // NOI18N
            
            return this;
        }
        
        
        public CompletionStageFuture<IPSecVpnDpdProfileListResult> invoke() {
            return invoke(null);
        }
        
        
        public CompletionStageFuture<IPSecVpnDpdProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The future is typed as IPSecVpnDpdProfileListResult, matching __listOutput in
            // stubParameters.
            return new Invoker<IPSecVpnDpdProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    
    /**
     * Patch and update take the same two arguments. They differ in method name and in input and
     * output types: patch's future carries no value, while update's carries an IPSecVpnDpdProfile.
     */
    public PatchInvocation patch(String dpdProfileId, IPSecVpnDpdProfile ipSecVpnDpdProfile) {
        return new PatchInvocationImpl(dpdProfileId, ipSecVpnDpdProfile);
    }
    
    
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        private PatchInvocationImpl(String dpdProfileId, IPSecVpnDpdProfile ipSecVpnDpdProfile) {
            // Built the same way as the other invocations, with the same six error structs, but
            // pointing at "patch" and "patch$task" and the __patchInput/__patchOutput types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "patch"),
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "patch$task"),
                    IpsecVpnDpdProfilesDefinitions.__patchInput, IpsecVpnDpdProfilesDefinitions.__patchOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            structBuilder =
                new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__patchInput, IpsecVpnDpdProfilesStub.this.converter);
            // The id and the whole profile object go into one input struct; the builder converts
            // the profile with the stub's converter under the nested field
            // "ip_sec_vpn_dpd_profile".
            structBuilder.addStructField("dpd_profile_id", dpdProfileId); // NOI18N
            structBuilder.addStructField("ip_sec_vpn_dpd_profile", ipSecVpnDpdProfile); // NOI18N
        }
        
        
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // T is Void, so a caller of patch learns only whether the call completed or failed,
            // not the resulting profile.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    
    /**
     * Same arguments as patch, but the returned invocation is typed to yield an
     * IPSecVpnDpdProfile.
     */
    public UpdateInvocation update(String dpdProfileId, IPSecVpnDpdProfile ipSecVpnDpdProfile) {
        return new UpdateInvocationImpl(dpdProfileId, ipSecVpnDpdProfile);
    }
    
    
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        private UpdateInvocationImpl(String dpdProfileId, IPSecVpnDpdProfile ipSecVpnDpdProfile) {
            // Identical error list and builder set-up to patch; only the method ids "update" and
            // "update$task" and the __updateInput/__updateOutput types differ.
            stubParameters = new StubParameters(
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "update"),
                    new MethodIdentifier(IpsecVpnDpdProfilesStub.this.ifaceId, "update$task"),
                    IpsecVpnDpdProfilesDefinitions.__updateInput, IpsecVpnDpdProfilesDefinitions.__updateOutput,
                        new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                        .build());
            structBuilder =
                new StructValueBuilder(IpsecVpnDpdProfilesDefinitions.__updateInput, IpsecVpnDpdProfilesStub.this.converter);
            // Same two wire field names as patch, so any change to these keys has to be made in
            // both invocation classes.
            structBuilder.addStructField("dpd_profile_id", dpdProfileId); // NOI18N
            structBuilder.addStructField("ip_sec_vpn_dpd_profile", ipSecVpnDpdProfile); // NOI18N
        }
        
        
        public CompletionStageFuture<IPSecVpnDpdProfile> invoke() {
            return invoke(null);
        }
        
        
        public CompletionStageFuture<IPSecVpnDpdProfile> invoke(InvocationConfig invocationConfig) {
            // The future is typed as IPSecVpnDpdProfile, matching __updateOutput.
            return new Invoker<IPSecVpnDpdProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    
    /**
     * Performs the call for every operation above; T is the result type chosen by the invocation
     * class that creates it, and the fields are the ones that invocation prepared.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is built over res, and the returned
            // CompletionStageFuture wraps that same future, so the caller observes whatever the
            // callback does to res.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            
            // The method id, input and output types and throws clause all come from
            // stubParameters, which is how one Invoker class serves all five operations.
            IpsecVpnDpdProfilesStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            
            return new CompletionStageFuture<>(res);
        }
        
        
        /**
         * A task variant that calls the "$task" method id and declares the call's immediate output
         * as StringType. The operation's own output type is passed to getTaskCallback together
         * with res, which is typed to hold a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            
            IpsecVpnDpdProfilesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            
            return new CompletionStageFuture<>(res);
        }
        
    }
    
}
