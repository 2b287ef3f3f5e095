/*
 * Client-side implementation of the base-images interface, turning each call into a deferred
 * invocation against an ApiProvider. Each public method only creates an invocation object; that
 * object pairs StubParameters with a StructValueBuilder already filled from the arguments, using
 * the input and output types and operation names from the definitions class. Nothing is sent until
 * invoke is called, at which point a fresh Invoker hands the builder to the inherited asynchronous
 * call and returns a CompletionStageFuture. All four invocation kinds call the "$task" form of
 * their method, so results arrive wrapped in a Task.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The ``BaseImages.list`` method returns a collection of Summary structures. The
 * ``BaseImages.get`` method retrieves the Info structure for a specific base image.
 */
public class BaseImagesStub extends Stub implements BaseImages {

    /**
     * Passes the interface identifier shared by every operation here to the base Stub, which
     * supplies the ifaceId and converter used by the invocation classes.
     */
    public BaseImagesStub(ApiProvider provider, TypeConverter converter,
                          StubConfigurationBase config) {
        super(provider, converter,
              new InterfaceIdentifier("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx.base_images"), config);
    }

    /**
     * Convenience form that forwards a null converter to the main constructor.
     */
    public BaseImagesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only records the arguments; no request is made until invoke is called on the returned
     * object.
     */
    public BaseImages.ImportFromImgdbInvocation importFromImgdb(String cluster, byte[] imgdb) {
        return new ImportFromImgdbInvocationImpl(cluster,imgdb);
    }

    private class ImportFromImgdbInvocationImpl implements ImportFromImgdbInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ImportFromImgdbInvocationImpl(String cluster, byte[] imgdb) {
            // The first MethodIdentifier names the plain operation and the second its "$task"
            // form; the throws clause lists the error structs that may come back, here including
            // AlreadyExists for a duplicate version.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "import_from_imgdb"),
                new MethodIdentifier(ifaceId, "import_from_imgdb$task"),
                BaseImagesDefinitions.__importFromImgdbInput,
                BaseImagesDefinitions.__importFromImgdbOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).build());
            // Field names added to the builder must match the keys in the definitions' input
            // struct, and the builder holds these values until invoke runs.
            structBuilder = new StructValueBuilder(BaseImagesDefinitions.__importFromImgdbInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("imgdb", imgdb);
        }

        /**
         * The no-argument form is just the configurable form with a null config.
         */
        public CompletionStageFuture<Task<String>> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call but shares this object's builder, so invoking twice
         * sends the same arguments again.
         */
        public CompletionStageFuture<Task<String>> invoke(InvocationConfig config) {
            return new Invoker<String>(stubParameters, structBuilder).invokeTask(config);
        }

    }

    public BaseImages.ListInvocation list(String cluster) {
        return new ListInvocationImpl(cluster);
    }

    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other operations, only cluster is set here; the optional spec is added later,
         * if at all, through spec().
         */
        private ListInvocationImpl(String cluster) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                BaseImagesDefinitions.__listInput,
                BaseImagesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).build());
            structBuilder = new StructValueBuilder(BaseImagesDefinitions.__listInput, converter);
            structBuilder.addStructField("cluster", cluster);
        }

        /**
         * Writes into the same builder the constructor filled and returns this for chaining, so
         * spec must be called before invoke to affect the request. For example,
         * list(c).spec(f).invoke() sends both fields, while list(c).invoke() sends only cluster,
         * which the OptionalType in the input struct allows.
         */
        public BaseImages.ListInvocation spec(BaseImagesTypes.FilterSpec spec) {
            structBuilder.addStructField("spec", spec);
            return this;
        }

        public CompletionStageFuture<Task<List<BaseImagesTypes.Summary>>> invoke() {
            return invoke(null);
        }

        /**
         * The Task's payload is typed as a list of Summary, matching the ListType output in the
         * definitions.
         */
        public CompletionStageFuture<Task<List<BaseImagesTypes.Summary>>> invoke(InvocationConfig config) {
            return new Invoker<List<BaseImagesTypes.Summary>>(stubParameters, structBuilder).invokeTask(config);
        }

    }

    public BaseImages.DeleteInvocation delete(String cluster, String version) {
        return new DeleteInvocationImpl(cluster,version);
    }

    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Delete and get take the same two identifiers and the same four error types; they differ
         * in operation name, input/output definitions and, in the definitions class, the HTTP
         * verb.
         */
        private DeleteInvocationImpl(String cluster, String version) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                BaseImagesDefinitions.__deleteInput,
                BaseImagesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).build());
            structBuilder = new StructValueBuilder(BaseImagesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("version", version);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(config);
        }

    }

    public BaseImages.GetInvocation get(String cluster, String version) {
        return new GetInvocationImpl(cluster,version);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Get's output type resolves to the Info struct, so a completed Task yields an Info.
         */
        private GetInvocationImpl(String cluster, String version) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                BaseImagesDefinitions.__getInput,
                BaseImagesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}).add(new TypeReference<StructType>() { public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}).build());
            structBuilder = new StructValueBuilder(BaseImagesDefinitions.__getInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("version", version);
        }

        public CompletionStageFuture<Task<BaseImagesTypes.Info>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<BaseImagesTypes.Info>> invoke(InvocationConfig config) {
            return new Invoker<BaseImagesTypes.Info>(stubParameters, structBuilder).invokeTask(config);
        }

    }

    /**
     * Holds the parameters and filled builder for one call and offers a direct and a task-based
     * way to send it through the inherited invokeMethodAsync.
     */
    private class Invoker <T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Direct form: calls the plain method id with the operation's real output type and
         * completes the returned future through a callback bound to it.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: the future it returns completes with a Task<T> rather than a bare T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String from the call below and is given the operation's real
            // output type, which is how a Task<T> typed to that output is produced.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the "$task" method id and declares the immediate result as a StringType
            // instead of the operation's output type; the throws clause is the same one the plain
            // form would use.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                              stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
