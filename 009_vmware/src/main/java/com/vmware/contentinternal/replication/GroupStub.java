/*
 * Implements Group on the client side by turning each call into an API invocation through the Stub
 * base class. For each operation, one synchronous and one asynchronous overload do the work, and
 * the shorter overloads forward to them with a null InvocationConfig. The working overloads pack
 * the arguments into a StructValueBuilder for the operation's input struct from GroupDefinitions.
 * They name the operation with a MethodIdentifier built on the service identifier given in the
 * constructor, then pass the input and output types and the list of declared error types to
 * invokeMethod or invokeMethodAsync. The class declares no fields of its own; everything it uses
 * comes from what the constructor hands to Stub.
 */
package com.vmware.contentinternal.replication;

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

public class GroupStub extends Stub implements Group {


    public GroupStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Passes a null TypeConverter, so this overload leaves the choice of converter to what
        // Stub does with null.
        this(provider, null, config);
    }


    public GroupStub(
            ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Every MethodIdentifier below pairs ifaceId with an operation name such as "create" or
        // "get", so this string decides which remote service all calls reach.
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.contentinternal.replication.group"),
              config);
    }



    public String create(
            String clientToken, 
            CreateSpec createSpec) {
        // The cast is required, not cosmetic: create(String, CreateSpec, AsyncCallback<String>)
        // also has three parameters, so a bare null here would be an ambiguous call and fail to
        // compile.
        return create(
                clientToken, 
                createSpec, 
                (InvocationConfig) null);
    }


    public String create(
            String clientToken, 
            CreateSpec createSpec,
            InvocationConfig invocationConfig) {
        // The string keys are the input struct's field names in snake case, not the Java parameter
        // names, so clientToken is stored as "client_token".
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        String result = null;

        // invokeMethod returns an untyped value that is cast to String using the output type
        // __createOutput; invalidElementType is the only error type listed for create, and each
        // TypeReference resolves its StructType only when resolve is called.
        result = (String) invokeMethod(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            GroupDefinitions.__createInput,
            GroupDefinitions.__createOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;} }
            ),
            invocationConfig);

        return result;
    }


    public void create(
            String clientToken, 
            CreateSpec createSpec,
            AsyncCallback<String> callback) {
        create(
                clientToken, 
                createSpec, 
                callback, 
                (InvocationConfig) null);
    }



    /**
     * Builds the same input as the blocking create, but invokeMethodAsync takes the callback and
     * returns nothing, so this method gives the caller no result and the String reaches the
     * callback instead.
     */
    public void create(
            String clientToken, 
            CreateSpec createSpec,
            AsyncCallback<String> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__createInput, converter);
        strBuilder.addStructField("client_token", clientToken);
        strBuilder.addStructField("create_spec", createSpec);
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "create"),
            strBuilder,
            GroupDefinitions.__createInput,
            GroupDefinitions.__createOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;} }
            ),
            invocationConfig,
            callback);

    }




    public Info get(
            String replicationGroupId) {
        return get(
                replicationGroupId, 
                (InvocationConfig) null);
    }


    public Info get(
            String replicationGroupId,
            InvocationConfig invocationConfig) {
        // The only input field is the id, stored under "replication_group_id"; the update and
        // delete overloads reuse that key.
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__getInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        Info result = null;

        // The result is cast to Info through __getOutput, and notFound is the single error type
        // declared for get.
        result = (Info) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            GroupDefinitions.__getInput,
            GroupDefinitions.__getOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }
            ),
            invocationConfig);

        return result;
    }


    /**
     * Forwards with a null InvocationConfig; the cast in the call keeps it from clashing with
     * get(String, AsyncCallback<Info>, InvocationConfig) being chosen differently.
     */
    public void get(
            String replicationGroupId,
            AsyncCallback<Info> callback) {
        get(
                replicationGroupId, 
                callback, 
                (InvocationConfig) null);
    }



    public void get(
            String replicationGroupId,
            AsyncCallback<Info> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__getInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            GroupDefinitions.__getInput,
            GroupDefinitions.__getOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }
            ),
            invocationConfig,
            callback);

    }




    public List<String> list() {
        return list(
                (InvocationConfig) null);
    }


    public List<String> list(
            InvocationConfig invocationConfig) {
        // list has no input fields, so the builder is created for __listInput and passed on
        // without any addStructField call.
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__listInput, converter);
        List<String> result = null;

        // Unlike the other operations, list passes null instead of a list of error types. The cast
        // to List<String> is unchecked, so the element type rests on __listOutput matching it.
        result = (List<String>) invokeMethod(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            GroupDefinitions.__listInput,
            GroupDefinitions.__listOutput,
            null,
            invocationConfig);

        return result;
    }


    public void list(
            AsyncCallback<List<String>> callback) {
        list(
                callback, 
                (InvocationConfig) null);
    }



    public void list(
            AsyncCallback<List<String>> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__listInput, converter);
        // Same empty input and null error list as the blocking list; the List<String> result is
        // delivered to the callback.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "list"),
            strBuilder,
            GroupDefinitions.__listInput,
            GroupDefinitions.__listOutput,
            null,
            invocationConfig,
            callback);

    }




    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec) {
        update(
                replicationGroupId, 
                updateSpec, 
                (InvocationConfig) null);
    }


    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec,
            InvocationConfig invocationConfig) {
        // Two fields make up the update input: the group id under "replication_group_id" and the
        // spec under "update_spec".
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__updateInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        strBuilder.addStructField("update_spec", updateSpec);
        // The return value of invokeMethod is dropped because update is void. notFound and
        // invalidArgument are the two error types declared here, in that order.
        invokeMethod(
            new MethodIdentifier(ifaceId, "update"),
            strBuilder,
            GroupDefinitions.__updateInput,
            GroupDefinitions.__updateOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} },
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }
            ),
            invocationConfig);

    }


    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec,
            AsyncCallback<Void> callback) {
        update(
                replicationGroupId, 
                updateSpec, 
                callback, 
                (InvocationConfig) null);
    }



    public void update(
            String replicationGroupId, 
            UpdateSpec updateSpec,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__updateInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        strBuilder.addStructField("update_spec", updateSpec);
        // Mirrors the blocking update with the same two error types; the AsyncCallback<Void>
        // receives only completion or an error.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "update"),
            strBuilder,
            GroupDefinitions.__updateInput,
            GroupDefinitions.__updateOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} },
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }
            ),
            invocationConfig,
            callback);

    }




    public void delete(
            String replicationGroupId) {
        delete(
                replicationGroupId, 
                (InvocationConfig) null);
    }


    public void delete(
            String replicationGroupId,
            InvocationConfig invocationConfig) {
        // delete sends only the id, under the same "replication_group_id" key that get and update
        // use.
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__deleteInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        // delete declares notFound and notAllowedInCurrentState, and it is the only operation here
        // that lists the latter. The value returned by invokeMethod is ignored because delete is
        // void.
        invokeMethod(
            new MethodIdentifier(ifaceId, "delete"),
            strBuilder,
            GroupDefinitions.__deleteInput,
            GroupDefinitions.__deleteOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} },
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} }
            ),
            invocationConfig);

    }


    public void delete(
            String replicationGroupId, 
            AsyncCallback<Void> callback) {
        delete(
                replicationGroupId, 
                callback, 
                (InvocationConfig) null);
    }



    public void delete(
            String replicationGroupId, 
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(GroupDefinitions.__deleteInput, converter);
        strBuilder.addStructField("replication_group_id", replicationGroupId);
        // The asynchronous delete builds the same input and error list as the blocking one, and
        // reports its outcome through the AsyncCallback<Void>.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "delete"),
            strBuilder,
            GroupDefinitions.__deleteInput,
            GroupDefinitions.__deleteOutput,
            Arrays.<Type>asList(
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} },
                    new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;} }
            ),
            invocationConfig,
            callback);

    }

}
