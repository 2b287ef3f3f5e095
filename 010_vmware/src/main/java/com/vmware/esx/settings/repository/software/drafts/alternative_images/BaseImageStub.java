/*
 * Client-side proxy for the remote operation that reads the base image of an alternative image in
 * a software-repository draft. Calling get only records the draft and image identifiers in a
 * GetInvocationImpl, and nothing goes to the server until invoke is called on it. Building that
 * invocation binds the method identifiers, the input and output types from BaseImageDefinitions,
 * and five standard error structures, and packs the two arguments into a struct builder. Invoke
 * passes these to a new Invoker, which starts the asynchronous call through the inherited stub
 * machinery and returns a future that a callback completes.
 */
package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.vapi.bindings.CompletionStageFuture;

/**
 * The <code>com.vmware.esx.settings.repository.software.drafts.alternative_images.base_image.Stub</code> class
 * provides methods to invoke methods in the service. This class hides the
 * details of making remote calls to the server.
 */
public class BaseImageStub extends com.vmware.vapi.internal.bindings.Stub implements BaseImage {


    /**
     * Constructor used to initialize stub with metadata and stub configuration
     * @param provider API provider
     * @param typeConverter type converter
     * @param stubConfiguration stub configuration
     */
    public BaseImageStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Every call this stub makes goes to this interface identifier, which is the same string
        // as BaseImageTypes._VAPI_SERVICE_ID; the invocation classes join it with "get" and
        // "get$task" to name the remote methods.
        super(provider, typeConverter,
              new com.vmware.vapi.core.InterfaceIdentifier(
                  "com.vmware.esx.settings.repository.software.drafts.alternative_images.base_image"),
              stubConfiguration);
    }

    /**
     * Constructor used to initialize stub with stub configuration.
     * The default type converter is used.
     * @param provider API provider
     * @param stubConfiguration stub configuration
     */
    public BaseImageStub(
            com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Delegates with a null type converter, so the superclass constructor decides which
        // converter to use.
        this(provider, null, stubConfiguration);
    }

    /**
     * No remote call happens here; each call returns a new invocation whose request is sent only
     * when invoke is called on it.
     */
    public BaseImage.GetInvocation get(
                final java.lang.String draft,
                final java.lang.String image) {
        return new GetInvocationImpl(draft,image);
    }

    private class GetInvocationImpl
          implements BaseImage.GetInvocation {

        /**
         * Holds the method identifiers, the types and the error mapping for this call, set once in
         * the constructor and passed unchanged to each Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;


        private GetInvocationImpl(
                final java.lang.String draft,
                final java.lang.String image) {
            // The plain "get" method and its task variant "get$task" are both registered. The
            // throws clause lists the error, notFound, serviceUnavailable, unauthenticated and
            // unauthorized structures that a failed response can be mapped to. Each is wrapped in
            // a TypeReference, so its struct definition is looked up when resolve() is called
            // rather than when this object is built.
            this.stubParameters =  new com.vmware.vapi.internal.bindings.StubParameters(
            new com.vmware.vapi.core.MethodIdentifier(
            ifaceId, "get"),
            new com.vmware.vapi.core.MethodIdentifier(
            ifaceId, "get$task"),
            BaseImageDefinitions.__getInput,
            BaseImageDefinitions.__getOutput,
            new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                  .add(
                      new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      }, new Integer[0])
                  .add(
                      new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      }, new Integer[0])
                  .add(
                      new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }
                      }, new Integer[0])
                  .add(
                      new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      }, new Integer[0])
                  .add(
                      new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                      }, new Integer[0])
                  .build()
        );
            // The builder is typed against __getInput and uses the inherited converter to turn the
            // Java arguments into field values; the field names added below must match those
            // declared in BaseImageDefinitions.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    BaseImageDefinitions.__getInput, converter);
            structBuilder.addStructField("draft", draft);
            structBuilder.addStructField("image", image);
        }

        /**
         * Passes no per-call configuration and leaves every setting to the stub's own
         * configuration.
         */
        public CompletionStageFuture<BaseImageInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BaseImageInfo> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker is created on every call, so invoking the same GetInvocation twice
            // sends two requests with the same arguments.
            return new Invoker<BaseImageInfo>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }


    /**
     * Runs a prepared call either directly or as a server task; T is the result type the caller
     * expects, which is BaseImageInfo for get.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(
                com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The callback completes this future when the asynchronous response or error arrives,
            // so the method returns right after dispatch without waiting for the server.
            java.util.concurrent.CompletableFuture<T> res =
                    new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            BaseImageStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder, config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "$task" variant. The server replies with a task identifier, which is why
         * StringType is passed as the output type, and the task callback wraps that identifier in
         * a Task whose result is later decoded with the operation's real output type.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> callback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            BaseImageStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder, config,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
