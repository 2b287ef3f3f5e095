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
 * Client stub of the com.vmware.cis.authz.privilege service: each call goes to the given ApiProvider.
 */
public class PrivilegeStub extends Stub implements Privilege {

    public PrivilegeStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.cis.authz.privilege"), config);
    }

    public PrivilegeStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public List<String> list() {
        return list((InvocationConfig) null);
    }

    @Override
    public List<String> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__listInput, this.converter);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "list"), strBuilder, PrivilegeDefinitions.__listInput,
                PrivilegeDefinitions.__listOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public boolean hasPrivileges(QuerySpec spec, List<String> privileges) {
        return hasPrivileges(spec, privileges, (InvocationConfig) null);
    }

    @Override
    public boolean hasPrivileges(QuerySpec spec, List<String> privileges, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__hasPrivilegesInput, this.converter);
        strBuilder.addStructField("spec", spec);
        strBuilder.addStructField("privileges", privileges);
        return this.<Boolean>invokeMethod(new MethodIdentifier(this.ifaceId, "has_privileges"), strBuilder, PrivilegeDefinitions.__hasPrivilegesInput,
                PrivilegeDefinitions.__hasPrivilegesOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public List<Boolean> batchHasPrivileges(BatchQuerySpec spec, List<String> privileges) {
        return batchHasPrivileges(spec, privileges, (InvocationConfig) null);
    }

    @Override
    public List<Boolean> batchHasPrivileges(BatchQuerySpec spec, List<String> privileges, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__batchHasPrivilegesInput, this.converter);
        strBuilder.addStructField("spec", spec);
        strBuilder.addStructField("privileges", privileges);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "batch_has_privileges"), strBuilder, PrivilegeDefinitions.__batchHasPrivilegesInput,
                PrivilegeDefinitions.__batchHasPrivilegesOutput, Collections.<Type>emptyList(), invocationConfig);
    }

    @Override
    public List<List<String>> batchQuery(BatchQuerySpec spec) {
        return batchQuery(spec, (InvocationConfig) null);
    }

    @Override
    public List<List<String>> batchQuery(BatchQuerySpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__batchQueryInput, this.converter);
        strBuilder.addStructField("spec", spec);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "batch_query"), strBuilder, PrivilegeDefinitions.__batchQueryInput,
                PrivilegeDefinitions.__batchQueryOutput, Collections.<Type>emptyList(), invocationConfig);
    }
}
