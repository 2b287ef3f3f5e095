/*
 * Implements each ChangeLog operation as a remote call. Only the overloads that take an
 * InvocationConfig build requests: they fill a StructValueBuilder with the operation's wire-level
 * argument names and pass it to the inherited invokeMethod or invokeMethodAsync. Each call also
 * passes the operation's input and output types from ChangeLogDefinitions and a list of declared
 * error types. The shorter overloads forward to those with a null config. get_changes declares the
 * standard invalid-argument error, while get_current_sequence adds no fields and declares no
 * errors.
 */
package com.vmware.cdc.vapi.bindings;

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
 * Stub for ChangeLog services
 */
public class ChangeLogStub extends Stub implements ChangeLog {
    public ChangeLogStub(ApiProvider provider, TypeConverter tc,
            StubConfigurationBase config) {
        // The interface identifier string is the same as ChangeLogTypes._VAPI_SERVICE_ID, and
        // every MethodIdentifier below pairs ifaceId with an operation name such as "get_changes".
        super(provider, tc, new InterfaceIdentifier("com.vmware.cdc.change_log"), config);
    }

    public ChangeLogStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null TypeConverter explicitly, so what converter ends up in use is left to the
        // Stub superclass constructor.
        this(provider, null, config);
    }

    public ChangeLogTypes.ChangeList getChanges(String sequenceToken) {
      // The cast is required because getChanges(sequenceToken, null) would be ambiguous between
      // the InvocationConfig and AsyncCallback overloads.
      return getChanges(sequenceToken, (InvocationConfig)null);
    }

    public ChangeLogTypes.ChangeList getChanges(String sequenceToken, InvocationConfig invocationConfig) {
        // The builder is created against the same input definition that is passed to invokeMethod,
        // so the field name added below must be one that definition declares.
        StructValueBuilder strBuilder = new StructValueBuilder(ChangeLogDefinitions.__getChangesInput, converter);
        // The wire name is "sequence_token", not the Java parameter name; a mismatch with the
        // input definition would make the request fail to build or validate.
        strBuilder.addStructField("sequence_token", sequenceToken);
        ChangeLogTypes.ChangeList result = null;
        // The cast assumes the response is converted through __getChangesOutput into a ChangeList;
        // the null initialiser is overwritten before any use.
        result = (ChangeLogTypes.ChangeList) invokeMethod(
            new MethodIdentifier(ifaceId, "get_changes"),
            strBuilder,
            ChangeLogDefinitions.__getChangesInput,
            ChangeLogDefinitions.__getChangesOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
            }),
            invocationConfig
        );

        return result;
    }
    public void getChanges(String sequenceToken,
                           AsyncCallback<ChangeLogTypes.ChangeList> asyncCallback) {
      // As in the synchronous overload, the cast picks the three-argument asynchronous method
      // instead of an ambiguous null.
      getChanges(sequenceToken, asyncCallback, (InvocationConfig)null);
    }
    public void getChanges(String sequenceToken,
                           AsyncCallback<ChangeLogTypes.ChangeList> asyncCallback,
                           InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ChangeLogDefinitions.__getChangesInput, converter);
        strBuilder.addStructField("sequence_token", sequenceToken);
        // Builds exactly the same request as the synchronous variant but returns nothing; the
        // outcome reaches the caller only through asyncCallback.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_changes"),
            strBuilder,
            ChangeLogDefinitions.__getChangesInput,
            ChangeLogDefinitions.__getChangesOutput,
            Arrays.asList(new Type[] {
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
            }),
            invocationConfig,
            asyncCallback
        );
    }
    public String getCurrentSequence() {
      // The cast selects the InvocationConfig overload, since a bare null would also match the
      // AsyncCallback overload.
      return getCurrentSequence((InvocationConfig)null);
    }

    public String getCurrentSequence(InvocationConfig invocationConfig) {
        // No fields are added because get_current_sequence takes no arguments, but an empty
        // builder is still passed as the input structure.
        StructValueBuilder strBuilder = new StructValueBuilder(ChangeLogDefinitions.__getCurrentSequenceInput, converter);
        String result = null;
        // The cast assumes __getCurrentSequenceOutput yields a String token, which callers can
        // later pass to getChanges.
        result = (String) invokeMethod(
            new MethodIdentifier(ifaceId, "get_current_sequence"),
            strBuilder,
            ChangeLogDefinitions.__getCurrentSequenceInput,
            ChangeLogDefinitions.__getCurrentSequenceOutput,
            null,
            invocationConfig
        );

        return result;
    }
    public void getCurrentSequence(AsyncCallback<String> asyncCallback) {
      // Forwards with a null config; the cast again avoids an ambiguous overload choice.
      getCurrentSequence(asyncCallback, (InvocationConfig)null);
    }
    public void getCurrentSequence(AsyncCallback<String> asyncCallback,
                           InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ChangeLogDefinitions.__getCurrentSequenceInput, converter);
        // Mirrors the synchronous call, including the null error list, and delivers the token
        // through asyncCallback.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_current_sequence"),
            strBuilder,
            ChangeLogDefinitions.__getCurrentSequenceInput,
            ChangeLogDefinitions.__getCurrentSequenceOutput,
            null,
            invocationConfig,
            asyncCallback
        );
    }
}
