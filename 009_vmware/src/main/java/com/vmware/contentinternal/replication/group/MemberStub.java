package com.vmware.contentinternal.replication.group;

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

/**
 * Client stub for the {@link com.vmware.contentinternal.replication.group.Member}
 * interface.
 */
public class MemberStub extends Stub implements Member {
    /**
     * Instantiates a new MemberStub
     *
     * @param apiProvider provider which is used when invoking methods on the stub
     * @param typeConverter type converter used to convert arguments and return value
     * @param config configuration to be used when invoking a method on the
     *    stub. This can be null
     */
    public MemberStub(ApiProvider apiProvider, TypeConverter typeConverter,
        StubConfigurationBase config) {
        // The string names the remote interface, and every MethodIdentifier below pairs ifaceId
        // with an operation name such as "create". Changing it moves every operation of this stub
        // to a different interface at once.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.replication.group.member"), config);
    }

    /**
     * Instantiates a new MemberStub without a type converter
     *
     * @param apiProvider provider which is used when invoking methods on the stub
     * @param config configuration to be used when invoking a method on the
     *    stub. This can be null
     */
    public MemberStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the type converter so that both constructors share one initialization
        // path through the base Stub.
        this(apiProvider, null, config);
    }

    /**
     * Creates the Replication Group Member
     *
     * @param clientToken client token
     * @return id of the member
     */
    @Override
    public String create(String clientToken, MemberTypes.CreateSpec createSpec) {
        // The cast is required. With a bare null, create(clientToken, createSpec, null) would
        // match both the InvocationConfig and the AsyncCallback overloads and would not compile.
        return this.create(clientToken, createSpec, (InvocationConfig) null);
    }

    /**
     * Creates the Replication Group Member
     *
     * @param clientToken client token
     * @return id of the member
     */
    @Override
    public String create(String clientToken, MemberTypes.CreateSpec createSpec, InvocationConfig invocationConfig) {
        // The builder is bound to __createInput. The names added below are that definition's
        // snake_case field names, not the Java parameter names, so renaming a parameter must not
        // touch them.
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__createInput, this.converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        String result = null;
        // This is the synchronous call, and its result is the id of the new member as a String.
        // Four standard errors are declared for create, and this list must stay identical to the
        // one in the asynchronous overload.
        result = this.<String>invokeMethod(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            MemberDefinitions.__createInput,
            MemberDefinitions.__createOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    // Each error type is wrapped in a TypeReference, so its StructType is fetched
                    // only when resolve() is called, not when the list is built.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }),
            invocationConfig
        );
        return result;
    }

    /**
     * Creates the Replication Group Member
     *
     * @param clientToken client token
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     */
    @Override
    public void create(String clientToken, MemberTypes.CreateSpec createSpec,AsyncCallback<String> asyncCallback) {
        // This has the same effect as the synchronous form, but the member id reaches
        // asyncCallback instead of being returned.
        this.create(clientToken, createSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Creates the Replication Group Member
     *
     * @param clientToken client token
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     * @param invocationConfig configuration to be used when invoking the
     *    method. Can be null
     */
    @Override
    public void create(String clientToken, MemberTypes.CreateSpec createSpec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        // This builds exactly the same input struct as the synchronous create. A field added there
        // has to be added here too, or the two forms send different requests.
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__createInput, this.converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        // The call returns without a value. On success the new id goes to asyncCallback, which may
        // be null when the caller does not need it.
        this.<String>invokeMethodAsync(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            MemberDefinitions.__createInput,
            MemberDefinitions.__createOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }),
            invocationConfig, asyncCallback);
        return;
    }

    /**
     * Returns information about a Replication Group Member
     *
     * @param memberId provides the id of a member
     * @return info of member type
     */
    @Override
    public MemberTypes.Info get(String memberId) {
        // The cast picks get(String, InvocationConfig). A bare null would also match get(String,
        // AsyncCallback) and be ambiguous.
        return this.get(memberId, (InvocationConfig) null);
    }

    /**
     * Returns information about a Replication Group Member
     *
     * @param memberId provides the id of a member
     * @return info of member type
     */
    @Override
    public MemberTypes.Info get(String memberId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__getInput, this.converter);
        // "member_id" is the field name in __getInput. The same name is used by delete and
        // replicate.
        strBuilder.addStructField("member_id", memberId);
        MemberTypes.Info result = null;
        // Only notFound is declared for get, so a missing member is the one documented failure.
        result = this.<MemberTypes.Info>invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            MemberDefinitions.__getInput,
            MemberDefinitions.__getOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }),
            invocationConfig
        );
        return result;
    }

    /**
     * Returns information about a Replication Group Member
     *
     * @param memberId provides the id of a member
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     */
    @Override
    public void get(String memberId, AsyncCallback<MemberTypes.Info> asyncCallback) {
        this.get(memberId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Returns information about a Replication Group Member
     *
     * @param memberId provides the id of a member
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     * @param invocationConfig configuration to be used when invoking the
     *    method. Can be null
     */
    @Override
    public void get(String memberId, AsyncCallback<MemberTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__getInput, this.converter);
        strBuilder.addStructField("member_id", memberId);
        // This mirrors the synchronous get field for field. The Info record is passed to
        // asyncCallback instead of being returned.
        this.<MemberTypes.Info>invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            MemberDefinitions.__getInput,
            MemberDefinitions.__getOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }),
            invocationConfig, asyncCallback);
        return;
    }

    /**
     * Returns list of member ids
     *
     * @return list of member ids
     */
    @Override
    public List<String> list(String replicationGroupId) {
        // The cast selects the InvocationConfig overload. A bare null would be ambiguous with the
        // AsyncCallback overload.
        return this.list(replicationGroupId, (InvocationConfig) null);
    }

    /**
     * Returns list of member ids
     *
     * @return list of member ids
     */
    @Override
    public List<String> list(String replicationGroupId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__listInput, this.converter);
        // The only input is the replication group id, not a member id.
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        List<String> result = null;
        // The result is bare id strings, not Info records, so callers needing details follow up
        // with get or use find. Only notFound is declared.
        result = this.<List<String>>invokeMethod(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            MemberDefinitions.__listInput,
            MemberDefinitions.__listOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }),
            invocationConfig
        );
        return result;
    }

    /**
     * Returns list of member ids
     *
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     */
    @Override
    public void list(String replicationGroupId, AsyncCallback<List<String>> asyncCallback) {
        this.list(replicationGroupId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Returns list of member ids
     *
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     * @param invocationConfig configuration to be used when invoking the
     *    method. Can be null
     */
    @Override
    public void list(String replicationGroupId, AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__listInput, this.converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        this.<List<String>>invokeMethodAsync(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            MemberDefinitions.__listInput,
            MemberDefinitions.__listOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }),
            invocationConfig, asyncCallback);
        return;
    }

    /**
     * Deletes a member
     *
     * @param memberId id of a member to be deleted.
     */
    @Override
    public void delete(String memberId) {
        // The cast selects delete(String, InvocationConfig) over delete(String,
        // AsyncCallback<Void>), which a bare null would also match.
        this.delete(memberId, (InvocationConfig) null);
    }

    /**
     * Deletes a member
     *
     * @param memberId id of a member to be deleted.
     */
    @Override
    public void delete(String memberId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("member_id", memberId);
        // The type is Void because nothing is returned on success. notAllowedInCurrentState is
        // declared next to notFound, so deletion can be refused even when the member exists.
        this.<Void>invokeMethod(
            new MethodIdentifier(ifaceId, "delete"),
            strBuilder,
            MemberDefinitions.__deleteInput,
            MemberDefinitions.__deleteOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }),
            invocationConfig
        );
        return;
    }

    /**
     * Deletes a member
     *
     * @param memberId id of a member to be deleted.
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     */
    @Override
    public void delete(String memberId, AsyncCallback<Void> asyncCallback) {
        this.delete(memberId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Deletes a member
     *
     * @param memberId id of a member to be deleted.
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     * @param invocationConfig configuration to be used when invoking the
     *    method. Can be null
     */
    @Override
    public void delete(String memberId, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("member_id", memberId);
        // The callback is typed AsyncCallback<Void>, so it only signals completion. The declared
        // errors must match the synchronous delete.
        this.<Void>invokeMethodAsync(
            new MethodIdentifier(ifaceId, "delete"),
            strBuilder,
            MemberDefinitions.__deleteInput,
            MemberDefinitions.__deleteOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }),
            invocationConfig, asyncCallback);
        return;
    }

    /**
     * Returns list of members matching the FindSpec
     *
     * @return list of info of member type
     */
    @Override
    public List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec) {
        // The cast selects the InvocationConfig overload. A bare null would be ambiguous with the
        // AsyncCallback overload.
        return this.find(findSpec, (InvocationConfig) null);
    }

    /**
     * Returns list of members matching the FindSpec
     *
     * @return list of info of member type
     */
    @Override
    public List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__findInput, this.converter);
        // The whole FindSpec travels as one field, "find_spec", so filter criteria are defined by
        // that struct, not by parameters here.
        strBuilder.addStructField("find_spec", findSpec);
        List<MemberTypes.Info> result = null;
        // Unlike list, this returns full Info records. The declared errors are invalidArgument and
        // unsupported, and notFound is not among them.
        result = this.<List<MemberTypes.Info>>invokeMethod(
            new MethodIdentifier(ifaceId, "find"),
            strBuilder,
            MemberDefinitions.__findInput,
            MemberDefinitions.__findOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                }),
            invocationConfig
        );
        return result;
    }

    /**
     * Returns list of members matching the FindSpec
     *
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     */
    @Override
    public void find(MemberTypes.FindSpec findSpec, AsyncCallback<List<MemberTypes.Info>> asyncCallback) {
        this.find(findSpec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Returns list of members matching the FindSpec
     *
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     * @param invocationConfig configuration to be used when invoking the
     *    method. Can be null
     */
    @Override
    public void find(MemberTypes.FindSpec findSpec, AsyncCallback<List<MemberTypes.Info>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__findInput, this.converter);
        strBuilder.addStructField("find_spec", findSpec);
        // This mirrors the synchronous find. The matching Info list goes to asyncCallback.
        this.<List<MemberTypes.Info>>invokeMethodAsync(
            new MethodIdentifier(ifaceId, "find"),
            strBuilder,
            MemberDefinitions.__findInput,
            MemberDefinitions.__findOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                }),
            invocationConfig, asyncCallback);
        return;
    }

    /**
     * Replicates a member
     *
     * @param memberId The id of the member
     */
    @Override
    public void replicate(String memberId) {
        // The cast selects the InvocationConfig overload. A bare null would be ambiguous with the
        // AsyncCallback overload.
        this.replicate(memberId, (InvocationConfig) null);
    }

    /**
     * Replicates a member
     *
     * @param memberId The id of the member
     */
    @Override
    public void replicate(String memberId, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__replicateInput, this.converter);
        strBuilder.addStructField("member_id", memberId);
        // Nothing is returned. The declared errors are the same as for create without
        // invalidElementType, and the list must stay in step with the asynchronous replicate.
        this.<Void>invokeMethod(
            new MethodIdentifier(ifaceId, "replicate"),
            strBuilder,
            MemberDefinitions.__replicateInput,
            MemberDefinitions.__replicateOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }),
            invocationConfig
        );
        return;
    }

    /**
     * Replicates a member
     *
     * @param memberId The id of the member
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     */
    @Override
    public void replicate(String memberId, AsyncCallback<Void> asyncCallback) {
        this.replicate(memberId, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Replicates a member
     *
     * @param memberId The id of the member
     * @param asyncCallback callback to be called upon successful completion
     *    of the invocation. Can be null
     * @param invocationConfig configuration to be used when invoking the
     *    method. Can be null
     */
    @Override
    public void replicate(String memberId, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(MemberDefinitions.__replicateInput, this.converter);
        strBuilder.addStructField("member_id", memberId);
        // This mirrors the synchronous replicate. The Void callback only signals completion.
        this.<Void>invokeMethodAsync(
            new MethodIdentifier(ifaceId, "replicate"),
            strBuilder,
            MemberDefinitions.__replicateInput,
            MemberDefinitions.__replicateOutput,
            Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }),
            invocationConfig, asyncCallback);
        return;
    }
}
