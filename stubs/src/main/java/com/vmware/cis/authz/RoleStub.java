// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the client stub in the generated form of its siblings, each operation its callers call;
// the management-server stand-in answers them at its /api.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.StubConfigurationBase;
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
 * Client stub of the com.vmware.cis.authz.role service: each call goes to the given ApiProvider.
 */
public class RoleStub extends Stub implements Role {

    public RoleStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.cis.authz.role"), config);
    }

    public RoleStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public List<String> list() {
        return list((InvocationConfig) null);
    }

    @Override
    public List<String> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__listInput, this.converter);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, RoleDefinitions.__listInput,
                RoleDefinitions.__listOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public Info get(String role) {
        return get(role, (InvocationConfig) null);
    }

    @Override
    public Info get(String role, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__getInput, this.converter);
        strBuilder.addStructField("role", role);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, RoleDefinitions.__getInput,
                RoleDefinitions.__getOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public String create(CreateSpec spec) {
        return create(spec, (InvocationConfig) null);
    }

    @Override
    public String create(CreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, RoleDefinitions.__createInput,
                RoleDefinitions.__createOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void update(String role, UpdateSpec spec) {
        update(role, spec, (InvocationConfig) null);
    }

    @Override
    public void update(String role, UpdateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("role", role);
        strBuilder.addStructField("spec", spec);
        this.<Void>invokeMethod(new MethodIdentifier(this.ifaceId, "update"), strBuilder, RoleDefinitions.__updateInput,
                RoleDefinitions.__updateOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void delete(String role) {
        delete(role, (InvocationConfig) null);
    }

    @Override
    public void delete(String role, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("role", role);
        this.<Void>invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, RoleDefinitions.__deleteInput,
                RoleDefinitions.__deleteOutput, Collections.<Type>emptyList(), invocationConfig);
    }
}
