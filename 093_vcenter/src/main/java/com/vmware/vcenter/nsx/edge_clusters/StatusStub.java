/*
 * Client-side binding for the edge cluster status service. Each get call packs the cluster
 * argument into an input structure described by StatusDefinitions.__getInput. It then hands that
 * structure to the inherited invokeMethod or invokeMethodAsync, naming method "get" on this stub's
 * interface identifier. Both paths use the same output definition and declare the same two error
 * structures, notFound and error. They differ only in whether the Info result is returned or
 * passed to a callback. Overloads without an InvocationConfig forward null for it.
 */
package com.vmware.vcenter.nsx.edge_clusters;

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

public class StatusStub extends Stub implements Status {

    /**
     * Binds the stub to the interface named by StatusTypes._VAPI_SERVICE_ID, which becomes the
     * ifaceId used to name each method call.
     */
    public StatusStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase baseConfig) {
        super(provider, converter, new InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID), baseConfig);
    }

    /**
     * Delegates with a null converter to the three-argument constructor.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase baseConfig) {
        this(provider, null, baseConfig);
    }

    public StatusTypes.Info get(String cluster) {
        return get(cluster, (InvocationConfig) null);
    }

    public StatusTypes.Info get(String cluster, InvocationConfig _invocationConfig) {
        // Collects the call arguments by name into the structure described by __getInput.
        StructValueBuilder _strBuilder = new StructValueBuilder(StatusDefinitions.__getInput,converter);
        _strBuilder.addStructField( "cluster", cluster );
        StatusTypes.Info _result = null;
        // The untyped result of invokeMethod is cast to Info; the two TypeReference entries list
        // the error structures this operation declares.
        _result = (StatusTypes.Info) invokeMethod(new MethodIdentifier(ifaceId,"get"),_strBuilder,StatusDefinitions.__getInput,
            StatusDefinitions.__getOutput,
            Arrays.asList( new Type[] {
                new TypeReference< StructType >() {
                      @Override public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                   },
                   new TypeReference< StructType >() {
                      @Override public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                   }}),_invocationConfig);
        return _result;
    }

    public void get(String cluster, AsyncCallback<StatusTypes.Info> asyncCallback) {
        get(cluster, asyncCallback,null);
    }

    /**
     * Sends the same request as the synchronous get, but returns nothing; the outcome reaches
     * asyncCallback, passed last.
     */
    public void get(String cluster, AsyncCallback<StatusTypes.Info> asyncCallback,  InvocationConfig _invocationConfig) {
        StructValueBuilder _strBuilder = new StructValueBuilder(StatusDefinitions.__getInput,converter);
        _strBuilder.addStructField( "cluster", cluster );
        invokeMethodAsync(new MethodIdentifier(ifaceId,"get"),_strBuilder,StatusDefinitions.__getInput,
            StatusDefinitions.__getOutput,
            Arrays.asList( new Type[] {
                new TypeReference< StructType >() {
                      @Override public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                   },
                   new TypeReference< StructType >() {
                      @Override public StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.error;
                      }
                   }}),_invocationConfig,asyncCallback);
    }
}
