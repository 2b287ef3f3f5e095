/*
 * Client stub that turns update(siteId, action) into an asynchronous PUT that runs deployment
 * checks. update only packages its arguments in an UpdateInvocationImpl. That object takes the
 * input and void output types from ChecksDefinitions, registers six standard error structs as the
 * throws clause, and fills an input struct with the site id and action. Calling invoke creates an
 * Invoker that sends the request through the inherited invokeMethodAsync and returns a future that
 * the callback completes.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.upgrade_coordinator;

import com.vmware.nsx_policy.model.DeploymentChecksAction;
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
 * Provides APIs to execute deployment checks and fetch the status of already
 * triggered check.
 */
public class ChecksStub extends Stub implements Checks {

    /**
     * Fixes the interface identifier from which the per-call update and update$task method
     * identifiers are derived.
     */
    public ChecksStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
      super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.napp.deployment.upgrade_coordinator.checks"), config);}

    /**
     * Forwards a null TypeConverter to the full constructor.
     */
    public ChecksStub(ApiProvider apiProvider, StubConfigurationBase config) {
      this(apiProvider, null, config);
    }


    /**
     * Sends nothing; the checks run only once the returned invocation is invoked.
     */
    public UpdateInvocation update(String siteId, com.vmware.nsx_policy.model.DeploymentChecksAction deploymentChecksAction) {
            return new UpdateInvocationImpl(siteId, deploymentChecksAction);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       private UpdateInvocationImpl(String siteId, com.vmware.nsx_policy.model.DeploymentChecksAction deploymentChecksAction) {
          // The throws clause lists the error structs this operation can report; each is wrapped
          // in a TypeReference so it is resolved when used.
          this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), ChecksDefinitions.__updateInput, ChecksDefinitions.__updateOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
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
          // Field names here must match ChecksDefinitions.__updateInput, where
          // deployment_checks_action is the field registered as the request body.
          this.structBuilder = new StructValueBuilder(ChecksDefinitions.__updateInput, converter);
          this.structBuilder.addStructField("site_id", siteId);
          this.structBuilder.addStructField("deployment_checks_action", deploymentChecksAction);
       }

       @Override
       public CompletionStageFuture<Void> invoke() {
          // Shares one path with the configurable overload by passing a null configuration.
          return invoke((InvocationConfig)null);
       }

       @Override
       public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
          // Reuses the builder filled in the constructor, so repeated invokes send the same site
          // id and action.
          return (new Invoker(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
       }
    }

    /**
     * Inner class so it can reach the enclosing stub's invokeMethodAsync; it holds only what one
     * call needs.
     */
    private class Invoker<T> {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;

       Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
          this.stubParameters = stubParameters;
          this.structBuilder = structBuilder;
       }

       public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
          // res is completed by the callback from AsyncCallbackFactory; for this operation T is
          // Void, so success carries no value.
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
