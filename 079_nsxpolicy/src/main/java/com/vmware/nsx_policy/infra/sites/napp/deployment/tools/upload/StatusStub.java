/*
 * Client stub that turns get(siteId, bundleId) into an asynchronous upload-status request. get
 * only captures its arguments in a GetInvocationImpl. That object builds the method identifiers,
 * takes the input and output types from StatusDefinitions, sets a throws clause of six standard
 * error structs, and fills an input struct with both ids. Nothing is sent until invoke is called.
 * Each invoke then hands that prepared state to a new Invoker, which issues the call through the
 * inherited invokeMethodAsync and returns a future completed by the callback.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.tools.upload;

import com.vmware.nsx_policy.model.UploadBundleStatus;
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

import java.util.concurrent.CompletableFuture;

/**
 * Provides APIs to get the upload task details
 */
public class StatusStub extends Stub implements Status {

    /**
     * Binds the stub to a fixed interface identifier, and the per-call method identifiers are
     * derived from it through ifaceId.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
      super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.napp.deployment.tools.upload.status"), config);}

    /**
     * Convenience overload that forwards a null TypeConverter to the main constructor.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
      this(apiProvider, null, config);
    }


    /**
     * Returns a fresh invocation on each call and sends nothing; the request is issued only by its
     * invoke methods.
     */
    public GetInvocation get(String siteId, String bundleId) {
            return new GetInvocationImpl(siteId, bundleId);
    }

    private class GetInvocationImpl implements GetInvocation {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       private GetInvocationImpl(String siteId, String bundleId) {
          // Registers both a plain and a $task method identifier along with the operation's
          // declared error structs; each error type is wrapped in a TypeReference so its struct is
          // resolved when used.
          this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
             }
          }, new Integer[0]).add(new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
             }
          }, new Integer[0]).add(new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
          }, new Integer[0]).add(new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
             }
          }, new Integer[0]).add(new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
             }
          }, new Integer[0]).add(new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
          }, new Integer[0]).build());
          // Field names must match the keys in StatusDefinitions.__getInput, since the same names
          // drive the path substitution there.
          this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
          this.structBuilder.addStructField("site_id", siteId);
          this.structBuilder.addStructField("bundle_id", bundleId);
       }

       @Override
       public CompletionStageFuture<UploadBundleStatus> invoke() {
          // Routes the no-argument form through the configurable one with a null configuration, so
          // both share a single path.
          return invoke((InvocationConfig)null);
       }

       @Override
       public CompletionStageFuture<UploadBundleStatus> invoke(InvocationConfig invocationConfig) {
          // The struct builder filled in the constructor is reused, so invoking the same
          // invocation twice sends the same site and bundle ids.
          return (new Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
       }
    }

    /**
     * Carries one call's parameters to the inherited asynchronous dispatch; it is an inner class
     * so it can call invokeMethodAsync on the enclosing stub.
     */
    private class Invoker<T> {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
          this.stubParameters = stubParameters;
          this.structBuilder = structBuilder;
       }

       public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
          // The callback from AsyncCallbackFactory completes res when the reply or error arrives,
          // and the returned CompletionStageFuture wraps that same future.
          CompletableFuture<T> res = new CompletableFuture();
          AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
          invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
          return new CompletionStageFuture(res);
       }


       public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
          CompletableFuture<Task<T>> res = new CompletableFuture();
          AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
          invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
          return new CompletionStageFuture(res);
       }
    }
}
