/*
 * Client-side stub that turns calls on the Segments interface into remote method calls on the
 * interface identified as com.vmware.nsx_policy.orgs.projects.infra.segments. Each public
 * operation returns a new invocation object. Its constructor records the method identifiers, the
 * input and output types from SegmentsDefinitions and the accepted error structs, then fills a
 * struct builder with the required arguments. Optional setters on list, delete0 and
 * deleteDhcpLeases add fields to that same builder and return the invocation for chaining, so they
 * have to run before invoke. invoke hands the builder to a short-lived Invoker, which starts the
 * asynchronous call and returns a future that a callback completes.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DhcpDeleteLeases;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.SegmentListResult;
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
 * Declares no fields of its own. The ifaceId, converter and invokeMethodAsync used by the inner
 * classes are not declared here and are reached through the Stub superclass.
 */
public class SegmentsStub extends Stub implements Segments {

    /**
     * Passes the fixed interface identifier to Stub. Every MethodIdentifier built below pairs
     * ifaceId with an operation name, so all operations are scoped to this one interface.
     */
    public SegmentsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider,  converter, 
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments"),
                config);
    }
        
    /**
     * Forwards a null TypeConverter to the other constructor. Each StructValueBuilder later
     * receives the stub's converter field rather than this argument, so whatever Stub keeps for a
     * null converter applies to every request.
     */
    public SegmentsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Builds the request but sends nothing. The remote call happens only when invoke is called on
     * the returned object, and it can be called more than once.
     */
    @Override
    public Segments.DeleteInvocation delete(
        String orgId,
        String projectId,
        String segmentId) {
        return new DeleteInvocationImpl(
                orgId,
                projectId,
                segmentId);
    }

    /**
     * One prepared delete call. The parameters and builder are fixed at construction and reused by
     * every invoke, so two invoke calls issue two calls from the same builder.
     */
    private class DeleteInvocationImpl implements Segments.DeleteInvocation {
        /**
         * Holds the delete and delete$task identifiers, the input and output definitions and the
         * error list, all built once per invocation object.
         */
        private StubParameters stubParameters;
        /**
         * Collects the named input fields. Each Invoker this object creates keeps a reference to
         * it; the builder is not copied.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
                String orgId,
                String projectId,
                String segmentId) {
            // The second identifier is the same operation name with a $task suffix. Invoker.invoke
            // sends only the first; invokeTask would use the second.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    SegmentsDefinitions.__deleteInput,
                    SegmentsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // Each of the six error entries is an anonymous TypeReference, so the
                            // error StructType is read when resolve is called, not when this
                            // throws clause is assembled.
                            @Override
                            public StructType resolve() {
                                // The list order is invalid request, timed out, unauthorized,
                                // service unavailable, internal server error, not found.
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
                                // notFound is the sixth and last entry. Every operation in this
                                // stub registers the same six errors in the same order.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                    .build());
            // The builder is typed by the delete input definition. The string keys below are
            // snake_case field names, while the Java parameters are camelCase.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__deleteInput, converter);
            // All three identifiers are stored without any null check in this class, so a null
            // argument reaches the builder unchanged.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Passes a null InvocationConfig, which Invoker forwards unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Creates a new Invoker per call. Because the type argument is Void, the returned future
         * carries no usable value on success.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Has the same shape as delete, plus a required DhcpDeleteLeases body and an optional
     * enforcement point path that can be set after this call returns.
     */
    @Override
    public Segments.DeleteDhcpLeasesInvocation deleteDhcpLeases(
        String orgId,
        String projectId,
        String segmentId,
        DhcpDeleteLeases dhcpDeleteLeases) {
        return new DeleteDhcpLeasesInvocationImpl(
                orgId,
                projectId,
                segmentId,
                dhcpDeleteLeases);
    }

    /**
     * Prepared call for delete_dhcp_leases. It is the only invocation here that combines a
     * required body argument with an optional setter.
     */
    private class DeleteDhcpLeasesInvocationImpl implements Segments.DeleteDhcpLeasesInvocation {
        /**
         * Identifiers and types for delete_dhcp_leases, set once in the constructor.
         */
        private StubParameters stubParameters;
        /**
         * Receives the fixed fields in the constructor and the optional enforcement_point_path
         * later.
         */
        private StructValueBuilder structBuilder;

        private DeleteDhcpLeasesInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                DhcpDeleteLeases dhcpDeleteLeases) {
            // Uses the delete_dhcp_leases input and output definitions. The error list matches
            // delete.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete_dhcp_leases"),
                    new MethodIdentifier(ifaceId, "delete_dhcp_leases$task"),
                    SegmentsDefinitions.__deleteDhcpLeasesInput,
                    SegmentsDefinitions.__deleteDhcpLeasesOutput,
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
            // Built against the delete_dhcp_leases input definition, so its field set differs from
            // delete's input.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__deleteDhcpLeasesInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            // The lease request object goes into the builder as given, under dhcp_delete_leases,
            // after the three path fields.
            structBuilder.addStructField("dhcp_delete_leases", dhcpDeleteLeases);
        }

        /**
         * Adds enforcement_point_path to the shared builder and returns this, for example
         * deleteDhcpLeases(o, p, s, body).enforcementPointPath(path).invoke(). Call it before
         * invoke so the field is in the builder when it is handed over.
         */
        public Segments.DeleteDhcpLeasesInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * No-config form that delegates with null.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Result type Void: the future signals completion or failure only.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Differs from delete in the remote name delete_0, its own input and output definitions, and
     * an optional cascade flag.
     */
    @Override
    public Segments.Delete0Invocation delete0(
        String orgId,
        String projectId,
        String segmentId) {
        return new Delete0InvocationImpl(
                orgId,
                projectId,
                segmentId);
    }

    /**
     * Prepared delete_0 call. Its builder starts with the same three path fields as delete and may
     * gain cascade.
     */
    private class Delete0InvocationImpl implements Segments.Delete0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Delete0InvocationImpl(
                String orgId,
                String projectId,
                String segmentId) {
            // Identifiers delete_0 and delete_0$task. The $task name keeps the underscore.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete_0"),
                    new MethodIdentifier(ifaceId, "delete_0$task"),
                    SegmentsDefinitions.__delete0Input,
                    SegmentsDefinitions.__delete0Output,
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
            // Typed by __delete0Input, which has to define cascade for the setter below to have a
            // target field.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__delete0Input, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Takes a boxed Boolean, so null is accepted and stored as given under cascade. The setter
         * returns this for chaining.
         */
        public Segments.Delete0Invocation cascade(Boolean cascade) {
            structBuilder.addStructField("cascade", cascade);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Same dispatch as delete, with a Void result.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * The only single-item read. The future yields the Segment typed by __getOutput.
     */
    @Override
    public Segments.GetInvocation get(
        String orgId,
        String projectId,
        String segmentId) {
        return new GetInvocationImpl(
                orgId,
                projectId,
                segmentId);
    }

    /**
     * Prepared get call with no optional setters, so the builder holds exactly org_id, project_id
     * and segment_id.
     */
    private class GetInvocationImpl implements Segments.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String orgId,
                String projectId,
                String segmentId) {
            // Identifiers get and get$task. The output definition here is what lets the reply be
            // turned into a Segment.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SegmentsDefinitions.__getInput,
                    SegmentsDefinitions.__getOutput,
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
            // Built from the get input definition.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
        }

        /**
         * Delegates with a null config.
         */
        public CompletionStageFuture<Segment> invoke() {
            return invoke(null);
        }

        /**
         * Invoker<Segment> ties the future's type to the output definition passed in
         * stubParameters. A mismatch between the two would surface only at run time, through the
         * unchecked cast in Invoker.
         */
        public CompletionStageFuture<Segment> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Segment>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only the organisation and project are required. Paging, filtering and sorting are optional
     * setters on the returned object.
     */
    @Override
    public Segments.ListInvocation list(
        String orgId,
        String projectId) {
        return new ListInvocationImpl(
                orgId,
                projectId);
    }

    /**
     * Prepared list call. It has the most optional setters, and each writes one field into the
     * shared builder.
     */
    private class ListInvocationImpl implements Segments.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String orgId,
                String projectId) {
            // Identifiers list and list$task, with the list input and output definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    SegmentsDefinitions.__listInput,
                    SegmentsDefinitions.__listOutput,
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
            // Starts with just org_id and project_id. There is no segment_id, since list takes no
            // single-segment argument.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each list setter writes one snake_case field and returns this, so calls chain as list(o,
         * p).pageSize(50L).sortBy("name").invoke().
         */
        public Segments.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The Java name includeMarkForDeleteObjects maps to include_mark_for_delete_objects. A
         * null Boolean is stored as given.
         */
        public Segments.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stores the string unchanged under included_fields. This class does not parse or validate
         * it.
         */
        public Segments.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, for example pageSize(100L). There is no range check here, so zero or
         * negative values are passed on as given.
         */
        public Segments.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stored as given under segment_type. The permitted values are not checked in this class.
         */
        public Segments.ListInvocation segmentType(String segmentType) {
            structBuilder.addStructField("segment_type", segmentType);
            return this;
        }

        /**
         * Boolean box. Null is stored as given, like the other optional flags.
         */
        public Segments.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored under sort_by. It is independent of sortAscending; either can be set without the
         * other.
         */
        public Segments.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with a null config.
         */
        public CompletionStageFuture<SegmentListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future is typed SegmentListResult, matching the list output definition.
         */
        public CompletionStageFuture<SegmentListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<SegmentListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns Void, unlike update, which returns Segment. Both send the whole Segment object under
     * the field segment.
     */
    @Override
    public Segments.PatchInvocation patch(
        String orgId,
        String projectId,
        String segmentId,
        Segment segment) {
        return new PatchInvocationImpl(
                orgId,
                projectId,
                segmentId,
                segment);
    }

    /**
     * Prepared patch call. It has no optional setters, so all four fields are fixed at
     * construction.
     */
    private class PatchInvocationImpl implements Segments.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                Segment segment) {
            // Identifiers patch and patch$task, with the patch input and output definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    SegmentsDefinitions.__patchInput,
                    SegmentsDefinitions.__patchOutput,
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
            // Built from the patch input definition.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            // The Segment model is stored as given. Its conversion into the request depends on the
            // builder and converter.
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result, so callers see only completion or failure.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same four arguments as patch but targets the remote method patch_0 with its own
     * definitions.
     */
    @Override
    public Segments.Patch0Invocation patch0(
        String orgId,
        String projectId,
        String segmentId,
        Segment segment) {
        return new Patch0InvocationImpl(
                orgId,
                projectId,
                segmentId,
                segment);
    }

    /**
     * Prepared patch_0 call, structured like patch.
     */
    private class Patch0InvocationImpl implements Segments.Patch0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Patch0InvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                Segment segment) {
            // Identifiers patch_0 and patch_0$task.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch_0"),
                    new MethodIdentifier(ifaceId, "patch_0$task"),
                    SegmentsDefinitions.__patch0Input,
                    SegmentsDefinitions.__patch0Output,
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
            // Typed by __patch0Input rather than __patchInput, so changes to either definition
            // affect only its own operation.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__patch0Input, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result, as with patch.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Sends the same four fields as patch, but the future yields a Segment typed by
     * __updateOutput.
     */
    @Override
    public Segments.UpdateInvocation update(
        String orgId,
        String projectId,
        String segmentId,
        Segment segment) {
        return new UpdateInvocationImpl(
                orgId,
                projectId,
                segmentId,
                segment);
    }

    /**
     * Prepared update call with no optional setters.
     */
    private class UpdateInvocationImpl implements Segments.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                Segment segment) {
            // Identifiers update and update$task.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    SegmentsDefinitions.__updateInput,
                    SegmentsDefinitions.__updateOutput,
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
            // Built from the update input definition.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            // The full Segment object is stored under segment, after the three path fields.
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Segment> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Segment> invoke(InvocationConfig invocationConfig) {
            // Invoker<Segment>: unlike patch, the reply is read as a Segment.
            return new Invoker<Segment>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as update but targets update_0 with its own definitions, and also
     * yields a Segment.
     */
    @Override
    public Segments.Update0Invocation update0(
        String orgId,
        String projectId,
        String segmentId,
        Segment segment) {
        return new Update0InvocationImpl(
                orgId,
                projectId,
                segmentId,
                segment);
    }

    /**
     * Prepared update_0 call, structured like update.
     */
    private class Update0InvocationImpl implements Segments.Update0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Update0InvocationImpl(
                String orgId,
                String projectId,
                String segmentId,
                Segment segment) {
            // Identifiers update_0 and update_0$task.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update_0"),
                    new MethodIdentifier(ifaceId, "update_0$task"),
                    SegmentsDefinitions.__update0Input,
                    SegmentsDefinitions.__update0Output,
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
            // Typed by __update0Input.
            structBuilder = new StructValueBuilder(SegmentsDefinitions.__update0Input, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("segment", segment);
        }

        public CompletionStageFuture<Segment> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Segment> invoke(InvocationConfig invocationConfig) {
            // Same dispatch as update, returning a Segment future.
            return new Invoker<Segment>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Pairs one invocation's parameters with its builder and starts the call. A new Invoker is
     * created for each invoke, and it keeps only references.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Stores references only. Changes made to the builder later are visible through this
         * Invoker as well.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and a callback tied to it, then starts the call with
         * the plain method id, input type, output type and throws clause. It returns right away;
         * the future completes when the callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is made before the call starts, so a reply that arrives at once already
            // has a future to complete.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // CompletionStageFuture is constructed raw, hence the unchecked cast back to T.
            // Building the wrapper after the call starts is harmless, because a CompletableFuture
            // keeps its result once completed.
            @SuppressWarnings("unchecked")
            CompletionStageFuture<T> result = (CompletionStageFuture<T>) new CompletionStageFuture(res);
            return result;
        }

        /**
         * Sends to the $task identifier instead. The immediate reply is declared as StringType,
         * and the operation's real output type goes to getTaskCallback, which completes res with a
         * Task<T>.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // This callback is typed AsyncCallback<String> to match the StringType reply, while
            // res holds Task<T>. The factory connects the two.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Passes the same builder and throws clause as invoke; only the method id and the
            // reply type differ.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Uses the same raw wrapping and unchecked cast as invoke, applied to Task<T>.
            CompletionStageFuture<Task<T>> result = (CompletionStageFuture<Task<T>>) new CompletionStageFuture(res);
            return result;
        }
    }

}
