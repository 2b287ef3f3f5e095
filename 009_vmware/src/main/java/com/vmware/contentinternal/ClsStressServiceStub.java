/*
 * Client-side binding for the cls_stress_service interface, turning Java calls into vAPI
 * invocations on the base Stub. Each of the five operations (set, setAll, get, getAll, reset)
 * comes in four overloads: a blocking form and a callback form, each with and without an
 * InvocationConfig. The overloads without an InvocationConfig only forward with null, so all the
 * work happens in the full forms. Each full form fills a StructValueBuilder from the operation's
 * input definition and passes it, with the matching input and output definitions, to invokeMethod
 * or invokeMethodAsync. The wire operation names are snake_case (set_all, get_all), while the Java
 * method names are camel case.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Map;

public class ClsStressServiceStub extends Stub implements ClsStressService {
    public ClsStressServiceStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This identifier string is the same as ClsStressServiceTypes._VAPI_SERVICE_ID, and every
        // MethodIdentifier below is built from the resulting ifaceId, so the two strings must
        // change together.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.cls_stress_service"), config);
    }
    /**
     * Delegates with a null TypeConverter, so only apiProvider and config come from the caller.
     */
    public ClsStressServiceStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Blocking set with default invocation settings; the cast on null selects the InvocationConfig
     * overload, since a bare null would match both that overload and the AsyncCallback one and
     * fail to compile.
     */
    public void set(
        String key,
        String value
    ) {
      set(key, value, (InvocationConfig) null);
    }
    public void set(
        String key,
        String value,
        InvocationConfig invocationConfig
    ) {
        // The strings "key" and "value" are the struct field names given to the builder, so
        // renaming the Java parameters leaves them unchanged; the builder uses __setInput, which
        // is also the input definition passed to invokeMethod.
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setInput, converter);
        strBuilder.addStructField("key", key);
        strBuilder.addStructField("value", value);

        // The fifth argument is null, so no error type list is passed for this operation, unlike
        // the InvQueryService stub, which passes notFound and invalidArgument.
        invokeMethod(
            new MethodIdentifier(ifaceId, "set"),
            strBuilder,
            ClsStressServiceDefinitions.__setInput,
            ClsStressServiceDefinitions.__setOutput,
            null,
            invocationConfig);
    }

    public void set(
        String key,
        String value,
        AsyncCallback<Void> asyncCallback
    ) {
      set(key, value, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Callback form: it builds the same struct as the blocking set, and the outcome is reported
     * through asyncCallback instead of a return value; the callback's type is Void because set has
     * no result.
     */
    public void set(
        String key,
        String value,
        AsyncCallback<Void> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setInput, converter);
        strBuilder.addStructField("key", key);
        strBuilder.addStructField("value", value);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "set"),
            strBuilder,
            ClsStressServiceDefinitions.__setInput,
            ClsStressServiceDefinitions.__setOutput,
            null,
            invocationConfig,
            asyncCallback);
    }


    /**
     * The whole map goes into the single struct field "settings"; this stub passes an empty or
     * null map along without checking it.
     */
    public void setAll(
        Map<String, String> settings
    ) {
      setAll(settings, (InvocationConfig) null);
    }
    public void setAll(
        Map<String, String> settings,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setAllInput, converter);
        strBuilder.addStructField("settings", settings);

        invokeMethod(
            new MethodIdentifier(ifaceId, "set_all"),
            strBuilder,
            ClsStressServiceDefinitions.__setAllInput,
            ClsStressServiceDefinitions.__setAllOutput,
            null,
            invocationConfig);
    }

    public void setAll(
        Map<String, String> settings,
        AsyncCallback<Void> asyncCallback
    ) {
      setAll(settings, asyncCallback, (InvocationConfig) null);
    }

    public void setAll(
        Map<String, String> settings,
        AsyncCallback<Void> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__setAllInput, converter);
        strBuilder.addStructField("settings", settings);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "set_all"),
            strBuilder,
            ClsStressServiceDefinitions.__setAllInput,
            ClsStressServiceDefinitions.__setAllOutput,
            null,
            invocationConfig,
            asyncCallback);
    }


    public String get(
        String key
    ) {
      return get(key, (InvocationConfig) null);
    }

    /**
     * invokeMethod returns Object, so the result is cast to String; a value of any other type
     * would raise ClassCastException at this line.
     */
    public String get(
        String key,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getInput, converter);
        strBuilder.addStructField("key", key);

        String result = null;
        result = (String) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            ClsStressServiceDefinitions.__getInput,
            ClsStressServiceDefinitions.__getOutput,
            null,
            invocationConfig);
        return result;
    }

    public void get(
        String key,
        AsyncCallback<String> asyncCallback
    ) {
      get(key, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Callback form of get; the String result arrives through asyncCallback, whose type argument
     * matches the blocking return type.
     */
    public void get(
        String key,
        AsyncCallback<String> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getInput, converter);
        strBuilder.addStructField("key", key);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            ClsStressServiceDefinitions.__getInput,
            ClsStressServiceDefinitions.__getOutput,
            null,
            invocationConfig,
            asyncCallback);
    }


    /**
     * Forwards with a null InvocationConfig, cast for the same overload reason as in set.
     */
    public Map<String, String> getAll(
        
    ) {
      return getAll((InvocationConfig) null);
    }

    public Map<String, String> getAll(
        InvocationConfig invocationConfig
    ) {
        // get_all takes no input fields, so nothing is added to the builder, but it is still
        // created from __getAllInput and passed along as in the other operations.
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getAllInput, converter);

        Map<String, String> result = null;
        // Unchecked cast of the returned Object to Map<String, String>; only the raw Map type is
        // checked at run time, so a map holding other value types would fail later, when its
        // entries are read as String.
        result = (Map<String, String>) invokeMethod(
            new MethodIdentifier(ifaceId, "get_all"),
            strBuilder,
            ClsStressServiceDefinitions.__getAllInput,
            ClsStressServiceDefinitions.__getAllOutput,
            null,
            invocationConfig);
        return result;
    }

    public void getAll(
        AsyncCallback<Map<String, String>> asyncCallback
    ) {
      getAll(asyncCallback, (InvocationConfig) null);
    }

    public void getAll(
        AsyncCallback<Map<String, String>> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__getAllInput, converter);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get_all"),
            strBuilder,
            ClsStressServiceDefinitions.__getAllInput,
            ClsStressServiceDefinitions.__getAllOutput,
            null,
            invocationConfig,
            asyncCallback);
    }


    public void reset(
        
    ) {
      reset((InvocationConfig) null);
    }
    public void reset(
        InvocationConfig invocationConfig
    ) {
        // reset takes no arguments, so the builder stays empty as in get_all; __resetOutput is
        // still passed even though the Java method returns nothing.
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__resetInput, converter);

        invokeMethod(
            new MethodIdentifier(ifaceId, "reset"),
            strBuilder,
            ClsStressServiceDefinitions.__resetInput,
            ClsStressServiceDefinitions.__resetOutput,
            null,
            invocationConfig);
    }

    public void reset(
        AsyncCallback<Void> asyncCallback
    ) {
      reset(asyncCallback, (InvocationConfig) null);
    }

    public void reset(
        AsyncCallback<Void> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        // Callback form of reset; the callback is typed AsyncCallback<Void> because reset yields
        // no value.
        StructValueBuilder strBuilder = new StructValueBuilder(ClsStressServiceDefinitions.__resetInput, converter);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "reset"),
            strBuilder,
            ClsStressServiceDefinitions.__resetInput,
            ClsStressServiceDefinitions.__resetOutput,
            null,
            invocationConfig,
            asyncCallback);
    }



}
