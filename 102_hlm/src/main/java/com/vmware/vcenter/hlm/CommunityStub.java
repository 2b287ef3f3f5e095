/*
 * Client-side proxy for a remote service interface. Each public method packs its Java arguments
 * into a StructValueBuilder shaped by an input StructType from CommunityDefinitions. It then
 * passes that builder, a wire operation name, a reply type and a list of standard error struct
 * types to the inherited invokeMethod or invokeMethodAsync. Six operations appear: get, add$task,
 * remove$task, check, check$task and remediate$task. Every operation has four overloads: blocking
 * with and without an InvocationConfig, and callback with and without it. The shorter overloads
 * pass null for the missing InvocationConfig and delegate to the longest. Beyond the inherited
 * ifaceId and converter the stub holds no state of its own, and each call builds a fresh builder
 * and error list.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * @exclude
 */
public class CommunityStub extends Stub implements Community {
    /**
     * Binds the stub to the interface identifier handed to the Stub base together with the
     * provider, optional TypeConverter and configuration. Every method below reads the inherited
     * fields ifaceId and converter set up there.
     */
    public CommunityStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.hlm.community"), config);
    }

    /**
     * Same as the three-argument constructor, but passes null as the TypeConverter to the Stub
     * base.
     */
    public CommunityStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter.
        this(provider, null, config);
    }

    /**
     * vCenter HLM Community. Get Community Info.
     * </p>
     * @return Community.Info
     */
    @Override
    public com.vmware.vcenter.hlm.CommunityTypes.Info get() {
        // The cast is required because a bare null would match both get(InvocationConfig) and
        // get(AsyncCallback), which the compiler rejects as ambiguous. The null InvocationConfig
        // is then passed on to invokeMethod unchanged.
        return get((InvocationConfig) null);
    }

    /**
     * vCenter HLM Community. Get Community Info.
     * </p>
     * @return Community.Info
     */
    @Override
    public com.vmware.vcenter.hlm.CommunityTypes.Info get(InvocationConfig inv) {
        // get takes no arguments, so no field is added to the builder. It is still built from
        // __getInput and passed on, so the request carries an input struct of the declared shape.
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__getInput, converter);
        com.vmware.vcenter.hlm.CommunityTypes.Info __resultData = null;
        // Calls the wire operation "get" of this interface, with __getOutput describing the reply.
        // The result is cast to Info, so a result of another Java type would fail here with a
        // ClassCastException, while a null result passes through.
        __resultData = (com.vmware.vcenter.hlm.CommunityTypes.Info)invokeMethod(new MethodIdentifier(ifaceId, "get"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__getInput, com.vmware.vcenter.hlm.CommunityDefinitions.__getOutput, Arrays.<Type>asList(new TypeReference<StructType>() {
                    // Each error type is wrapped in a TypeReference so that StructDefinitions is
                    // only read when resolve() is called, not when this list is built. The list
                    // for get names unauthorized, unsupported and the generic error, in that
                    // order.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        // Whatever invokeMethod produced is returned as is, and a null stays null.
        return __resultData;
    }

    /**
     * vCenter HLM Community. Get Community Info.
     * </p>
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void get(AsyncCallback<com.vmware.vcenter.hlm.CommunityTypes.Info> __callback) {
        get(__callback, null);
    }

    /**
     * vCenter HLM Community. Get Community Info.
     * </p>
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void get(AsyncCallback<com.vmware.vcenter.hlm.CommunityTypes.Info> __callback, InvocationConfig inv) {
        // Callback variant of get that builds the same empty input. The Info is handed to
        // __callback instead of being returned, so this method itself yields nothing.
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__getInput, converter);
        // The operation name, input and output types and error list must stay identical to the
        // blocking get so that both forms describe the same call. Only the trailing __callback
        // differs.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__getInput, com.vmware.vcenter.hlm.CommunityDefinitions.__getOutput, Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

    /**
     * vCenter HLM Community. Add VC/ESXi to community.
     * </p>
     * @param spec AddSpec
     * @return String
     */
    @Override
    public java.lang.String add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec) {
        // The cast again keeps a null argument from matching add_Task(AddSpec, AsyncCallback) as
        // well.
        return add_Task(spec, (InvocationConfig) null);
    }

    /**
     * vCenter HLM Community. Add VC/ESXi to community.
     * </p>
     * @param spec AddSpec
     * @return String
     */
    @Override
    public java.lang.String add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec, InvocationConfig inv) {
        // __addInput defines the request shape for add$task and is used by both the blocking and
        // the callback form.
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__addInput, converter);
        // The spec is stored under the field name "spec", which must be the name __addInput
        // declares for it. The spec is not checked here, so a null spec is handed to the builder
        // as given.
        __b.addStructField("spec", spec);
        java.lang.String __resultData =  null;
        // The wire operation is "add$task", not the Java name add_Task. The reply type is a plain
        // StringType built here rather than taken from CommunityDefinitions, so the reply is read
        // as a single string and cast to String.
        __resultData =  (java.lang.String) invokeMethod(new MethodIdentifier(ifaceId, "add$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__addInput, new StringType() , Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // Six error types, in this order: alreadyExists, invalidArgument,
                        // unauthenticated, unauthorized, unverifiedPeer, and the generic error
                        // last. The generic error closes every error list in this class.
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        // Returns the string from add$task unchanged.
        return __resultData;
    }

    /**
     * vCenter HLM Community. Add VC/ESXi to community.
     * </p>
     * @param spec AddSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec, AsyncCallback<java.lang.String> __callback) {
        // No cast is needed because only one three-argument add_Task exists, so null can only mean
        // the InvocationConfig. For example, add_Task(spec, cb) becomes add_Task(spec, cb, null).
        add_Task(spec, __callback, null);
    }

    /**
     * vCenter HLM Community. Add VC/ESXi to community.
     * </p>
     * @param spec AddSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec, AsyncCallback<java.lang.String> __callback, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__addInput, converter);
        // Uses the same field name as the blocking form; if the two differed, they would send
        // differently shaped requests for the same operation.
        __b.addStructField("spec", spec);

        // Mirrors the blocking add$task call, including the StringType reply and the six error
        // types, with __callback receiving the string.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "add$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__addInput, new StringType(), Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

    /**
     * vCenter HLM Community. Remove VC/ESXi from community.
     * </p>
     * @param hostname String
     * @return String
     */
    @Override
    public java.lang.String remove_Task(java.lang.String hostname) {
        // The cast separates remove_Task(String, InvocationConfig) from remove_Task(String,
        // AsyncCallback) for the null argument.
        return remove_Task(hostname, (InvocationConfig) null);
    }

    /**
     * vCenter HLM Community. Remove VC/ESXi from community.
     * </p>
     * @param hostname String
     * @return String
     */
    @Override
    public java.lang.String remove_Task(java.lang.String hostname, InvocationConfig inv) {
        // __removeInput carries a single hostname string rather than a spec struct.
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__removeInput, converter);
        // hostname is not checked here, so null or empty strings reach the builder as given.
        __b.addStructField("hostname", hostname);
        java.lang.String __resultData =  null;
        // Operation "remove$task" lists only two error types, unauthorized and the generic error,
        // fewer than add$task. Its reply is read as a string through StringType.
        __resultData =  (java.lang.String) invokeMethod(new MethodIdentifier(ifaceId, "remove$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__removeInput, new StringType() , Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        // A null result from invokeMethod is returned as null.
        return __resultData;
    }

    /**
     * vCenter HLM Community. Remove VC/ESXi from community.
     * </p>
     * @param hostname String
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void remove_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback) {
        // Delegates with a null InvocationConfig; the three-argument form is unique, so no cast is
        // needed.
        remove_Task(hostname, __callback, null);
    }

    /**
     * vCenter HLM Community. Remove VC/ESXi from community.
     * </p>
     * @param hostname String
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void remove_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__removeInput, converter);
        // Uses the same hostname field as the blocking remove_Task.
        __b.addStructField("hostname", hostname);

        // Callback form of remove$task, with the same two error types and StringType reply as the
        // blocking call.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "remove$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__removeInput, new StringType(), Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @return List&lt;CheckInfo&gt;
     */
    @Override
    public java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo> check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec) {
        // The cast avoids ambiguity with check(AddCheckSpec, AsyncCallback) when passing null.
        return check(spec, (InvocationConfig) null);
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @return List&lt;CheckInfo&gt;
     */
    @Override
    public java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo> check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, InvocationConfig inv) {
        // __checkInput is shared with check_Task, so the same AddCheckSpec shape feeds two
        // operations that differ only in wire name and reply type.
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, converter);
        __b.addStructField("spec", spec);
        java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo> __resultData = null;
        // Operation "check" replies with __checkOutput, and the result is cast to List<CheckInfo>.
        // Because of generic erasure that cast checks only that the object is a List, so the
        // element type is first checked when an element is read as CheckInfo.
        __resultData = (java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo>)invokeMethod(new MethodIdentifier(ifaceId, "check"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, com.vmware.vcenter.hlm.CommunityDefinitions.__checkOutput, Arrays.<Type>asList(new TypeReference<StructType>() {
                    // check and check_Task share this error list: unauthenticated, unauthorized,
                    // unverifiedPeer and the generic error.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        return __resultData;
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @return String
     */
    @Override
    public java.lang.String check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec) {
        // The cast avoids ambiguity with check_Task(AddCheckSpec, AsyncCallback).
        return check_Task(spec, (InvocationConfig) null);
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @return String
     */
    @Override
    public java.lang.String check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, InvocationConfig inv) {
        // Uses the same input type and field name as check; only the operation name and reply type
        // below differ.
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, converter);
        __b.addStructField("spec", spec);
        java.lang.String __resultData =  null;
        // check$task returns a string instead of the CheckInfo list. For example, check_Task(spec)
        // sends spec to "check$task" and yields a String, while check(spec) sends the same spec to
        // "check" and yields List<CheckInfo>.
        __resultData =  (java.lang.String) invokeMethod(new MethodIdentifier(ifaceId, "check$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, new StringType() , Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        return __resultData;
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.lang.String> __callback) {
        // Delegates with a null InvocationConfig, as every two-argument callback overload in this
        // class does.
        check_Task(spec, __callback, null);
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.lang.String> __callback, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, converter);
        __b.addStructField("spec", spec);

        // Async check$task with the same input, StringType reply and four error types as the
        // blocking form.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "check$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, new StringType(), Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo>> __callback) {
        // Delegates to the three-argument check with a null InvocationConfig.
        check(spec, __callback, null);
    }

    /**
     * vCenter HLM Community. Check community for compliance for the given VC/ESXi.
     * </p>
     * @param spec AddCheckSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo>> __callback, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, converter);
        __b.addStructField("spec", spec);

        // Async check, whose callback is typed for List<CheckInfo> because the reply type here is
        // __checkOutput, not StringType.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "check"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__checkInput, com.vmware.vcenter.hlm.CommunityDefinitions.__checkOutput, Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

    /**
     * vCenter HLM Community. Remediate community for compliance for the given VC/ESXi.
     * </p>
     * @param spec RemediateSpec
     * @return String
     */
    @Override
    public java.lang.String remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec) {
        // The cast avoids ambiguity with remediate_Task(RemediateSpec, AsyncCallback).
        return remediate_Task(spec, (InvocationConfig) null);
    }

    /**
     * vCenter HLM Community. Remediate community for compliance for the given VC/ESXi.
     * </p>
     * @param spec RemediateSpec
     * @return String
     */
    @Override
    public java.lang.String remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec, InvocationConfig inv) {
        // __remediateInput expects a RemediateSpec under the field name "spec".
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__remediateInput, converter);
        __b.addStructField("spec", spec);
        java.lang.String __resultData =  null;
        // The errors for remediate$task are invalidArgument, unauthenticated, unauthorized and the
        // generic error. Unlike add$task, it lists no alreadyExists or unverifiedPeer.
        __resultData =  (java.lang.String) invokeMethod(new MethodIdentifier(ifaceId, "remediate$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__remediateInput, new StringType() , Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv);
        return __resultData;
    }

    /**
     * vCenter HLM Community. Remediate community for compliance for the given VC/ESXi.
     * </p>
     * @param spec RemediateSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec, AsyncCallback<java.lang.String> __callback) {
        // Delegates with a null InvocationConfig to the only three-argument remediate_Task.
        remediate_Task(spec, __callback, null);
    }

    /**
     * vCenter HLM Community. Remediate community for compliance for the given VC/ESXi.
     * </p>
     * @param spec RemediateSpec
     * @param __callback Callback to be called when the method has finished executing.
     */
    @Override
    public void remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec, AsyncCallback<java.lang.String> __callback, InvocationConfig inv) {
        StructValueBuilder __b = new StructValueBuilder(com.vmware.vcenter.hlm.CommunityDefinitions.__remediateInput, converter);
        __b.addStructField("spec", spec);

        // Callback form of remediate$task with the same four error types and StringType reply as
        // the blocking call.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "remediate$task"), __b, 
            com.vmware.vcenter.hlm.CommunityDefinitions.__remediateInput, new StringType(), Arrays.<Type>asList(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), inv, __callback);
    }

}
