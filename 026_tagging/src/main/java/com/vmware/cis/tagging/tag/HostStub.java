/*
 * Implements Host by sending the list operation on interface com.vmware.cis.tagging.tag.host
 * through the base Stub. The input struct is built from HostDefinitions.__listInput, and the reply
 * is converted through HostDefinitions.__listOutput into a list of Summary. The overloads without
 * an InvocationConfig forward null to the overloads that take one.
 */
package com.vmware.cis.tagging.tag;

public class HostStub extends com.vmware.vapi.internal.bindings.Stub implements Host {

    public HostStub(com.vmware.vapi.core.ApiProvider apiProvider,
                               com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                               com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier string matches _VAPI_SERVICE_ID in HostTypes.
        super(apiProvider, typeConverter,
            new com.vmware.vapi.core.InterfaceIdentifier(
                "com.vmware.cis.tagging.tag.host"), config);
    }

    /**
     * Creates a stub using the default type converter.
     *
     * @param apiProvider The {@link com.vmware.vapi.core.ApiProvider} which is used to handle the
     *     method invocations.
     * @param config The stub configuration.
     */
    public HostStub(com.vmware.vapi.core.ApiProvider apiProvider,
                               com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates so the interface identifier is fixed in one constructor only.
        this(apiProvider, null, config);
    }

    @Override
    public java.util.List<Summary> list() {
        // The cast picks list(InvocationConfig); a bare null would also match list(AsyncCallback)
        // and fail to compile.
        return list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public java.util.List<Summary> list(com.vmware.vapi.bindings.client.InvocationConfig config) {
        // Nothing is set on the builder, since __listInput has no fields.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    HostDefinitions.__listInput, converter);
        java.util.List<Summary> result = null;
        // This is an unchecked cast: the element type Summary is erased at run time, so a wrong
        // output definition would show up only when the elements are read.
        result = (java.util.List<Summary>) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"),
                strBuilder, HostDefinitions.__listInput,
                HostDefinitions.__listOutput, null, config);
        return result;
    }

    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<Summary>> callback) {
        list(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<Summary>> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                                                                    HostDefinitions.__listInput, converter);
        // Returns without waiting; the converted list or the failure is delivered to callback.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"),
                strBuilder,
                HostDefinitions.__listInput,
                HostDefinitions.__listOutput,
                null, config,
                callback);
    }
}
