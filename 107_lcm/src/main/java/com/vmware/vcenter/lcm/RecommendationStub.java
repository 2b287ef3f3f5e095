/*
 * Turns calls to three recommendation-scan operations into remote calls through the inherited Stub
 * machinery, each operation in four overloads: blocking or callback-based, and with or without an
 * InvocationConfig. The short overloads pass a null config to the full ones. The full ones pack
 * the single request object into a struct under the field name "spec", using the matching input
 * type from RecommendationDefinitions. They then hand that struct, a method identifier built from
 * ifaceId and a wire name, and a string result type to invokeMethod or invokeMethodAsync. The only
 * state used is what the constructors hand to Stub.
 */
package com.vmware.vcenter.lcm;

import com.vmware.vapi.bindings.client.AsyncCallback;

/**
 * Stub for the <code>com.vmware.vcenter.lcm.recommendation</code>
 * interface.
 *
 * <p>This class implements the com.vmware.vcenter.lcm.Recommendation
 * interface. The operations in this class invoke the remote methods through
 * the configured ApiProvider.
 */
public class RecommendationStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.lcm.Recommendation {

    /**
     * Construct a concrete implementation of
     * com.vmware.vcenter.lcm.Recommendation.
     *
     * @param apiProvider The ApiProvider instance used for invoking methods.
     * @param typeConverter The TypeConverter instance used for converting.
     * @param config Configuration for the stub instance.
     */
    public RecommendationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every method identifier built later in this class is derived from the interface
        // identifier fixed here, so changing this string moves all three operations to a different
        // remote interface at once.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.lcm.recommendation"), config);
    }

    /**
     * Construct a concrete implementation of
     * com.vmware.vcenter.lcm.Recommendation.
     *
     * @param apiProvider The ApiProvider instance used for invoking methods.
     * @param config Configuration for the stub instance.
     */
    public RecommendationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null TypeConverter to the full constructor, so how conversion is configured in
        // that case is left entirely to Stub.
        this(apiProvider, null, config);
    }

    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanMigrateDeploymentSize_Task(RecommendationTypes.MigrateDeploymentSizeRequest)
     */
    @Override
    public String scanMigrateDeploymentSize_Task(
            RecommendationTypes.MigrateDeploymentSizeRequest spec) {
        // The explicit cast to InvocationConfig picks the blocking full overload, because the
        // callback overload also takes a second argument.
        return scanMigrateDeploymentSize_Task(spec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanMigrateDeploymentSize_Task(RecommendationTypes.MigrateDeploymentSizeRequest, com.vmware.vapi.bindings.client.InvocationConfig)
     */
    @Override
    public String scanMigrateDeploymentSize_Task(
            RecommendationTypes.MigrateDeploymentSizeRequest spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

        // The builder is tied to the operation's input type definition and the inherited
        // converter, so the fields added below must match the names that definition declares.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RecommendationDefinitions.__scanMigrateDeploymentSizeInput, converter);
        // The key "spec" must equal the parameter name in the input definition. The request object
        // is added as given, with no null check here.
        strBuilder.addStructField(
            "spec",
            spec);

        // The definition passed here should be the same one the builder was created with.
        // StringType tells the call to return a string result, which is then cast to String. Both
        // are passed alongside the identifier made of ifaceId and the operation's wire name.
        String result = (String) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan_migrate_deployment_size$task"),
                strBuilder,
                RecommendationDefinitions.__scanMigrateDeploymentSizeInput, 
                new com.vmware.vapi.bindings.type.StringType(),
                null,
                invocationConfig);
        // Only a string comes back; any structured scan output would have to be fetched through
        // other calls.
        return result;
    }
    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanMigrateDeploymentSize_Task(RecommendationTypes.MigrateDeploymentSizeRequest, AsyncCallback<String>)
     */
    @Override
    public void scanMigrateDeploymentSize_Task(
            RecommendationTypes.MigrateDeploymentSizeRequest spec, AsyncCallback<String> asyncCallback) {
        // Mirrors the blocking shortcut. The cast selects the four-argument callback overload, not
        // the three-argument blocking one.
        scanMigrateDeploymentSize_Task(spec, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanMigrateDeploymentSize_Task(RecommendationTypes.MigrateDeploymentSizeRequest, AsyncCallback<String>, com.vmware.vapi.bindings.client.InvocationConfig)
     */
    @Override
    public void scanMigrateDeploymentSize_Task(
            RecommendationTypes.MigrateDeploymentSizeRequest spec, AsyncCallback<String> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

        // Builds the input exactly as the blocking overload does, so the two paths send the same
        // payload for the same spec.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RecommendationDefinitions.__scanMigrateDeploymentSizeInput, converter);
        strBuilder.addStructField(
            "spec",
            spec);

        // Takes the same arguments as the blocking call plus the callback, and passes the callback
        // last. The method itself returns nothing, so the string result goes to the callback
        // rather than back to the caller.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan_migrate_deployment_size$task"),
                strBuilder,
                RecommendationDefinitions.__scanMigrateDeploymentSizeInput, 
                new com.vmware.vapi.bindings.type.StringType(),
                null,
                invocationConfig,
                asyncCallback);
        
    }
    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanDatastore_Task(RecommendationTypes.DatastoreRequest)
     */
    @Override
    public String scanDatastore_Task(
            RecommendationTypes.DatastoreRequest spec) {
        // Same delegation pattern as the deployment-size scan, targeting the datastore operation's
        // full blocking overload.
        return scanDatastore_Task(spec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanDatastore_Task(RecommendationTypes.DatastoreRequest, com.vmware.vapi.bindings.client.InvocationConfig)
     */
    @Override
    public String scanDatastore_Task(
            RecommendationTypes.DatastoreRequest spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

        // Uses the datastore input definition. Pairing it with another operation's wire name would
        // send fields that operation does not declare.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RecommendationDefinitions.__scanDatastoreInput, converter);
        strBuilder.addStructField(
            "spec",
            spec);

        // The wire name "scan_datastore$task" has to match the remote method name exactly. A
        // renamed Java method changes nothing on the wire.
        String result = (String) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan_datastore$task"),
                strBuilder,
                RecommendationDefinitions.__scanDatastoreInput, 
                new com.vmware.vapi.bindings.type.StringType(),
                null,
                invocationConfig);
        return result;
    }
    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanDatastore_Task(RecommendationTypes.DatastoreRequest, AsyncCallback<String>)
     */
    @Override
    public void scanDatastore_Task(
            RecommendationTypes.DatastoreRequest spec, AsyncCallback<String> asyncCallback) {
        // Null config again. The cast avoids an ambiguous call between the callback and config
        // overloads.
        scanDatastore_Task(spec, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanDatastore_Task(RecommendationTypes.DatastoreRequest, AsyncCallback<String>, com.vmware.vapi.bindings.client.InvocationConfig)
     */
    @Override
    public void scanDatastore_Task(
            RecommendationTypes.DatastoreRequest spec, AsyncCallback<String> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RecommendationDefinitions.__scanDatastoreInput, converter);
        strBuilder.addStructField(
            "spec",
            spec);

        // Asynchronous twin of the datastore call. The definition, result type and wire name must
        // be kept identical to the blocking version when either one is edited.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan_datastore$task"),
                strBuilder,
                RecommendationDefinitions.__scanDatastoreInput, 
                new com.vmware.vapi.bindings.type.StringType(),
                null,
                invocationConfig,
                asyncCallback);
        
    }
    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanUpgradeDeploymentSize_Task(RecommendationTypes.UpgradeDeploymentSizeRequest)
     */
    @Override
    public String scanUpgradeDeploymentSize_Task(
            RecommendationTypes.UpgradeDeploymentSizeRequest spec) {
        // Delegates the upgrade deployment-size scan to its full blocking overload with no
        // per-call configuration.
        return scanUpgradeDeploymentSize_Task(spec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanUpgradeDeploymentSize_Task(RecommendationTypes.UpgradeDeploymentSizeRequest, com.vmware.vapi.bindings.client.InvocationConfig)
     */
    @Override
    public String scanUpgradeDeploymentSize_Task(
            RecommendationTypes.UpgradeDeploymentSizeRequest spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

        // Uses the upgrade input definition, which is a different definition from the one used by
        // the migrate deployment-size scan above.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RecommendationDefinitions.__scanUpgradeDeploymentSizeInput, converter);
        strBuilder.addStructField(
            "spec",
            spec);

        // The wire name "scan_upgrade_deployment_size$task" differs from the migrate operation
        // only in its prefix, so a copy-paste slip here would silently call the wrong remote
        // method.
        String result = (String) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan_upgrade_deployment_size$task"),
                strBuilder,
                RecommendationDefinitions.__scanUpgradeDeploymentSizeInput, 
                new com.vmware.vapi.bindings.type.StringType(),
                null,
                invocationConfig);
        return result;
    }
    
    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanUpgradeDeploymentSize_Task(RecommendationTypes.UpgradeDeploymentSizeRequest, AsyncCallback<String>)
     */
    @Override
    public void scanUpgradeDeploymentSize_Task(
            RecommendationTypes.UpgradeDeploymentSizeRequest spec, AsyncCallback<String> asyncCallback) {
        // Same null-config shortcut for the callback form of the upgrade scan.
        scanUpgradeDeploymentSize_Task(spec, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /*
     * @see com.vmware.vcenter.lcm.Recommendation#scanUpgradeDeploymentSize_Task(RecommendationTypes.UpgradeDeploymentSizeRequest, AsyncCallback<String>, com.vmware.vapi.bindings.client.InvocationConfig)
     */
    @Override
    public void scanUpgradeDeploymentSize_Task(
            RecommendationTypes.UpgradeDeploymentSizeRequest spec, AsyncCallback<String> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(RecommendationDefinitions.__scanUpgradeDeploymentSizeInput, converter);
        strBuilder.addStructField(
            "spec",
            spec);

        // Callback form of the upgrade scan. It sends the same struct and expects the same string
        // result as the blocking overload above.
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan_upgrade_deployment_size$task"),
                strBuilder,
                RecommendationDefinitions.__scanUpgradeDeploymentSizeInput, 
                new com.vmware.vapi.bindings.type.StringType(),
                null,
                invocationConfig,
                asyncCallback);
        
    }
    
}
