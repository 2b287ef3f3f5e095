/*
 * Implements the client side of the DHCP static binding configuration operations for one VPC
 * subnet: delete, get, list, patch and update. Each public operation method only packs its
 * arguments into an invocation object, and nothing is sent until invoke is called on that object.
 * An invocation holds StubParameters and a StructValueBuilder. The StubParameters name the plain
 * and "$task" method identifiers, the input and output types from
 * DhcpStaticBindingConfigsDefinitions, and the six standard error structures the call may report.
 * The builder is filled with the arguments. invoke passes both to the shared Invoker, which starts
 * an asynchronous call through the Stub base and returns a future fed by a callback.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

import com.vmware.nsx_policy.model.DhcpStaticBindingConfigListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * This class provides implementation for
 * com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dhcp_static_binding_configs
 * interface.
 * Use this interface to configure DHCP static binding.
 */
public class DhcpStaticBindingConfigsStub extends Stub implements DhcpStaticBindingConfigs {
    /**
     * Passes the provider, the converter and the fixed interface identifier to the Stub base. The
     * inner classes build their method identifiers from the inherited ifaceId and their struct
     * values with the inherited converter.
     */
    public DhcpStaticBindingConfigsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.subnets.dhcp_static_binding_configs"), config);
    }

    /**
     * Delegates with a null TypeConverter, so the choice of converter is left to the Stub base.
     */
    public DhcpStaticBindingConfigsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the five identifiers. No request is made until invoke is called on the
     * returned DeleteInvocation.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String vpcId, String subnetId, String bindingId) {
        return new DeleteInvocationImpl(orgId, projectId, vpcId, subnetId, bindingId);
    }

    /**
     * Holds one prepared delete call. Both fields are assigned once in the constructor, and both
     * invoke overloads read them.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String vpcId, String subnetId, String bindingId) {
            // Pairs the "delete" method id with its "delete$task" twin and adds the delete input
            // and output types and the error list. Each TypeReference delays reading
            // StructDefinitions until its resolve method is called.
            stubParameters = new StubParameters(
              new MethodIdentifier(ifaceId, "delete"),
              new MethodIdentifier(ifaceId, "delete$task"),
              DhcpStaticBindingConfigsDefinitions.__deleteInput,
              DhcpStaticBindingConfigsDefinitions.__deleteOutput,
              new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }})
            .build()
            );

            // The builder is typed by __deleteInput. Each key below names a field of that
            // structure and carries the matching Java argument; for example, bindingId is stored
            // under binding_id. The key strings, not the parameter names, select the field.
            structBuilder = new StructValueBuilder(DhcpStaticBindingConfigsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id",orgId );
            structBuilder.addStructField("project_id",projectId );
            structBuilder.addStructField("vpc_id",vpcId );
            structBuilder.addStructField("subnet_id",subnetId );
            structBuilder.addStructField("binding_id",bindingId );
        }

        /**
         * Shorthand that forwards to the overload below with a null InvocationConfig.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, but it reuses this object's parameters and
            // builder. The Void type parameter means the returned future carries no value, only
            // the completion of the delete.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The returned invocation resolves to a generic Structure rather than a specific model class.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String vpcId, String subnetId, String bindingId) {
        return new GetInvocationImpl(orgId, projectId, vpcId, subnetId, bindingId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses the same error list and the same five path keys as delete. The get method ids and
         * the __getInput/__getOutput types decide which operation runs and how the response is
         * decoded.
         */
        private GetInvocationImpl(String orgId, String projectId, String vpcId, String subnetId, String bindingId) {
            stubParameters = new StubParameters(
              new MethodIdentifier(ifaceId, "get"),
              new MethodIdentifier(ifaceId, "get$task"),
              DhcpStaticBindingConfigsDefinitions.__getInput,
              DhcpStaticBindingConfigsDefinitions.__getOutput,
              new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }})
            .build()
            );

            // The keys must stay identical to those in the other single-binding operations,
            // because each builder is checked against its own input structure.
            structBuilder = new StructValueBuilder(DhcpStaticBindingConfigsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id",orgId );
            structBuilder.addStructField("project_id",projectId );
            structBuilder.addStructField("vpc_id",vpcId );
            structBuilder.addStructField("subnet_id",subnetId );
            structBuilder.addStructField("binding_id",bindingId );
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            // Typed as Structure to match GetInvocation, so callers receive the decoded response
            // as a generic structure.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no binding id because the call addresses the bindings under one subnet. Optional query
     * options are added afterwards through the ListInvocation setters.
     */
    @Override
    public ListInvocation list(String orgId, String projectId, String vpcId, String subnetId) {
        return new ListInvocationImpl(orgId, projectId, vpcId, subnetId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Only the four path keys are set here. Paging, sorting and field filters are added by the
         * setters below and are absent from the builder unless those setters are called.
         */
        private ListInvocationImpl(String orgId, String projectId, String vpcId, String subnetId) {
            stubParameters = new StubParameters(
              new MethodIdentifier(ifaceId, "list"),
              new MethodIdentifier(ifaceId, "list$task"),
              DhcpStaticBindingConfigsDefinitions.__listInput,
              DhcpStaticBindingConfigsDefinitions.__listOutput,
              new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }})
            .build()
            );

            // This builder is typed by __listInput, so the optional keys written by the setters
            // must also be fields of that structure.
            structBuilder = new StructValueBuilder(DhcpStaticBindingConfigsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id",orgId );
            structBuilder.addStructField("project_id",projectId );
            structBuilder.addStructField("vpc_id",vpcId );
            structBuilder.addStructField("subnet_id",subnetId );
        }

        /**
         * Each setter writes into the same builder that invoke later passes on and returns this,
         * so options chain. For example, list(o, p, v, s).cursor(c).pageSize(50L).invoke() sends
         * the four path keys plus cursor and page_size.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",cursor);            return this;
        }

        /**
         * Boxed Boolean, like the other optional values, so the parameter itself can also be null.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects",includeMarkForDeleteObjects);            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields",includedFields);            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // Boxed Long, stored under page_size exactly as passed.
            structBuilder.addStructField("page_size",pageSize);            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",sortAscending);            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",sortBy);            return this;
        }

        /**
         * Resolves to a DhcpStaticBindingConfigListResult shaped by whichever options were set
         * before this call.
         */
        @Override
        public CompletionStageFuture<DhcpStaticBindingConfigListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<DhcpStaticBindingConfigListResult> invoke(InvocationConfig invocationConfig) {
            // The builder is read when the Invoker runs, so options must be set before invoke to
            // be part of that request.
            return new Invoker<DhcpStaticBindingConfigListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the configuration as a generic Structure. The returned invocation carries no result
     * value (Void), unlike update, which has the same arguments.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String vpcId, String subnetId, String bindingId, Structure dhcpStaticBindingConfig) {
        return new PatchInvocationImpl(orgId, projectId, vpcId, subnetId, bindingId, dhcpStaticBindingConfig);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Adds a sixth key, dhcp_static_binding_config, for the configuration alongside the five
         * path keys. The patch method ids and __patchInput/__patchOutput types select the
         * operation.
         */
        private PatchInvocationImpl(String orgId, String projectId, String vpcId, String subnetId, String bindingId, Structure dhcpStaticBindingConfig) {
            stubParameters = new StubParameters(
              new MethodIdentifier(ifaceId, "patch"),
              new MethodIdentifier(ifaceId, "patch$task"),
              DhcpStaticBindingConfigsDefinitions.__patchInput,
              DhcpStaticBindingConfigsDefinitions.__patchOutput,
              new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }})
            .build()
            );

            structBuilder = new StructValueBuilder(DhcpStaticBindingConfigsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id",orgId );
            structBuilder.addStructField("project_id",projectId );
            structBuilder.addStructField("vpc_id",vpcId );
            structBuilder.addStructField("subnet_id",subnetId );
            structBuilder.addStructField("binding_id",bindingId );
            // The configuration is handed to the builder as the Structure received, under the
            // field name that __patchInput declares for it.
            structBuilder.addStructField("dhcp_static_binding_config",dhcpStaticBindingConfig );
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch, but the invocation resolves to a Structure decoded with
     * __updateOutput instead of Void.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String vpcId, String subnetId, String bindingId, Structure dhcpStaticBindingConfig) {
        return new UpdateInvocationImpl(orgId, projectId, vpcId, subnetId, bindingId, dhcpStaticBindingConfig);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Mirrors the patch constructor key for key. Only the "update" method ids and the
         * __updateInput/__updateOutput types differ, and these give the call its Structure result.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String vpcId, String subnetId, String bindingId, Structure dhcpStaticBindingConfig) {
            stubParameters = new StubParameters(
              new MethodIdentifier(ifaceId, "update"),
              new MethodIdentifier(ifaceId, "update$task"),
              DhcpStaticBindingConfigsDefinitions.__updateInput,
              DhcpStaticBindingConfigsDefinitions.__updateOutput,
              new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.invalidRequest;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.timedOut;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.unauthorized;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.serviceUnavailable;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.internalServerError;
                }})
            .add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return StructDefinitions.notFound;
                }})
            .build()
            );

            structBuilder = new StructValueBuilder(DhcpStaticBindingConfigsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id",orgId );
            structBuilder.addStructField("project_id",projectId );
            structBuilder.addStructField("vpc_id",vpcId );
            structBuilder.addStructField("subnet_id",subnetId );
            structBuilder.addStructField("binding_id",bindingId );
            structBuilder.addStructField("dhcp_static_binding_config",dhcpStaticBindingConfig );
        }

        @Override
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
            // Same path as the other invoke methods. The type argument Structure only fixes the
            // static type of the returned future.
            return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five invocation types. It turns the prepared parameters and builder into one
     * asynchronous call on the Stub base and adapts the callback-style result to a future.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so the callback built from it exists before
            // the call starts. That callback is the only thing that completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain method id together with the input type, output type and throws
            // clause taken from the invocation's StubParameters. The builder is passed as is, so
            // every field added before this point is included.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // The caller receives the wrapper at once, before the call has finished. The outcome
            // arrives later through the callback completing res.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
