/*
 * Client-side binding that sends the Agent service's get and execute operations through the vAPI
 * runtime. Each operation packs its single spec argument into a struct value under the wire field
 * name. It then passes that struct to the inherited invokeMethod or invokeMethodAsync, together
 * with a method identifier, the input and output definitions from AgentDefinitions, and the error
 * types the call may report. Overloads without an InvocationConfig forward a null context to the
 * full form. Synchronous calls return the converted output, while asynchronous calls return
 * nothing and deliver their outcome to the supplied callback.
 */
package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * Implements Agent by inheriting the invocation machinery, the converter field and the ifaceId
 * field from Stub, so the methods below only supply per-operation metadata.
 */
public class AgentStub extends Stub implements Agent {

    /**
     * Instantiates a new AgentStub.
     * 
     * @param provider Api Provider.
     * @param typeConverter Type Converter.
     * @param config Stub Configuration.
     */
    public AgentStub(ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This identifier names the remote interface; the ifaceId field used when building each
        // MethodIdentifier below is inherited from Stub, which receives it here.
        super(provider, typeConverter,
            new InterfaceIdentifier("com.vmware.analytics.local.agent"),
            config);
    }

    /**
     * Instantiates a new AgentStub.
     * 
     * @param provider Api Provider.
     * @param config Stub Configuration.
     */
    public AgentStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor, passing no type converter.
        this(provider, null, config);
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#get(com.vmware.analytics.local.vapi.client.AgentTypes.GetSpec)
     */
    public DataValue get(GetSpec getSpec) {
        // The cast is required because a bare null would match both the InvocationConfig and the
        // AsyncCallback overloads, making the call ambiguous.
        return get(getSpec, (InvocationConfig)null);
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#get(com.vmware.analytics.local.vapi.client.AgentTypes.GetSpec,InvocationConfig)
     */
    public DataValue get(GetSpec getSpec,
            InvocationConfig ctx) {
        // The builder is typed by the get input definition, so the field name added next must
        // match a field declared in that definition.
        StructValueBuilder strBuilder = new StructValueBuilder(
            AgentDefinitions.__getInput,
                converter);
        // The wire name is get_spec, not the Java parameter name; renaming either side breaks the
        // call.
        strBuilder.addStructField("get_spec", getSpec);
        DataValue result = null;
        
        // The result type is inferred from the assignment target, here DataValue. The error list
        // holds the notFound and unauthenticated standard error structs, so failures of those
        // kinds can be mapped to their declared types.
        result = invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            AgentDefinitions.__getInput,
            AgentDefinitions.__getOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() {
                // The struct definition is reached through resolve rather than read directly, so
                // it is looked up only when the runtime asks for it.
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }),
            ctx);
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#get(com.vmware.analytics.local.vapi.client.AgentTypes.GetSpec,AsyncCallback)
     */
    public void get(GetSpec getSpec,
            AsyncCallback<DataValue> callback) {
        get(getSpec, callback, (InvocationConfig)null);
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#get(com.vmware.analytics.local.vapi.client.AgentTypes.GetSpec,AsyncCallback,InvocationConfig)
     */
    public void get(GetSpec getSpec,
            AsyncCallback<DataValue> callback,
            InvocationConfig ctx) {
        // Builds the same input struct as the synchronous get, so both paths stay in step with the
        // get input definition.
        StructValueBuilder strBuilder = new StructValueBuilder(
            AgentDefinitions.__getInput,
                converter);
        strBuilder.addStructField("get_spec", getSpec);
        
        // Takes the same arguments as the synchronous call plus the callback, which receives the
        // converted DataValue or the error.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            AgentDefinitions.__getInput,
            AgentDefinitions.__getOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }),
            ctx,
            callback);
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#execute(com.vmware.analytics.local.vapi.client.AgentTypes.ExecutionSpec)
     */
    public ExecutionResult execute(ExecutionSpec executionSpec) {
        // The cast to InvocationConfig picks the synchronous overload rather than the callback
        // one.
        return execute(executionSpec, (InvocationConfig)null);
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#execute(com.vmware.analytics.local.vapi.client.AgentTypes.ExecutionSpec,InvocationConfig)
     */
    public ExecutionResult execute(ExecutionSpec executionSpec,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
            AgentDefinitions.__executeInput,
                converter);
        // The field name execution_spec must match the execute input definition in
        // AgentDefinitions.
        strBuilder.addStructField("execution_spec", executionSpec);
        ExecutionResult result = null;
        
        // The output definition __executeOutput drives conversion of the reply, so the returned
        // value is typed as ExecutionResult. It declares the same two error types as get.
        result = invokeMethod(
            new MethodIdentifier(ifaceId, "execute"),
            strBuilder,
            AgentDefinitions.__executeInput,
            AgentDefinitions.__executeOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }),
            ctx);
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#execute(com.vmware.analytics.local.vapi.client.AgentTypes.ExecutionSpec,AsyncCallback)
     */
    public void execute(ExecutionSpec executionSpec,
            AsyncCallback<ExecutionResult> callback) {
        // The cast selects the three-argument async overload, which then runs with a null context.
        execute(executionSpec, callback, (InvocationConfig)null);
    }

    /* (non-Javadoc)
     * @see com.vmware.analytics.local.vapi.client.Agent#execute(com.vmware.analytics.local.vapi.client.AgentTypes.ExecutionSpec,AsyncCallback,InvocationConfig)
     */
    public void execute(ExecutionSpec executionSpec,
            AsyncCallback<ExecutionResult> callback,
            InvocationConfig ctx) {
        // Builds the input struct exactly as the synchronous execute does.
        StructValueBuilder strBuilder = new StructValueBuilder(
            AgentDefinitions.__executeInput,
                converter);
        strBuilder.addStructField("execution_spec", executionSpec);
        
        // The callback is typed AsyncCallback<ExecutionResult>, matching the output definition
        // passed alongside it.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "execute"),
            strBuilder,
            AgentDefinitions.__executeInput,
            AgentDefinitions.__executeOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }),
            ctx,
            callback);
    }

}
