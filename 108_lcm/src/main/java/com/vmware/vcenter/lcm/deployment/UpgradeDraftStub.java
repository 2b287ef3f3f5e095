package com.vmware.vcenter.lcm.deployment;

import java.util.Arrays;

/**
 * The ``UpgradeDraftStub`` class provides access to the upgrade deployment configuration.
 * 
 * This class represents a stub for {@link com.vmware.vcenter.lcm.deployment.UpgradeDraft}
 * 
 */
public class UpgradeDraftStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.lcm.deployment.UpgradeDraft {

    /**
     * 
     * @param apiProvider api provider for the stub.
     * @param typeConverter TypeConverter for the stub.
     * @param config The configuration for the stub.
     */
    public UpgradeDraftStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                    com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier string must match the service name used by the server. Every
        // method identifier in this class is built from it, so a change here redirects every call.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.upgrade_draft"), config);
    }

    /**
     * 
     * @param apiProvider api provider for the stub.
     * @param config The configuration for the stub.
     */
    public UpgradeDraftStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                    com.vmware.vapi.bindings.StubConfigurationBase config) {
        // A null type converter is passed through so that the base stub decides which converter to
        // use. Callers of this overload cannot supply their own.
        this(apiProvider, null, config);
    }


    /**
     * Create the draft.
     * 
     * @param spec the input spec
     * @return 
     * The {@link String} instance that will have the identifier of the
     * draft that was created if successful
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     * Already exists
     * 
     */
    public String create(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.CreateSpec spec) {
        // The cast to InvocationConfig is needed so that the null argument selects the
        // two-argument sync overload rather than the async one. The null means no per-call
        // configuration.
        return create(spec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Create the draft.
     * 
     * @param spec the input spec
     * @param invocationConfig Configuration to be used for method invocation
     * @return 
     * The {@link String} instance that will have the identifier of the
     * draft that was created if successful
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     * Already exists
     * 
     */
    public String create(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.CreateSpec spec,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is tied to the input definition for create. Field names added below must
        // exist in that definition for the request to be encoded.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__createInput,
                converter);
        // "spec" is the wire name of the parameter. It must match the field name in the input
        // definition, not the Java parameter name.
        strBuilder.addStructField("spec", spec);
        // The result stays null until the call returns. Any declared error is raised from
        // invokeMethod instead of being returned.
        String result = null;
        // The same input definition is passed both to the builder and to the call, so the two must
        // stay identical. The error list names every error struct the client can map for this
        // operation. It includes more types than the javadoc lists, such as unauthorized and
        // invalidArgument, and must be kept in step with the async overload.
        result = (String) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__createInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__createOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;}}
            ), invocationConfig);
        // The cast above assumes the output definition yields a String. Changing the output type
        // in the definitions means changing this cast and the return type together.
        return result;
    }

    /**
     * Create the draft.
     * 
     * @param spec the input spec
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * String - 
     * The {@link String} instance that will have the identifier of the
     * draft that was created if successful
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.AlreadyExists}
     * Already exists
     * </ul>
     * 
     */
    public void create(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.CreateSpec spec,
                       com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback) {
        // The null invocation config means no per-call configuration. The result or error is
        // delivered only through asyncCallback.
        create(spec, asyncCallback, null);
    }

    /**
     * Create the draft.
     * 
     * @param spec the input spec
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * String - 
     * The {@link String} instance that will have the identifier of the
     * draft that was created if successful
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.AlreadyExists}
     * Already exists
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void create(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.CreateSpec spec,
                       com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback,
                       com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This builds the same input as the sync create. The two must use the same definitions and
        // field names or the two overloads would send different requests.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__createInput,
                converter);
        // The wire field name "spec" must match the sync overload and the input definition.
        strBuilder.addStructField("spec", spec);
        // This call returns nothing itself. Success and every error in the list below reach the
        // caller only through asyncCallback.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__createInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__createOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get the draft.
     * 
     * @param draftVersion Draft ID
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Info
     * Draft content
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Info get(String draftVersion) {
        // The cast selects the sync overload. Without it the null would make the call ambiguous
        // with the async one.
        return get(draftVersion, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the draft.
     * 
     * @param draftVersion Draft ID
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Info
     * Draft content
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Info get(String draftVersion,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder uses the get input definition, which has a single draft_version field.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getInput,
                converter);
        // "draft_version" is the wire name. The Java parameter draftVersion is converted to snake
        // case here, and a mismatch would leave the server without the draft identifier.
        strBuilder.addStructField("draft_version", draftVersion);
        // The result stays null until the call returns. A missing draft is reported as the
        // notFound error, not as a null result.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Info result = null;
        // The error list for get contains notFound where create has invalidArgument and
        // alreadyExists. It must match the async get below.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Info) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig);
        // The cast assumes the output definition produces an Info value.
        return result;
    }

    /**
     * Get the draft.
     * 
     * @param draftVersion Draft ID
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Info - 
     * Draft content
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     */
    public void get(String draftVersion,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Info> asyncCallback) {
        get(draftVersion, asyncCallback, null);
    }

    /**
     * Get the draft.
     * 
     * @param draftVersion Draft ID
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Info - 
     * Draft content
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void get(String draftVersion,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Info> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync get. It must use the same input and output definitions.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getInput,
                converter);
        // This field name must equal the one used in the sync get.
        strBuilder.addStructField("draft_version", draftVersion);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Update the draft.
     * 
     * @param spec the update spec
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation information for the
     * new appliance OVA placement.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * Invalid argument
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation update(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.UpdateSpec spec) {
        // The cast selects the sync update overload for the null config.
        return update(spec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Update the draft.
     * 
     * @param spec the update spec
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation information for the
     * new appliance OVA placement.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * Invalid argument
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation update(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.UpdateSpec spec,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The update input holds only the spec. No draft identifier is added here, so any draft
        // selection must come from the spec itself.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__updateInput,
                converter);
        // "spec" must match the field name in the update input definition.
        strBuilder.addStructField("spec", spec);
        // The result stays null until the call returns. Validation problems may come back either
        // as the returned value or as an invalidArgument error.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation result = null;
        // The error list for update combines invalidArgument and notFound. It must match the async
        // update.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__updateInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__updateOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig);
        // The cast assumes the update output is an AppliancePlacementValidation.
        return result;
    }

    /**
     * Update the draft.
     * 
     * @param spec the update spec
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation - 
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation information for the
     * new appliance OVA placement.
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * <li>{@link com.vmware.vapi.std.errors.InvalidArgument}
     * Invalid argument
     * </ul>
     * 
     */
    public void update(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.UpdateSpec spec,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation> asyncCallback) {
        // The null config means no per-call configuration. The outcome goes to asyncCallback.
        update(spec, asyncCallback, null);
    }

    /**
     * Update the draft.
     * 
     * @param spec the update spec
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation - 
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation information for the
     * new appliance OVA placement.
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * <li>{@link com.vmware.vapi.std.errors.InvalidArgument}
     * Invalid argument
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void update(com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.UpdateSpec spec,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This must use the same update definitions as the sync overload.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__updateInput,
                converter);
        // The wire field name must stay identical to the sync update.
        strBuilder.addStructField("spec", spec);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__updateInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__updateOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Delete the draft.
     * 
     * @param draft Draft identifier
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public void delete(String draft) {
        // The cast disambiguates the null from the AsyncCallback overload.
        delete(draft, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Delete the draft.
     * 
     * @param draft Draft identifier
     * @param invocationConfig Configuration to be used for method invocation
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public void delete(String draft,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The delete input definition carries a single draft field.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__deleteInput,
                converter);
        // The wire name here is "draft", unlike "draft_version" in get. Each must match its own
        // input definition.
        strBuilder.addStructField("draft", draft);
        // The return value is ignored because delete has no output data. Failures surface only as
        // the listed errors.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__deleteInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__deleteOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig);
    }

    /**
     * Delete the draft.
     * 
     * @param draft Draft identifier
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation does not contain any data.
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     */
    public void delete(String draft,
                       com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        // The callback is typed Void because delete returns no data. Completion or an error is the
        // only signal.
        delete(draft, asyncCallback, null);
    }

    /**
     * Delete the draft.
     * 
     * @param draft Draft identifier
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation does not contain any data.
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void delete(String draft,
                       com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync delete and must use the same definitions.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__deleteInput,
                converter);
        // The field name must equal the one in the sync delete.
        strBuilder.addStructField("draft", draft);
        // The error list must match the sync delete so both paths map the same errors.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__deleteInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__deleteOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get information of EULA on the source system.
     * 
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Eula
     * EULA info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Eula getEula() {
        // The cast selects the sync overload for the null config.
        return getEula((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get information of EULA on the source system.
     * 
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Eula
     * EULA info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Eula getEula(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // get_eula takes no parameters, yet an input builder is still required because every
        // invocation sends an input struct, even an empty one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getEulaInput,
                converter);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Eula result = null;
        // The error order here differs from the draft methods, with the generic error listed last.
        // It still names the same kinds of struct and must match the async getEula.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Eula) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_eula"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getEulaInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getEulaOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a Eula value.
        return result;
    }

    /**
     * Get information of EULA on the source system.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Eula - 
     * EULA info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     */
    public void getEula(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Eula> asyncCallback) {
        // The null config means no per-call configuration. The result goes to asyncCallback.
        getEula(asyncCallback, null);
    }

    /**
     * Get information of EULA on the source system.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Eula - 
     * EULA info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getEula(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Eula> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // An empty input is still built for the async path, the same as in the sync one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getEulaInput,
                converter);
        // The method name "get_eula" is the wire operation name and must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_eula"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getEulaInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getEulaOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get information of CEIP on the source system.
     * 
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Ceip
     * CEIP info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Ceip getCeip() {
        // The cast selects the sync overload for the null config.
        return getCeip((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get information of CEIP on the source system.
     * 
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Ceip
     * CEIP info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Ceip getCeip(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // get_ceip has no parameters, so an empty input struct is built and sent.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getCeipInput,
                converter);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Ceip result = null;
        // The error list must stay identical to the async getCeip.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Ceip) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_ceip"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getCeipInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getCeipOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a Ceip value.
        return result;
    }

    /**
     * Get information of CEIP on the source system.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Ceip - 
     * CEIP info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     */
    public void getCeip(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Ceip> asyncCallback) {
        // The null config means no per-call configuration.
        getCeip(asyncCallback, null);
    }

    /**
     * Get information of CEIP on the source system.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Ceip - 
     * CEIP info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getCeip(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Ceip> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input construction.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getCeipInput,
                converter);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_ceip"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getCeipInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getCeipOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get information of source deployment on the source system.
     * 
     * @param accessToken SSO access token to source vCenter
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.SourceDeploymentConfig
     * Source deployment config info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.SourceDeploymentConfig getSourceConfig(String accessToken) {
        // The cast selects the sync overload for the null config.
        return getSourceConfig(accessToken, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get information of source deployment on the source system.
     * 
     * @param accessToken SSO access token to source vCenter
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.SourceDeploymentConfig
     * Source deployment config info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.SourceDeploymentConfig getSourceConfig(String accessToken,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The input definition for get_source_config carries only the access token.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getSourceConfigInput,
                converter);
        // The token is sent as the "access_token" field inside the request body. It travels as
        // ordinary call data, separate from the stub's own configuration.
        strBuilder.addStructField("access_token", accessToken);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.SourceDeploymentConfig result = null;
        // The error list includes notFound and unauthenticated. It must match the async overload.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.SourceDeploymentConfig) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_source_config"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getSourceConfigInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getSourceConfigOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a SourceDeploymentConfig.
        return result;
    }

    /**
     * Get information of source deployment on the source system.
     * 
     * @param accessToken SSO access token to source vCenter
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.SourceDeploymentConfig - 
     * Source deployment config info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     */
    public void getSourceConfig(String accessToken,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.SourceDeploymentConfig> asyncCallback) {
        // The null config means no per-call configuration.
        getSourceConfig(accessToken, asyncCallback, null);
    }

    /**
     * Get information of source deployment on the source system.
     * 
     * @param accessToken SSO access token to source vCenter
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.SourceDeploymentConfig - 
     * Source deployment config info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getSourceConfig(String accessToken,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.SourceDeploymentConfig> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getSourceConfigInput,
                converter);
        // The field name must equal the one used in the sync overload.
        strBuilder.addStructField("access_token", accessToken);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_source_config"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getSourceConfigInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getSourceConfigOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get information of folder on the source system.
     * 
     * @param parentId Source parent ID
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Folder
     * Folder info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Folder getFolder(String parentId) {
        // The cast selects the sync overload for the null config.
        return getFolder(parentId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get information of folder on the source system.
     * 
     * @param parentId Source parent ID
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Folder
     * Folder info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Folder getFolder(String parentId,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The get_folder input carries a single parent_id field.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getFolderInput,
                converter);
        // "parent_id" is the wire name for parentId. getComputeResource uses the same name.
        strBuilder.addStructField("parent_id", parentId);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Folder result = null;
        // The error list must match the async getFolder.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Folder) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_folder"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getFolderInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getFolderOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a Folder.
        return result;
    }

    /**
     * Get information of folder on the source system.
     * 
     * @param parentId Source parent ID
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Folder - 
     * Folder info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     */
    public void getFolder(String parentId,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Folder> asyncCallback) {
        // The null config means no per-call configuration.
        getFolder(parentId, asyncCallback, null);
    }

    /**
     * Get information of folder on the source system.
     * 
     * @param parentId Source parent ID
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Folder - 
     * Folder info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getFolder(String parentId,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Folder> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getFolderInput,
                converter);
        // The field name must equal the one used in the sync overload.
        strBuilder.addStructField("parent_id", parentId);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_folder"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getFolderInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getFolderOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get information of compute resource on the source system.
     * 
     * @param parentId Source parent ID
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Resource
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource} instance that provides details about the source server
     * compute resource
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource getComputeResource(String parentId) {
        // The cast selects the sync overload for the null config.
        return getComputeResource(parentId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get information of compute resource on the source system.
     * 
     * @param parentId Source parent ID
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Resource
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource} instance that provides details about the source server
     * compute resource
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     * 
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource getComputeResource(String parentId,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The get_compute_resource input carries a single parent_id field.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getComputeResourceInput,
                converter);
        // The wire name is the same one used by getFolder, but each is checked against its own
        // input definition.
        strBuilder.addStructField("parent_id", parentId);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource result = null;
        // The error list must match the async overload.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_compute_resource"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getComputeResourceInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getComputeResourceOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a Resource.
        return result;
    }

    /**
     * Get information of compute resource on the source system.
     * 
     * @param parentId Source parent ID
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Resource - 
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource} instance that provides details about the source server
     * compute resource
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     */
    public void getComputeResource(String parentId,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource> asyncCallback) {
        // The null config means no per-call configuration.
        getComputeResource(parentId, asyncCallback, null);
    }

    /**
     * Get information of compute resource on the source system.
     * 
     * @param parentId Source parent ID
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Resource - 
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource} instance that provides details about the source server
     * compute resource
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getComputeResource(String parentId,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Resource> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getComputeResourceInput,
                converter);
        // The field name must equal the one used in the sync overload.
        strBuilder.addStructField("parent_id", parentId);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_compute_resource"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getComputeResourceInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getComputeResourceOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get the appliance deployment size summary.
     * 
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.DeploymentSizeSummary
     * Deployment size summary
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.DeploymentSizeSummary getDeploymentSize() {
        // The cast selects the sync overload for the null config.
        return getDeploymentSize((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the appliance deployment size summary.
     * 
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.DeploymentSizeSummary
     * Deployment size summary
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.DeploymentSizeSummary getDeploymentSize(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // There are no parameters, so an empty input struct is sent.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDeploymentSizeInput,
                converter);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.DeploymentSizeSummary result = null;
        // This error list has no notFound entry, unlike most of the other read methods. The async
        // list must match it.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.DeploymentSizeSummary) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_deployment_size"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDeploymentSizeInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDeploymentSizeOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a DeploymentSizeSummary.
        return result;
    }

    /**
     * Get the appliance deployment size summary.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.DeploymentSizeSummary - 
     * Deployment size summary
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     */
    public void getDeploymentSize(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.DeploymentSizeSummary> asyncCallback) {
        // The null config means no per-call configuration.
        getDeploymentSize(asyncCallback, null);
    }

    /**
     * Get the appliance deployment size summary.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.DeploymentSizeSummary - 
     * Deployment size summary
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getDeploymentSize(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.DeploymentSizeSummary> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDeploymentSizeInput,
                converter);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_deployment_size"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDeploymentSizeInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDeploymentSizeOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Get the datastore info.
     * 
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Datastore
     * datastore_info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Datastore getDatastore() {
        // The cast selects the sync overload for the null config.
        return getDatastore((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get the datastore info.
     * 
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Datastore
     * datastore_info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Datastore getDatastore(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // There are no parameters, so an empty input struct is sent.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDatastoreInput,
                converter);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Datastore result = null;
        // Like getDeploymentSize, this error list omits notFound. It must match the async list.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Datastore) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_datastore"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDatastoreInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDatastoreOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a Datastore.
        return result;
    }

    /**
     * Get the datastore info.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Datastore - 
     * datastore_info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     */
    public void getDatastore(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Datastore> asyncCallback) {
        // The null config means no per-call configuration.
        getDatastore(asyncCallback, null);
    }

    /**
     * Get the datastore info.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.Datastore - 
     * datastore_info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getDatastore(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.Datastore> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDatastoreInput,
                converter);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_datastore"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDatastoreInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getDatastoreOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Builds the info about the network parameters used on the source side.
     * 
     * @param accessToken SSO access token.
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.NetworkInfo
     * network info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.NetworkInfo getNetwork(String accessToken) {
        // The cast selects the sync overload for the null config.
        return getNetwork(accessToken, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the info about the network parameters used on the source side.
     * 
     * @param accessToken SSO access token.
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.NetworkInfo
     * network info
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * Unauthenticated
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.NetworkInfo getNetwork(String accessToken,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The get_network input carries only the access token.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getNetworkInput,
                converter);
        // The token is sent under the same wire name as in getSourceConfig.
        strBuilder.addStructField("access_token", accessToken);
        // The result stays null until the call returns.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.NetworkInfo result = null;
        // This error list has no notFound entry, unlike getSourceConfig, which also takes a token.
        // It must match the async list.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.NetworkInfo) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_network"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getNetworkInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getNetworkOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig);
        // The cast assumes the output definition produces a NetworkInfo.
        return result;
    }

    /**
     * Builds the info about the network parameters used on the source side.
     * 
     * @param accessToken SSO access token.
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.NetworkInfo - 
     * network info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     */
    public void getNetwork(String accessToken,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.NetworkInfo> asyncCallback) {
        // The null config means no per-call configuration.
        getNetwork(accessToken, asyncCallback, null);
    }

    /**
     * Builds the info about the network parameters used on the source side.
     * 
     * @param accessToken SSO access token.
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.NetworkInfo - 
     * network info
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Unauthenticated}
     * Unauthenticated
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void getNetwork(String accessToken,
                       com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.NetworkInfo> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getNetworkInput,
                converter);
        // The field name must equal the one used in the sync overload.
        strBuilder.addStructField("access_token", accessToken);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get_network"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getNetworkInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__getNetworkOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}}
            ), invocationConfig, asyncCallback);
    }


    /**
     * Validate draft for upgrade.
     * 
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation result.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation validate() {
        // The cast selects the sync overload for the null config.
        return validate((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Validate draft for upgrade.
     * 
     * @param invocationConfig Configuration to be used for method invocation
     * @return com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation result.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * Not found
     */
    public com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation validate(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // validate sends an empty input with no draft identifier, so which draft is checked is
        // left to the server.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__validateInput,
                converter);
        // The result stays null until the call returns. Validation findings come back in the
        // returned value.
        com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation result = null;
        // The error list must match the async validate.
        result = (com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__validateInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__validateOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig);
        // The cast assumes the output definition produces an AppliancePlacementValidation.
        return result;
    }

    /**
     * Validate draft for upgrade.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation - 
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation result.
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     */
    public void validate(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation> asyncCallback) {
        // The null config means no per-call configuration.
        validate(asyncCallback, null);
    }

    /**
     * Validate draft for upgrade.
     * 
     * @param asyncCallback Callback to be called when the operation is 
     * complete
     * The response of this method invocation could contain the following data:
     * com.vmware.vcenter.lcm.deployment.upgrade_draft_types.AppliancePlacementValidation - 
     * The {@link com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation} instance that will have the validation result.
     * Errors - 
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.NotFound}
     * Not found
     * </ul>
     * 
     * @param invocationConfig Configuration to be used for method invocation
     */
    public void validate(com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.lcm.deployment.UpgradeDraftTypes.AppliancePlacementValidation> asyncCallback,
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // This mirrors the sync input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder =
            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__validateInput,
                converter);
        // The wire operation name must match the sync overload.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate"),
             strBuilder,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__validateInput,
            com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.__validateOutput,
            Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.error;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}
            ), invocationConfig, asyncCallback);
    }

}
