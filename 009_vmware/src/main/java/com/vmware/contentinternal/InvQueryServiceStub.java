/*
 * Client-side binding for the inv_query_service interface, turning each InvQueryService call into
 * a vAPI invocation on the base Stub. The overloads without an InvocationConfig forward with null,
 * so the work sits in the eight full forms. Each full form builds an input struct with the fields
 * id and binding_class from the operation's definition. It then calls invokeMethod or
 * invokeMethodAsync with the method identifier, the input and output definitions, and a list of
 * two standard error types, notFound and invalidArgument. The four blocking full forms cast and
 * return the result, while the four callback forms pass it to the callback.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

public class InvQueryServiceStub extends Stub implements InvQueryService {
    public InvQueryServiceStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every MethodIdentifier below is built from ifaceId, so this string decides which service
        // all four wire operations target.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.inv_query_service"), config);
    }
    public InvQueryServiceStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so only apiProvider and config come from the
        // caller.
        this(apiProvider, null, config);
    }


    /**
     * Forwards with null cast to InvocationConfig; a bare null would match both the
     * InvocationConfig and the AsyncCallback three-argument overloads and fail to compile.
     */
    public List<Structure> query(
        String id,
        String bindingClass
    ) {
      return query(id, bindingClass, (InvocationConfig) null);
    }
    public List<Structure> query(
        String id,
        String bindingClass,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryInput, converter);
        // The Java parameter bindingClass is passed under the field name "binding_class"; these
        // literal strings are the names given to the builder, so renaming the parameters does not
        // change them.
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        List<Structure> result = null;
        // The returned Object is cast unchecked to List<Structure>; only the raw List type is
        // checked at run time, so elements of another type would fail later, when read as
        // Structure.
        result = (List<Structure>) invokeMethod(
            new MethodIdentifier(ifaceId, "query"),
            strBuilder,
            InvQueryServiceDefinitions.__queryInput,
            InvQueryServiceDefinitions.__queryOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    // Each error type is wrapped in a TypeReference whose resolve() reads the
                    // static field only when it is called, so StructDefinitions.notFound is not
                    // read while this list is being built.
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        // Second error type; the order (notFound, then invalidArgument) is the
                        // same in all eight calls.
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig);
        return result;
    }

    public void query(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> asyncCallback
    ) {
      query(id, bindingClass, asyncCallback, (InvocationConfig) null);
    }

    public void query(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        // Same fields as the blocking query, built from the same __queryInput definition.
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        // Gets a fresh copy of the same two-entry error list and passes asyncCallback last, so the
        // List<Structure> result reaches the callback instead of being returned.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "query"),
            strBuilder,
            InvQueryServiceDefinitions.__queryInput,
            InvQueryServiceDefinitions.__queryOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }


    /**
     * Takes and returns the same types as query but targets the wire operation synchronized_query,
     * with its own input and output definitions.
     */
    public List<Structure> synchronizedQuery(
        String id,
        String bindingClass
    ) {
      return synchronizedQuery(id, bindingClass, (InvocationConfig) null);
    }

    public List<Structure> synchronizedQuery(
        String id,
        String bindingClass,
        InvocationConfig invocationConfig
    ) {
        // Built from __synchronizedQueryInput, which is also the input definition passed to
        // invokeMethod below; changing one without the other would mix the definitions of two
        // operations.
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        List<Structure> result = null;
        // Same error list as query: notFound and invalidArgument, each resolved only when needed.
        result = (List<Structure>) invokeMethod(
            new MethodIdentifier(ifaceId, "synchronized_query"),
            strBuilder,
            InvQueryServiceDefinitions.__synchronizedQueryInput,
            InvQueryServiceDefinitions.__synchronizedQueryOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig);
        return result;
    }

    public void synchronizedQuery(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> asyncCallback
    ) {
      synchronizedQuery(id, bindingClass, asyncCallback, (InvocationConfig) null);
    }

    public void synchronizedQuery(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        // Callback form of synchronized_query with the same fields and error types; the result
        // goes to asyncCallback.
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "synchronized_query"),
            strBuilder,
            InvQueryServiceDefinitions.__synchronizedQueryInput,
            InvQueryServiceDefinitions.__synchronizedQueryOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }


    /**
     * Forwards to the three-argument queryXml with a null InvocationConfig.
     */
    public String queryXml(
        String id,
        String bindingClass
    ) {
      return queryXml(id, bindingClass, (InvocationConfig) null);
    }

    public String queryXml(
        String id,
        String bindingClass,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryXmlInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        String result = null;
        // The Object from invokeMethod is cast to String; a value of any other type raises
        // ClassCastException at this line rather than in the caller.
        result = (String) invokeMethod(
            new MethodIdentifier(ifaceId, "query_xml"),
            strBuilder,
            InvQueryServiceDefinitions.__queryXmlInput,
            InvQueryServiceDefinitions.__queryXmlOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig);
        return result;
    }

    public void queryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> asyncCallback
    ) {
      queryXml(id, bindingClass, asyncCallback, (InvocationConfig) null);
    }

    public void queryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryXmlInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        // The callback is typed AsyncCallback<String>, matching the String that the blocking
        // queryXml returns.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "query_xml"),
            strBuilder,
            InvQueryServiceDefinitions.__queryXmlInput,
            InvQueryServiceDefinitions.__queryXmlOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }


    /**
     * Mirrors queryXml but targets synchronized_query_xml, with its own input and output
     * definitions.
     */
    public String synchronizedQueryXml(
        String id,
        String bindingClass
    ) {
      return synchronizedQueryXml(id, bindingClass, (InvocationConfig) null);
    }

    public String synchronizedQueryXml(
        String id,
        String bindingClass,
        InvocationConfig invocationConfig
    ) {
        // The input fields are the same two as in every other operation of this stub: id and
        // binding_class.
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryXmlInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        String result = null;
        // Same String cast and error list as queryXml; only the method name and the definitions
        // differ.
        result = (String) invokeMethod(
            new MethodIdentifier(ifaceId, "synchronized_query_xml"),
            strBuilder,
            InvQueryServiceDefinitions.__synchronizedQueryXmlInput,
            InvQueryServiceDefinitions.__synchronizedQueryXmlOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig);
        return result;
    }

    public void synchronizedQueryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> asyncCallback
    ) {
      synchronizedQueryXml(id, bindingClass, asyncCallback, (InvocationConfig) null);
    }

    public void synchronizedQueryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> asyncCallback,
        InvocationConfig invocationConfig
    ) {
        // Callback form of synchronized_query_xml; the String result is passed to asyncCallback.
        StructValueBuilder strBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryXmlInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "synchronized_query_xml"),
            strBuilder,
            InvQueryServiceDefinitions.__synchronizedQueryXmlInput,
            InvQueryServiceDefinitions.__synchronizedQueryXmlOutput,
            Arrays.asList(
                new TypeReference<StructType>(){
                    // As in every method here, the anonymous TypeReference subclasses are created
                    // anew on each call.
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve(){
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
            ),
            invocationConfig,
            asyncCallback);
    }



}
