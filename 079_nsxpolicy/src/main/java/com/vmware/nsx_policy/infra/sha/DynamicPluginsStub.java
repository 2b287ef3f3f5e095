/*
 * Client-side bindings for the dynamic plugins service. Each public operation (delete, get, list,
 * patch and update) returns a fresh invocation object that records four things: the remote method
 * names, the input and output struct types, the standard errors the call may report, and the
 * caller's arguments. The arguments go into a StructValueBuilder typed by the matching input
 * definition, and the list operation also lets the caller add optional query fields through
 * chained setters. Calling invoke hands the stored parameters and builder to Invoker, which passes
 * them to the inherited invokeMethodAsync and returns a CompletionStageFuture. Nothing is handed
 * to the provider until invoke is called.
 */
package com.vmware.nsx_policy.infra.sha;

/**
 * The inner classes read ifaceId and converter and call invokeMethodAsync, none of which are
 * declared in this class, so all three come from the Stub superclass that this constructor
 * initialises.
 */
public class DynamicPluginsStub extends com.vmware.vapi.internal.bindings.Stub implements DynamicPlugins {

    /**
     * Constructor to create the stub.
     *
     * @param provider VAPI provider
     * @param typeConverter Type converter
     * @param config Stub configuration
     */
    public DynamicPluginsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier passed up here names the remote service for the whole stub,
        // while each inner class builds its own MethodIdentifier objects from the inherited
        // ifaceId plus an operation name such as "get".
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.sha.dynamic_plugins"), config);
    }

    /**
     * Constructor to create the stub without a type converter.
     *
     * @param provider VAPI provider
     * @param config Stub configuration
     */
    public DynamicPluginsStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Chains to the three-argument constructor with null in place of a type converter, so both
        // constructors register the stub under the same interface identifier.
        this(provider, null, config);
    }

    /**
     * An invocation of 'com.vmware.nsx_policy.infra.sha.dynamic_plugins.delete' method.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Holds the call arguments as named fields of the operation's input struct; it is created
         * once per invocation object and later handed to Invoker as it stands.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Bundles both method identifiers (the plain one and the "$task" one), the input and
         * output struct types, and the list of error structs the call is declared to raise.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private DeleteInvocationImpl(java.lang.String pluginId){

                // Each TypeReference defers looking up its error struct to its resolve method, and
                // the six entries name invalid request, timed out, unauthorized, service
                // unavailable, internal server error and not found.
                this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__deleteInput, com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__deleteOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new java.lang.Integer[0])
                        .build()
                );
                // The builder is typed by __deleteInput, the same input type given to
                // StubParameters just above, which keeps the argument struct and the declared
                // input type in step.
                this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__deleteInput, converter);
                // The field is stored under the wire name "plugin_id", not the Java parameter
                // name, and pluginId is handed to the builder here without any null or empty
                // check.
                this.structBuilder.addStructField("plugin_id", pluginId);
        }

        /**
         * The no-argument form passes a null InvocationConfig, so both invoke forms go through the
         * same Invoker path.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(){
            return invoke(null);
        }

        /**
         * @param config Invocation configuration
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke( final com.vmware.vapi.bindings.client.InvocationConfig config){
            // A new Invoker is made on every call but shares this object's builder and parameters,
            // so invoking the same DeleteInvocation twice issues a second call with the same
            // arguments.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(config);
        }

    
    }


    /**
     * Delete ShaDynamicPlugin with specific id
     *
     * @param pluginId id of Dynamic Plugin to be deleted
     */
    public DeleteInvocation delete(final java.lang.String pluginId) {
        // Only builds the invocation object; no call is made until invoke is called on what this
        // returns.
        return new DeleteInvocationImpl(pluginId);
    }
    
    /**
     * An invocation of 'com.vmware.nsx_policy.infra.sha.dynamic_plugins.get' method.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String pluginId){

                // The error list is the same as for delete; get differs only in its method names
                // and in the __getInput and __getOutput types.
                this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__getInput, com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new java.lang.Integer[0])
                        .build()
                );
                this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__getInput, converter);
                // Get takes only the identifier; the ShaDynamicPlugin result type is set both by
                // __getOutput in the parameters above and by the type argument given to Invoker
                // below.
                this.structBuilder.addStructField("plugin_id", pluginId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke(){
            return invoke(null);
        }

        /**
         * @param config Invocation configuration
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke( final com.vmware.vapi.bindings.client.InvocationConfig config){
            // The type argument of Invoker only types the future, while the value that fills it
            // follows the output type held in stubParameters, so the two are kept to the same
            // model class.
            return new Invoker<com.vmware.nsx_policy.model.ShaDynamicPlugin>(stubParameters, structBuilder).invoke(config);
        }

    
    }


    /**
     * Read ShaDynamicPlugin.
     *
     * @param pluginId id of Dynamic Plugin to read
     */
    public GetInvocation get(final java.lang.String pluginId) {
        // Like delete, returns an invocation built around the one identifier that has not yet been
        // invoked.
        return new GetInvocationImpl(pluginId);
    }
    
    /**
     * An invocation of 'com.vmware.nsx_policy.infra.sha.dynamic_plugins.list' method.
     */
    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * List has no required arguments, so this constructor adds no fields and only the chained
         * setters below put any into the builder.
         */
        private ListInvocationImpl(){

                this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__listInput, com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new java.lang.Integer[0])
                        .build()
                );
                // The builder is typed by __listInput, so every optional field name used by the
                // setters below is a field of that input type.
                this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one optional query field into the shared builder and returns this so
         * calls can be chained, as in list().pageSize(50L).invoke(). A setter called after one
         * invoke also changes what a later invoke on the same object sends.
         */
        public ListInvocation cursor(final java.lang.String cursor){
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The parameter is a boxed Boolean, so null is accepted here and handed to the builder as
         * is.
         */
        public ListInvocation includeMarkForDeleteObjects(final java.lang.Boolean includeMarkForDeleteObjects){
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * The value is passed as a single String under "included_fields" and is not split or
         * checked here.
         */
        public ListInvocation includedFields(final java.lang.String includedFields){
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * page_size is a boxed Long with no range check here, so zero, negative or very large
         * values are handed to the builder unchanged.
         */
        public ListInvocation pageSize(final java.lang.Long pageSize){
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Like sortBy, this field is optional; when neither setter is called, this invocation adds
         * no sort fields to the struct.
         */
        public ListInvocation sortAscending(final java.lang.Boolean sortAscending){
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(final java.lang.String sortBy){
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Resolves to a ShaDynamicPluginListResult rather than a bare collection, using the same
         * null-config shortcut as the other operations.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPluginListResult> invoke(){
            return invoke(null);
        }

        /**
         * @param config Invocation configuration
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPluginListResult> invoke( final com.vmware.vapi.bindings.client.InvocationConfig config){
            // Whatever setters ran before this point are already in structBuilder, so Invoker
            // sends exactly the fields chained so far.
            return new Invoker<com.vmware.nsx_policy.model.ShaDynamicPluginListResult>(stubParameters, structBuilder).invoke(config);
        }

    
    }


    /**
     * Lists dynamic plugins.
     *
     */
    public ListInvocation list() {
        // Returns a new ListInvocation on every call, so setter values from one list call never
        // carry over to another.
        return new ListInvocationImpl();
    }
    
    /**
     * An invocation of 'com.vmware.nsx_policy.infra.sha.dynamic_plugins.patch' method.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private PatchInvocationImpl(java.lang.String pluginId, com.vmware.nsx_policy.model.ShaDynamicPlugin shaDynamicPlugin){

                // Patch declares the same six errors as the other operations; its method names are
                // "patch" and "patch$task".
                this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__patchInput, com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__patchOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new java.lang.Integer[0])
                        .build()
                );
                this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__patchInput, converter);
                this.structBuilder.addStructField("plugin_id", pluginId);
                // Both arguments go into one input struct, the identifier as "plugin_id" and the
                // model object as "sha_dynamic_plugin", through a builder created with the
                // inherited converter.
                this.structBuilder.addStructField("sha_dynamic_plugin", shaDynamicPlugin);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke(){
            return invoke(null);
        }

        /**
         * @param config Invocation configuration
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke( final com.vmware.vapi.bindings.client.InvocationConfig config){
            // The patched ShaDynamicPlugin comes back through the future, typed by __patchOutput.
            return new Invoker<com.vmware.nsx_policy.model.ShaDynamicPlugin>(stubParameters, structBuilder).invoke(config);
        }

    
    }


    /**
     * Partially update ShaDynamicPlugin
     *
     * @param pluginId id of Dynamic Plugin
     * @param shaDynamicPlugin dynamic plugin values to apply
     */
    public PatchInvocation patch(final java.lang.String pluginId, final com.vmware.nsx_policy.model.ShaDynamicPlugin shaDynamicPlugin) {
        // Patch and update take the same arguments and build invocations of the same shape; only
        // the remote method names and their definition types tell them apart.
        return new PatchInvocationImpl(pluginId, shaDynamicPlugin);
    }
    
    /**
     * An invocation of 'com.vmware.nsx_policy.infra.sha.dynamic_plugins.update' method.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private UpdateInvocationImpl(java.lang.String pluginId, com.vmware.nsx_policy.model.ShaDynamicPlugin shaDynamicPlugin){

                // The StubParameters built here differ from patch only in the "update" method
                // names and the __updateInput and __updateOutput types.
                this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__updateInput, com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__updateOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new java.lang.Integer[0])
                        .add(new com.vmware.vapi.bindings.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new java.lang.Integer[0])
                        .build()
                );
                this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx_policy.infra.sha.DynamicPluginsDefinitions.__updateInput, converter);
                this.structBuilder.addStructField("plugin_id", pluginId);
                // The full model object is passed under "sha_dynamic_plugin", in the same way as
                // in patch, so the same Java object can be sent by either operation.
                this.structBuilder.addStructField("sha_dynamic_plugin", shaDynamicPlugin);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke(){
            return invoke(null);
        }

        /**
         * @param config Invocation configuration
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke( final com.vmware.vapi.bindings.client.InvocationConfig config){
            // Returns a future of the stored ShaDynamicPlugin, typed by __updateOutput.
            return new Invoker<com.vmware.nsx_policy.model.ShaDynamicPlugin>(stubParameters, structBuilder).invoke(config);
        }

    
    }


    /**
     * Update a dynamic plugin
     *
     * @param pluginId id of Dynamic Plugin
     * @param shaDynamicPlugin dynamic plugin to store
     */
    public UpdateInvocation update(final java.lang.String pluginId, final com.vmware.nsx_policy.model.ShaDynamicPlugin shaDynamicPlugin) {
        // As with the other operations, only builds the invocation; the arguments are read into
        // the builder at once, but nothing is sent before invoke.
        return new UpdateInvocationImpl(pluginId, shaDynamicPlugin);
    }
    /**
     * Implementation of currently supported asynchronous invocations.
     *
     */    
    private class Invoker<T>{
    
        
        
        /**
         * Invoker only reads these two references and never replaces them, so it uses the builder
         * exactly as the invocation left it when invoke ran.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        /**
         * Package-private and created fresh by every invoke call of the five invocation classes,
         * so no Invoker is shared between calls.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
   
        
        
        /**
         * Passes invokeMethodAsync the plain method identifier, the builder, the caller's config
         * (null from the no-argument forms), the input and output types, the throws clause and a
         * callback, then returns a future to the caller.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig config) {
            // This future is the single hand-off point between the callback and the caller; it is
            // created unfinished here.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // The callback is built around res, so whatever the callback records for this call
            // reaches the caller through the future returned below.
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, config,
            this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
            this.stubParameters.getThrowsClause(), asyncCallback);
            
            // Wraps res in a CompletionStageFuture, the type that all five operations' invoke
            // methods return.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(final com.vmware.vapi.bindings.client.InvocationConfig config) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, config,
            this.stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
            this.stubParameters.getThrowsClause(), asyncCallback);
            
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
        
    }

}
