/*
 * Client stub that turns calls on the l2vpn_services interface into asynchronous remote
 * invocations through the inherited Stub machinery. Each operation method (delete, get, list,
 * patch, update) only builds an invocation object, and nothing is sent until that object's invoke
 * is called. The invocation object's constructor records method identifiers, input and output type
 * definitions and accepted error structs in a StubParameters, and loads the arguments into a
 * StructValueBuilder keyed by field name. invoke hands both to a fresh Invoker, which starts the
 * call with invokeMethodAsync and returns a future that its callback completes. The optional list
 * setters write into the same builder, so they must run before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.nsx_policy.model.L2VPNService;
import com.vmware.nsx_policy.model.L2VPNServiceListResult;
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
 * This class implements the {@link L2vpnServices} interface.
 */
public class L2vpnServicesStub extends Stub implements L2vpnServices {

    /**
     * Main constructor, which ties the stub to the given provider and converter under a fixed
     * interface identifier.
     */
    public L2vpnServicesStub(ApiProvider apiProvider, TypeConverter converter,
                             StubConfigurationBase sConfig) {
        // The identifier string passed up here becomes the ifaceId that every MethodIdentifier
        // below is built from, so it has to stay in step with the operation names "delete", "get"
        // and the rest.
        super(apiProvider, converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.l2vpn_services"), sConfig);
    }

    /**
     * Shorter form for callers that have no TypeConverter of their own.
     */
    public L2vpnServicesStub(ApiProvider provider, StubConfigurationBase sConfig) {
        // Passes null for the converter, so whatever the Stub base class does with a null
        // converter decides how arguments are converted.
        this(provider, null, sConfig);
    }

    /**
     * Returns an unsent delete request, so the four ids are only captured here and not checked or
     * transmitted until invoke runs.
     */
    @Override
    public DeleteInvocation delete(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String serviceId) {
        return new DeleteInvocationImpl(
                orgId,
                projectId,
                tier1Id,
                serviceId);
    }

    /**
     * Return type of delete operation.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        // Instance fields
        private StructValueBuilder structBuilder;
        /**
         * Holds the method ids, the type definitions and the error clause for this one call, built
         * once in the constructor and reused on each invoke.
         */
        private StubParameters stubParameters;

        /**
         * Builds everything delete needs up front, so invoke only has to hand the finished parts
         * to an Invoker.
         */
        private DeleteInvocationImpl(
                java.lang.String orgId,
                java.lang.String projectId,
                java.lang.String tier1Id,
                java.lang.String serviceId) {
            // The second MethodIdentifier, named with the "$task" suffix, is the task form of the
            // operation that Invoker.invokeTask would use, while invoke uses the first one.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    L2vpnServicesDefinitions.__deleteInput,
                    L2vpnServicesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add( new TypeReference<StructType>() {
                              // The error struct is handed over through resolve instead of
                              // directly, so it is only fetched when the throws clause calls
                              // resolve.
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                              }
                          }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                    .build());

            // The builder is tied to the delete input type, and each addStructField below fills
            // one of that type's fields by its string name.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__deleteInput,
                                                   converter);
            // These keys are wire field names, not Java names, so renaming a parameter leaves the
            // request unchanged, while changing a key string changes which input field gets the
            // value.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Shortcut that invokes with a null InvocationConfig. What null means is left to
         * invokeMethodAsync in the base class.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call, but it shares this object's structBuilder, so invoking
         * twice sends the same argument values both times.
         */
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same pattern as delete, but the result type is L2VPNService, so the returned future yields
     * the fetched service.
     */
    @Override
    public GetInvocation get(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String serviceId) {
        return new GetInvocationImpl(
                orgId,
                projectId,
                tier1Id,
                serviceId);
    }

    /**
     * Return type of get operation.
     */
    private class GetInvocationImpl implements GetInvocation {

        // Instance fields
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Identical in shape to the delete constructor. Only the method names and the input and
         * output definitions differ, while the same six error types are accepted.
         */
        private GetInvocationImpl(
                java.lang.String orgId,
                java.lang.String projectId,
                java.lang.String tier1Id,
                java.lang.String serviceId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    L2vpnServicesDefinitions.__getInput,
                    L2vpnServicesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add( new TypeReference<StructType>() {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                              }
                          }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                    .build());

            // Like delete, get carries exactly the four ids as input fields and no body.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__getInput,
                                                   converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
        }

        @Override
        public CompletionStageFuture<L2VPNService> invoke() {
            return invoke(null);
        }

        /**
         * The type argument L2VPNService only fixes the Java type of the future. The decoding
         * itself follows __getOutput, passed in stubParameters.
         */
        @Override
        public CompletionStageFuture<L2VPNService> invoke(InvocationConfig config) {
            return new Invoker<L2VPNService>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * List takes only the three parent ids. Paging, sorting and filtering options are added
     * afterwards through the setters on the returned object.
     */
    @Override
    public ListInvocation list(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id) {
        return new ListInvocationImpl(
                orgId,
                projectId,
                tier1Id);
    }

    /**
     * Return type of list operation.
     */
    private class ListInvocationImpl implements ListInvocation {

        // Instance fields
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                java.lang.String orgId,
                java.lang.String projectId,
                java.lang.String tier1Id) {
            // The list operation accepts the same six error structs as the others, including
            // notFound, so a missing parent can surface as an error rather than as an empty
            // result.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    L2vpnServicesDefinitions.__listInput,
                    L2vpnServicesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add( new TypeReference<StructType>() {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                              }
                          }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                    .build());

            // Only the three required fields are set here. The optional ones below are added only
            // when their setter is called.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__listInput,
                                                   converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * Each setter writes one optional field into the shared builder and returns this, so calls
         * can be chained. For example, list("o","p","t").pageSize(50L).sortBy("name").invoke()
         * sends org_id, project_id, tier1_id, page_size=50 and sort_by="name".
         */
        public ListInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor",cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean, so the value stored in the request can be true, false or whatever
         * a null becomes once added to the builder.
         */
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects",includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stores the value as given under included_fields. No parsing or splitting happens on the
         * client side.
         */
        public ListInvocation includedFields(java.lang.String includedFields) {
            structBuilder.addStructField("included_fields",includedFields);
            return this;
        }

        /**
         * Takes a Long, so a call such as pageSize(100L) stores 100 under page_size. This stub
         * sets no bounds on the value.
         */
        public ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField("page_size",pageSize);
            return this;
        }

        /**
         * Pairs with sortBy: one names the sort key and this one picks the direction. Each is sent
         * only if its own setter was called.
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",sortAscending);
            return this;
        }

        /**
         * Stores the key under sort_by. This stub does not check it against the result's fields.
         */
        public ListInvocation sortBy(java.lang.String sortBy) {
            structBuilder.addStructField("sort_by",sortBy);
            return this;
        }

        /**
         * Runs the list with a null config. To get the optional fields into this call, the setters
         * have to be called on this object first.
         */
        @Override
        public CompletionStageFuture<L2VPNServiceListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future resolves to one L2VPNServiceListResult page. Fetching further pages means a
         * new invocation that carries a cursor value.
         */
        @Override
        public CompletionStageFuture<L2VPNServiceListResult> invoke(InvocationConfig config) {
            return new Invoker<L2VPNServiceListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch takes the full L2VPNService model as the body. The Void result means the caller gets
     * only completion or an error, not the stored object.
     */
    @Override
    public PatchInvocation patch(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String serviceId,
            L2VPNService l2VPNService) {
        return new PatchInvocationImpl(
                orgId,
                projectId,
                tier1Id,
                serviceId,
                l2VPNService);
    }

    /**
     * Return type of patch operation.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        // Instance fields
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(
                java.lang.String orgId,
                java.lang.String projectId,
                java.lang.String tier1Id,
                java.lang.String serviceId,
                L2VPNService l2VPNService) {
            // Patch has the same six-error clause as the other operations. Only the "patch"
            // identifiers and the __patch definitions tell it apart from update.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    L2vpnServicesDefinitions.__patchInput,
                    L2vpnServicesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add( new TypeReference<StructType>() {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                              }
                          }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                    .build());

            // The patch input type has one more field than get's: the service body next to the
            // four path ids.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__patchInput,
                                                   converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            // The body goes in under the key l2_VPN_service, with that mixed casing, and the same
            // key is used in update. A different spelling would fill no field of this input type.
            structBuilder.addStructField("l2_VPN_service", l2VPNService);
        }

        /**
         * Patch returns Void, so callers can only wait for it to finish or fail. To get the stored
         * object back, use update or a later get.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Update sends the same inputs as patch but is typed to return the L2VPNService that comes
     * back from the remote side.
     */
    @Override
    public UpdateInvocation update(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String tier1Id,
            java.lang.String serviceId,
            L2VPNService l2VPNService) {
        return new UpdateInvocationImpl(
                orgId,
                projectId,
                tier1Id,
                serviceId,
                l2VPNService);
    }

    /**
     * Return type of update operation.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        // Instance fields
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                java.lang.String orgId,
                java.lang.String projectId,
                java.lang.String tier1Id,
                java.lang.String serviceId,
                L2VPNService l2VPNService) {
            // The only difference from patch is the "update" method identifiers and the __update
            // definitions, which give a non-void output type.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    L2vpnServicesDefinitions.__updateInput,
                    L2vpnServicesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add( new TypeReference<StructType>() {
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                              }
                          }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {})
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {})
                    .build());

            // The builder is bound to __updateInput, whose field names must match the five keys
            // added below.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__updateInput,
                                                   converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            // Same body key as patch. The object is passed to addStructField as is, and how it is
            // turned into a struct is up to the builder and the converter.
            structBuilder.addStructField("l2_VPN_service", l2VPNService);
        }

        /**
         * Same null-config shortcut as the other operations, typed to the returned L2VPNService.
         */
        @Override
        public CompletionStageFuture<L2VPNService> invoke() {
            return invoke(null);
        }

        /**
         * Like patch, but the Invoker is typed to L2VPNService, so the future carries the decoded
         * reply.
         */
        @Override
        public CompletionStageFuture<L2VPNService> invoke(InvocationConfig config) {
            return new Invoker<L2VPNService>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared runner behind every operation's invoke. It holds no state beyond the parameters and
     * builder it is given, and it relies on the enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references, not copies, so changes made to the builder before the call starts
         * show up in what is sent.
         */
        Invoker(StubParameters p,
                StructValueBuilder b){
            stubParameters = p;
            structBuilder = b;
        }

        /**
         * The call is asynchronous: this method starts the invocation and returns at once with a
         * future that is still pending.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The raw CompletableFuture is kept here only so the callback can complete it. The
            // caller only ever sees the CompletionStageFuture wrapper.
            CompletableFuture <T> res = new CompletableFuture<>();
            // The factory links the callback to res, so a result or an error from the call is
            // delivered by completing that future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task one, along with the input type, output type
            // and throws clause taken from stubParameters, so the reply is decoded as the
            // operation's own output.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // The wrapper is built around the same res that the callback completes, so completing
            // res resolves what the caller holds.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture <Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
