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
 * Client stub of the com.vmware.cis.authz.permission service: each call goes to the given ApiProvider.
 */
public class PermissionStub extends Stub implements Permission {

    public PermissionStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.cis.authz.permission"), config);
    }

    public PermissionStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public String create(CreateSpec spec) {
        return create(spec, (InvocationConfig) null);
    }

    @Override
    public String create(CreateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PermissionDefinitions.__createInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "create"), strBuilder, PermissionDefinitions.__createInput,
                PermissionDefinitions.__createOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void update(String permission, UpdateSpec spec) {
        update(permission, spec, (InvocationConfig) null);
    }

    @Override
    public void update(String permission, UpdateSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PermissionDefinitions.__updateInput, this.converter);
        strBuilder.addStructField("permission", permission);
        strBuilder.addStructField("spec", spec);
        this.<Void>invokeMethod(new MethodIdentifier(this.ifaceId, "update"), strBuilder, PermissionDefinitions.__updateInput,
                PermissionDefinitions.__updateOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public void delete(String permission) {
        delete(permission, (InvocationConfig) null);
    }

    @Override
    public void delete(String permission, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PermissionDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("permission", permission);
        this.<Void>invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), strBuilder, PermissionDefinitions.__deleteInput,
                PermissionDefinitions.__deleteOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public List<Info> queryDetail(QuerySpec spec) {
        return queryDetail(spec, (InvocationConfig) null);
    }

    @Override
    public List<Info> queryDetail(QuerySpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PermissionDefinitions.__queryDetailInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "query_detail"), strBuilder, PermissionDefinitions.__queryDetailInput,
                PermissionDefinitions.__queryDetailOutput, Collections.<Type>emptyList(), invocationConfig);
    }
}
