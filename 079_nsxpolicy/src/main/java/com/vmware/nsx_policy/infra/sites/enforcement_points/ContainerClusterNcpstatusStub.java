/*
 * Client stub that sends the container cluster NCP status operations, create and list, as
 * asynchronous remote calls through the vAPI binding runtime. Each public method returns an
 * invocation object and sends nothing itself. The invocation's constructor packs the operation's
 * method identifiers, its input and output types from ContainerClusterNcpstatusDefinitions and its
 * error types into a StubParameters. It also copies the arguments into a StructValueBuilder. For
 * list, the caller can add optional query fields to that same builder, and invoke then hands both
 * objects to the shared Invoker, which starts the call and returns a future at once.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.ContainerClusterStatus;
import com.vmware.nsx_policy.model.ContainerClusterStatusList;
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

public class ContainerClusterNcpstatusStub extends Stub implements ContainerClusterNcpstatus {

    public ContainerClusterNcpstatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier is kept by the Stub base as ifaceId. Every MethodIdentifier
        // built below pairs it with an operation name such as "create", so changing this string
        // changes the target of both operations.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.container_cluster_ncpstatus"),
              config);
    }

    public ContainerClusterNcpstatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor, but passes null for the TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @param containerClusterStatus
     *            container cluster status
     * @return ContainerClusterStatus
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Override
    public CreateInvocation create(String siteId,
            String enforcementPointId,
            ContainerClusterStatus containerClusterStatus) {
        // Only records the arguments; the request goes out when invoke is called on the returned
        // object.
        return new CreateInvocationImpl(siteId,
                                        enforcementPointId,
                                        containerClusterStatus);
    }

    /**
     * One prepared create call. Both fields are set once in the constructor and reused by every
     * invoke, so invoking the same object twice sends the same input twice.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String siteId,
                 String enforcementPointId,
                 ContainerClusterStatus containerClusterStatus) {
            // The "create$task" identifier is stored for the task form of the call, and only
            // Invoker.invokeTask reads it. The throws clause declares six standard error structs,
            // each wrapped in a TypeReference so its StructDefinitions entry is looked up only
            // when resolve is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                ContainerClusterNcpstatusDefinitions.__createInput,
                ContainerClusterNcpstatusDefinitions.__createOutput,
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
            // The builder is shaped by __createInput. Fields are added under their wire names
            // (snake_case), not their Java parameter names, so a maintainer renaming a key here
            // must match the definition's key.
            structBuilder = new StructValueBuilder(
                    ContainerClusterNcpstatusDefinitions.__createInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            structBuilder.addStructField("container_cluster_status", containerClusterStatus);
        }

        @Override
        public CompletionStageFuture<ContainerClusterStatus> invoke() {
            // The no-argument form passes a null InvocationConfig, so the call runs with no
            // per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ContainerClusterStatus> invoke(
                InvocationConfig invocationConfig) {
            // Builds a new Invoker for each call, but it shares this invocation's stubParameters
            // and structBuilder.
            return new Invoker<ContainerClusterStatus>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * @param siteId
     *            site-id
     * @param enforcementPointId
     *            enforcement-point-id
     * @return ContainerClusterStatusList
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.TimedOut
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    @Override
    public ListInvocation list(String siteId,
            String enforcementPointId) {
        return new ListInvocationImpl(siteId,
                                      enforcementPointId);
    }

    /**
     * One prepared list call. The required path fields are set in the constructor, and the
     * optional query fields are added later through the chained setters.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String siteId,
                 String enforcementPointId) {
            // Declares the same six error structs as create, and likewise keeps "list$task" for
            // the task form.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ContainerClusterNcpstatusDefinitions.__listInput,
                ContainerClusterNcpstatusDefinitions.__listOutput,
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
            structBuilder = new StructValueBuilder(
                    ContainerClusterNcpstatusDefinitions.__listInput, converter);
            // Only the two required fields are set here; cursor, paging, sorting and status stay
            // unset unless a setter below is called.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcement_point_id", enforcementPointId);
        }

        /**
         * Each optional setter writes one field into the shared builder and returns this, so calls
         * chain. A setter only affects a request if it is called before invoke, for example
         * list("s1", "ep1").pageSize(50L).sortBy("display_name").invoke().
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Java API takes the page size as a Long.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation status(String status) {
            structBuilder.addStructField("status", status);
            return this;
        }

        @Override
        public CompletionStageFuture<ContainerClusterStatusList> invoke() {
            // As with create, a null InvocationConfig means the call uses no per-call settings.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ContainerClusterStatusList> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<ContainerClusterStatusList>(
                    stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by both invocation types: it holds one operation's StubParameters and input builder
     * and turns them into an asynchronous call whose result type is T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and wraps it in a callback, so the runtime's response
         * or error completes the future. The call returns right away with that future wrapped as a
         * CompletionStageFuture. It uses the plain method id and the operation's real output type.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task form calls the "$task" method id and declares the immediate reply as a
         * StringType. The task callback is given the operation's real output type, and it uses
         * that type to build the Task<T> that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
