/*
 * Client-side binding for the announcements service. Each operation packs its arguments into an
 * input structure and passes it, with a method identifier, input and output definitions and a list
 * of declared error types, to the inherited invokeMethod or invokeMethodAsync. Every operation has
 * four overloads: the two without an InvocationConfig pass null for it, so the full synchronous
 * and asynchronous forms do all the work. Synchronous forms return the call's result cast to the
 * declared type. Asynchronous forms hand the outcome to the caller's callback instead.
 */
package com.vmware.vcenter.system;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.Map;

/**
 * Declares no fields of its own, so the only state the methods share is what Stub holds: ifaceId,
 * converter and the invoke methods used throughout.
 */
public class AnnouncementsStub extends Stub implements Announcements {

    public AnnouncementsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This service name is combined with each operation name in every MethodIdentifier below,
        // so changing it redirects all five operations at once.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.system.announcements"), config);
    }

    public AnnouncementsStub(ApiProvider provider, StubConfigurationBase config) {
        // Same as the constructor above with typeConverter set to null; the interface identifier
        // is still fixed there.
        this(provider, null, config);
    }

    @Override
    public Map<String,AnnouncementsTypes.Info> list() {
        // The cast is needed, not decoration: a bare null would match both list(InvocationConfig)
        // and list(AsyncCallback) and fail to compile as ambiguous.
        return this.list((InvocationConfig) null);
    }

    @Override
    public Map<String,AnnouncementsTypes.Info> list(InvocationConfig ctx) {
        // list takes no arguments, so no fields are added, but the builder still carries
        // __listInput so the request is an empty structure of the expected type.
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__listInput, converter);

        Map<String,AnnouncementsTypes.Info> result = null;
        // invokeMethod returns Object; this unchecked cast relies on __listOutput describing a map
        // from announcement key to Info.
        result = (Map<String,AnnouncementsTypes.Info>)this.invokeMethod(new MethodIdentifier(ifaceId, "list"),
                strBuilder,
                AnnouncementsDefinitions.__listInput,
                AnnouncementsDefinitions.__listOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    // Each declared error type is wrapped in a TypeReference and read only when
                    // resolve is called; list declares just the generic error structure.
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx);

        // Holds exactly what invokeMethod returned; the earlier null assignment is always
        // overwritten before this point.
        return result;
    }

    @Override
    public void list(AsyncCallback<Map<String,AnnouncementsTypes.Info>> callback) {
        // Cast again picks the overload taking a ctx, since null alone would also match nothing
        // ambiguous only after the callback is fixed; it keeps the call uniform with the
        // synchronous form.
        this.list(callback, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<Map<String,AnnouncementsTypes.Info>> callback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__listInput, converter);

        // Nothing is returned here; the result or error is delivered to callback, using the same
        // input, output and error definitions as the synchronous list.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                strBuilder,
                AnnouncementsDefinitions.__listInput,
                AnnouncementsDefinitions.__listOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx,
                callback);
    }

    @Override
    public AnnouncementsTypes.Info get(
            String announcement) {
        // Without the cast, get(announcement, null) would match both get(String, InvocationConfig)
        // and get(String, AsyncCallback) and be ambiguous.
        return this.get(
                announcement,
                (InvocationConfig) null);
    }

    @Override
    public AnnouncementsTypes.Info get(
            String announcement,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__getInput, converter);

        // The string key is the field name inside the input structure, not the Java parameter
        // name; renaming the parameter is harmless, but changing this string changes the request.
        strBuilder.addStructField("announcement", announcement);

        AnnouncementsTypes.Info result = null;
        // Cast to Info on the assumption that __getOutput describes that type; the result is
        // returned unchanged.
        result = (AnnouncementsTypes.Info)this.invokeMethod(new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                AnnouncementsDefinitions.__getInput,
                AnnouncementsDefinitions.__getOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx);

        return result;
    }

    @Override
    public void get(String announcement,
            AsyncCallback<AnnouncementsTypes.Info> callback) {
        this.get(
                announcement,
                callback,
                (InvocationConfig) null);
    }

    @Override
    public void get(
            String announcement,
            AsyncCallback<AnnouncementsTypes.Info> callback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__getInput, converter);

        strBuilder.addStructField("announcement", announcement);

        // Mirrors the synchronous get field by field; any change to the input fields or error list
        // should be made in both forms.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                strBuilder,
                AnnouncementsDefinitions.__getInput,
                AnnouncementsDefinitions.__getOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx,
                callback);
    }

    @Override
    public String create(
            AnnouncementsTypes.Spec spec) {
        // The cast selects create(Spec, InvocationConfig) over create(Spec,
        // AsyncCallback<String>), which null alone would also match.
        return this.create(
                spec,
                (InvocationConfig) null);
    }

    @Override
    public String create(
            AnnouncementsTypes.Spec spec,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__createInput, converter);

        // The whole Spec goes in as a single field named "spec" rather than as its separate
        // members.
        strBuilder.addStructField("spec", spec);

        String result = null;
        // The result is cast to String as described by __createOutput and returned to the caller
        // as the value of create.
        result = (String)this.invokeMethod(new MethodIdentifier(ifaceId, "create"),
                strBuilder,
                AnnouncementsDefinitions.__createInput,
                AnnouncementsDefinitions.__createOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx);

        return result;
    }

    @Override
    public void create(AnnouncementsTypes.Spec spec,
            AsyncCallback<String> callback) {
        this.create(
                spec,
                callback,
                (InvocationConfig) null);
    }

    @Override
    public void create(
            AnnouncementsTypes.Spec spec,
            AsyncCallback<String> callback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__createInput, converter);

        strBuilder.addStructField("spec", spec);

        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "create"),
                strBuilder,
                AnnouncementsDefinitions.__createInput,
                AnnouncementsDefinitions.__createOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx,
                callback);
    }

    @Override
    public void set(
            String announcement,
            AnnouncementsTypes.Spec spec) {
        // Here null is cast because set(String, Spec, null) would otherwise match both the
        // InvocationConfig and the AsyncCallback<Void> overloads.
        this.set(
                announcement,
                spec,
                (InvocationConfig) null);
    }

    @Override
    public void set(
            String announcement,
            AnnouncementsTypes.Spec spec,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__setInput, converter);

        // set needs both fields: the key of the announcement to update and the Spec carrying its
        // new contents.
        strBuilder.addStructField("announcement", announcement);
        strBuilder.addStructField("spec", spec);

        // set has no result, so the value returned by invokeMethod is discarded.
        this.invokeMethod(new MethodIdentifier(ifaceId, "set"),
                strBuilder,
                AnnouncementsDefinitions.__setInput,
                AnnouncementsDefinitions.__setOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx);
    }

    @Override
    public void set(
            String announcement,
            AnnouncementsTypes.Spec spec,
            AsyncCallback<Void> callback) {
        this.set(
                announcement,
                spec,
                callback,
                (InvocationConfig) null);
    }

    @Override
    public void set(
            String announcement,
            AnnouncementsTypes.Spec spec,
            AsyncCallback<Void> callback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__setInput, converter);

        strBuilder.addStructField("announcement", announcement);
        strBuilder.addStructField("spec", spec);

        // The callback is typed Void because set produces no value; it only reports completion or
        // an error.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "set"),
                strBuilder,
                AnnouncementsDefinitions.__setInput,
                AnnouncementsDefinitions.__setOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx,
                callback);
    }

    @Override
    public void delete(
            String announcement) {
        // As with set, the cast keeps delete(announcement, null) from matching both two-argument
        // overloads.
        this.delete(
                announcement,
                (InvocationConfig) null);
    }

    @Override
    public void delete(
            String announcement,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__deleteInput, converter);

        strBuilder.addStructField("announcement", announcement);

        // delete is the only operation that declares two error types, notFound before the generic
        // error, in line with the NotFound the interface documents.
        this.invokeMethod(new MethodIdentifier(ifaceId, "delete"),
                strBuilder,
                AnnouncementsDefinitions.__deleteInput,
                AnnouncementsDefinitions.__deleteOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    // Listed first, so the not-found definition precedes the generic error
                    // structure in the declared list.
                    @Override public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx);
    }

    @Override
    public void delete(
            String announcement,
            AsyncCallback<Void> callback) {
        this.delete(
                announcement,
                callback,
                (InvocationConfig) null);
    }

    @Override
    public void delete(
            String announcement,
            AsyncCallback<Void> callback,
            InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                AnnouncementsDefinitions.__deleteInput, converter);

        strBuilder.addStructField("announcement", announcement);

        // The error list here must stay identical to the synchronous delete, notFound then error,
        // so both forms recognise the same failures.
        this.invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"),
                strBuilder,
                AnnouncementsDefinitions.__deleteInput,
                AnnouncementsDefinitions.__deleteOutput,
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return StructDefinitions.error;
                    }
                }),
                ctx,
                callback);
    }
}
