package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Client stub of the com.vmware.vcenter.compute.policies service: each call goes to the given
 * ApiProvider. No errors are declared: an error answer comes back as the standard error it names.
 */
public class PoliciesStub extends Stub implements Policies {

    /**
     * ifaceId comes from _VAPI_SERVICE_ID, so every MethodIdentifier built below is tied to the
     * com.vmware.vcenter.compute.policies service.
     */
    public PoliciesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Same as the three-argument constructor, but no TypeConverter is given.
     */
    public PoliciesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public String create(com.vmware.vapi.bindings.Structure spec) {
        // The cast is needed: a bare null would match both the InvocationConfig and the
        // AsyncCallback overloads, and the call would not compile.
        return create(spec, (InvocationConfig) null);
    }

    @Override
    public String create(com.vmware.vapi.bindings.Structure spec, InvocationConfig invocationConfig) {
        // The field name "spec" must match the one declared in __createInput, or the builder
        // cannot place the value.
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // The empty list means this call declares no operation-specific errors.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, PoliciesDefinitions.__createInput,
                PoliciesDefinitions.__createOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void create(com.vmware.vapi.bindings.Structure spec, AsyncCallback<String> asyncCallback) {
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void create(com.vmware.vapi.bindings.Structure spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // Returns at once. The String result or the error reaches asyncCallback later, not the
        // caller.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), strBuilder, PoliciesDefinitions.__createInput,
                PoliciesDefinitions.__createOutput, Collections.<Type>emptyList(), invocationConfig, asyncCallback);
    }

    @Override
    public List<PoliciesTypes.Summary> list() {
        return list((InvocationConfig) null);
    }

    @Override
    public List<PoliciesTypes.Summary> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__listInput, this.converter);
        // list has no parameters, but the empty input structure still has to be built and sent.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, PoliciesDefinitions.__listInput,
                PoliciesDefinitions.__listOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void list(AsyncCallback<List<PoliciesTypes.Summary>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<List<PoliciesTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__listInput, this.converter);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), strBuilder, PoliciesDefinitions.__listInput,
                PoliciesDefinitions.__listOutput, Collections.<Type>emptyList(), invocationConfig, asyncCallback);
    }

    @Override
    public List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary> listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter) {
        return listTagUsages(filter, (InvocationConfig) null);
    }

    @Override
    public List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary> listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__listTagUsagesInput, this.converter);
        strBuilder.addStructField("filter", filter);
        // The wire name "list_tag_usages" differs from the Java name. Renaming the Java method
        // must leave this string as it is.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list_tag_usages"), strBuilder, PoliciesDefinitions.__listTagUsagesInput,
                PoliciesDefinitions.__listTagUsagesOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, AsyncCallback<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>> asyncCallback) {
        listTagUsages(filter, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void listTagUsages(com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter, AsyncCallback<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__listTagUsagesInput, this.converter);
        strBuilder.addStructField("filter", filter);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list_tag_usages"), strBuilder, PoliciesDefinitions.__listTagUsagesInput,
                PoliciesDefinitions.__listTagUsagesOutput, Collections.<Type>emptyList(), invocationConfig, asyncCallback);
    }

    @Override
    public com.vmware.vapi.bindings.Structure get(String policy) {
        return get(policy, (InvocationConfig) null);
    }

    @Override
    public com.vmware.vapi.bindings.Structure get(String policy, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__getInput, this.converter);
        strBuilder.addStructField("policy", policy);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, PoliciesDefinitions.__getInput,
                PoliciesDefinitions.__getOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void get(String policy, AsyncCallback<com.vmware.vapi.bindings.Structure> asyncCallback) {
        get(policy, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(String policy, AsyncCallback<com.vmware.vapi.bindings.Structure> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__getInput, this.converter);
        strBuilder.addStructField("policy", policy);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, PoliciesDefinitions.__getInput,
                PoliciesDefinitions.__getOutput, Collections.<Type>emptyList(), invocationConfig, asyncCallback);
    }

    @Override
    public void delete(String policy) {
        delete(policy, (InvocationConfig) null);
    }

    @Override
    public void delete(String policy, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("policy", policy);
        // Any result is dropped; delete only reports failure, by throwing.
        invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, PoliciesDefinitions.__deleteInput,
                PoliciesDefinitions.__deleteOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void delete(String policy, AsyncCallback<Void> asyncCallback) {
        delete(policy, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void delete(String policy, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PoliciesDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("policy", policy);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, PoliciesDefinitions.__deleteInput,
                PoliciesDefinitions.__deleteOutput, Collections.<Type>emptyList(), invocationConfig, asyncCallback);
    }
}
