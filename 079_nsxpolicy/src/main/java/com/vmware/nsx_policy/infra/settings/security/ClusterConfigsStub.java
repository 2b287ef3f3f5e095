package com.vmware.nsx_policy.infra.settings.security;

import com.vmware.nsx_policy.model.ClusterSecurityConfiguration;
import com.vmware.nsx_policy.model.ClusterSecurityConfigurationListResult;
import com.vmware.vapi.internal.bindings.StubParameters;

/**
 * Stub of the cluster_configs service.
 */
public class ClusterConfigsStub extends com.vmware.vapi.internal.bindings.Stub implements ClusterConfigs {

    /**
     * @param apiProvider api provider
     * @param connectionConfig connection configuration
     */
    public ClusterConfigsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase connectionConfig) {
        // Passes null as the type converter so both constructors share the same superclass call.
        this(apiProvider, null, connectionConfig);
    }

    /**
     * @param apiProvider API provider
     * @param typeConverter type convertor
     * @param connectionConfig connection configuration
     */
    public ClusterConfigsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase connectionConfig) {
        // The service id from ClusterConfigsTypes becomes the interface identifier. The inner
        // invocations build their method identifiers from the inherited ifaceId, so every
        // operation here belongs to this service.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(ClusterConfigsTypes._VAPI_SERVICE_ID), connectionConfig);
    }

    /**
     * Creates an invocation that gets the security configuration of a cluster.
     *
     * @param clusterExternalId Cluster Identifier (required)
     * @return The invocation object
     * @com.vmware.vapi.std.errors.invalid_request Invalid Request
     * @com.vmware.vapi.std.errors.timed_out Timed Out
     * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
     * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
     * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
     * @com.vmware.vapi.std.errors.not_found  Not Found
     */
    public GetInvocation get(String clusterExternalId) {
        // Building an invocation sends nothing. The request goes out only when invoke is called on
        // the returned object, after any optional fields are set. The cast is to the declared type
        // and has no effect.
        return new GetInvocationImpl((String) clusterExternalId);
    }

    /**
     * Creates an invocation that lists cluster security configurations.
     *
     * @return The invocation object
     * @com.vmware.vapi.std.errors.invalid_request Invalid Request
     * @com.vmware.vapi.std.errors.timed_out Timed Out
     * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
     * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
     * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
     * @com.vmware.vapi.std.errors.not_found  Not Found
     */
    public ListInvocation list() {
        // List has no required arguments. Every filter and paging field is optional and set
        // through the returned invocation.
        return new ListInvocationImpl();
    }

    /**
     * Creates an invocation that patches the security configuration of a cluster.
     *
     * @param clusterExternalId Cluster Identifier (required)
     * @param clusterSecurityConfiguration  (required)
     * @return The invocation object
     * @com.vmware.vapi.std.errors.invalid_request Invalid Request
     * @com.vmware.vapi.std.errors.timed_out Timed Out
     * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
     * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
     * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
     * @com.vmware.vapi.std.errors.not_found  Not Found
     */
    public PatchInvocation patch(String clusterExternalId, ClusterSecurityConfiguration clusterSecurityConfiguration) {
        // Patch and update take the same two arguments and build their inputs the same way. They
        // differ in method name, input and output definitions, and result type: patch completes
        // with Void, while update completes with the stored configuration.
        return new PatchInvocationImpl((String) clusterExternalId, (ClusterSecurityConfiguration) clusterSecurityConfiguration);
    }

    /**
     * Creates an invocation that updates the security configuration of a cluster.
     *
     * @param clusterExternalId Cluster Identifier (required)
     * @param clusterSecurityConfiguration  (required)
     * @return The invocation object
     * @com.vmware.vapi.std.errors.invalid_request Invalid Request
     * @com.vmware.vapi.std.errors.timed_out Timed Out
     * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
     * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
     * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
     * @com.vmware.vapi.std.errors.not_found  Not Found
     */
    public UpdateInvocation update(String clusterExternalId, ClusterSecurityConfiguration clusterSecurityConfiguration) {
        return new UpdateInvocationImpl((String) clusterExternalId, (ClusterSecurityConfiguration) clusterSecurityConfiguration);
    }

    /**
     * Each invocation owns one StubParameters and one StructValueBuilder. Setters write into that
     * builder. Every invoke call passes the same builder, so fields set after one invoke are also
     * sent by later invokes on the same object.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl (String clusterExternalId) {
             // Two method identifiers are registered: the plain name for invoke and the "$task"
             // name, which only invokeTask uses. The error list declares the six standard errors
             // that the reply may carry.
             stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                "get$task"),
                ClusterConfigsDefinitions.__getInput,
                ClusterConfigsDefinitions.__getOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each TypeReference defers looking up an error structure until resolve is
                    // called, rather than reading it when the invocation is built.
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
                    )
                    .build());
            // The builder is typed by the get input definition. Field names passed to it are the
            // snake_case names of that definition, not the Java parameter names. The stub's
            // converter turns Java values into the wire form.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClusterConfigsDefinitions.__getInput, ClusterConfigsStub.this.converter);
            // The required identifier is added in the constructor, so it is present even when no
            // optional setter is called.
            structBuilder.addStructField("cluster_external_id", clusterExternalId);

        }
        /**
         * Sets the enforcement point path.
         *
         * @param enforcementPointPath Enforcement Point Path (optional)
         * @return this invocation object
         */
        public GetInvocation enforcementPointPath( String enforcementPointPath ) {
            // Returns this so optional fields can be chained before invoke.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        
        /**
         * Invokes the operation with no specified timeout
         *
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ClusterSecurityConfiguration> invoke() {
            // A null config means the call is made without an InvocationConfig.
            return this.invoke(null);
        }
        
        /**
         * Invokes the operation with the given config
         *
         * @param config Optional InvocationConfig instance
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ClusterSecurityConfiguration> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A fresh Invoker is made per call. It keeps only references to this invocation's
            // parameters and builder, not copies.
            return (new Invoker<ClusterSecurityConfiguration>(stubParameters, structBuilder)).invoke(config);
        }

    }

    /**
     * List returns one page of results as ClusterSecurityConfigurationListResult. The cursor and
     * page size select which page is returned.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl () {
             stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                "list$task"),
                ClusterConfigsDefinitions.__listInput,
                ClusterConfigsDefinitions.__listOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
                    )
                    .build());
            // No field is added here, because list has no required input; only the setters below
            // populate the builder.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClusterConfigsDefinitions.__listInput, ClusterConfigsStub.this.converter);

        }
        /**
         * Sets the paging cursor.
         *
         * @param cursor Paging cursor (optional)
         * @return this invocation object
         */
        public ListInvocation cursor( String cursor ) {
            // The cursor value is passed through as given to select the next page.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        /**
         * Sets the enabled filter.
         *
         * @param enabled Enabled filter (optional)
         * @return this invocation object
         */
        public ListInvocation enabled( Boolean enabled ) {
            structBuilder.addStructField("enabled", enabled);
            return this;
        }
        
        /**
         * Sets the feature type filter.
         *
         * @param featureType Feature type, one of the LIST_FEATURE_TYPE_* values (optional)
         * @return this invocation object
         */
        public ListInvocation featureType( String featureType ) {
            // Expected to be one of the LIST_FEATURE_TYPE_* strings in ClusterConfigsTypes. No
            // check is made here, so any string is sent as is.
            structBuilder.addStructField("feature_type", featureType);
            return this;
        }
        
        /**
         * Sets whether marked for delete objects are included in the results.
         *
         * @param includeMarkForDeleteObjects Whether marked for delete objects are included (optional)
         * @return this invocation object
         */
        public ListInvocation includeMarkForDeleteObjects( Boolean includeMarkForDeleteObjects ) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        /**
         * Sets the fields to include in the result.
         *
         * @param includedFields Fields to include in the result (optional)
         * @return this invocation object
         */
        public ListInvocation includedFields( String includedFields ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        /**
         * Sets the page size.
         *
         * @param pageSize Page size (optional)
         * @return this invocation object
         */
        public ListInvocation pageSize( Long pageSize ) {
            // Page size is a Long to match the integer field of the input definition. A null
            // leaves the choice to the server side.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        /**
         * Sets the sort order.
         *
         * @param sortAscending Whether to sort ascending (optional)
         * @return this invocation object
         */
        public ListInvocation sortAscending( Boolean sortAscending ) {
            // Takes a nullable Boolean, so leaving it unset is distinct from sending false.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        /**
         * Sets the field by which records are sorted.
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return this invocation object
         */
        public ListInvocation sortBy( String sortBy ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        
        /**
         * Invokes the operation with no specified timeout
         *
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ClusterSecurityConfigurationListResult> invoke() {
            return this.invoke(null);
        }
        
        /**
         * Invokes the operation with the given config
         *
         * @param config Optional InvocationConfig instance
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ClusterSecurityConfigurationListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return (new Invoker<ClusterSecurityConfigurationListResult>(stubParameters, structBuilder)).invoke(config);
        }

    }

    /**
     * Patch sends an identifier plus a configuration, and its result type is Void: success carries
     * no body.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private PatchInvocationImpl (String clusterExternalId, ClusterSecurityConfiguration clusterSecurityConfiguration) {
             stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                "patch$task"),
                ClusterConfigsDefinitions.__patchInput,
                ClusterConfigsDefinitions.__patchOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
                    )
                    .build());
            // Both required fields go into the builder in the constructor. There are no optional
            // setters for patch, so the input is complete once this object exists.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClusterConfigsDefinitions.__patchInput, ClusterConfigsStub.this.converter);
            structBuilder.addStructField("cluster_external_id", clusterExternalId);
            structBuilder.addStructField("cluster_security_configuration", clusterSecurityConfiguration);

        }
        /**
         * Invokes the operation with no specified timeout
         *
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }
        
        /**
         * Invokes the operation with the given config
         *
         * @param config Optional InvocationConfig instance
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(config);
        }

    }

    /**
     * Update builds the same input as patch under the "update" method name, and completes with the
     * resulting ClusterSecurityConfiguration.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpdateInvocationImpl (String clusterExternalId, ClusterSecurityConfiguration clusterSecurityConfiguration) {
             stubParameters = new StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,
                "update$task"),
                ClusterConfigsDefinitions.__updateInput,
                ClusterConfigsDefinitions.__updateOutput, new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }}
                    )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }}
                    )
                    .build());
            // Typed by the update input definition. The field names must match that definition
            // even though they are the same as patch's.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClusterConfigsDefinitions.__updateInput, ClusterConfigsStub.this.converter);
            structBuilder.addStructField("cluster_external_id", clusterExternalId);
            structBuilder.addStructField("cluster_security_configuration", clusterSecurityConfiguration);

        }
        /**
         * Invokes the operation with no specified timeout
         *
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ClusterSecurityConfiguration> invoke() {
            return this.invoke(null);
        }
        
        /**
         * Invokes the operation with the given config
         *
         * @param config Optional InvocationConfig instance
         * @return The result of the operation
         * @com.vmware.vapi.std.errors.invalid_request Invalid Request
         * @com.vmware.vapi.std.errors.timed_out Timed Out
         * @com.vmware.vapi.std.errors.unauthorized  Unauthorized
         * @com.vmware.vapi.std.errors.service_unavailable  Service Unavailable
         * @com.vmware.vapi.std.errors.internal_server_error  Internal Server Error
         * @com.vmware.vapi.std.errors.not_found  Not Found
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<ClusterSecurityConfiguration> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            return (new Invoker<ClusterSecurityConfiguration>(stubParameters, structBuilder)).invoke(config);
        }

    }
    /**
     * Inner class so that invokeMethodAsync, inherited by the enclosing stub, can be called
     * directly. T is the result type of the operation being invoked.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker (StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
        // The CompletableFuture is completed by the callback, not by this method.
        // invokeMethodAsync may return before the reply arrives.
        java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
        // The callback converts the reply, or one of the declared errors, into completion of res.
        com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // All call details come from stubParameters, so the method name, input and output
            // types, and error list stay consistent for a given operation.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
        // The returned wrapper shares res, so callers see the same completion the callback
        // performs.
        return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: the server replies with a task identifier string instead of the
         * result itself.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
        java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
        // The callback receives the String identifier and is given the real output type, so the
        // Task it completes can later yield a T.
        com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method identifier and StringType as the output, because the
            // immediate reply is the task id rather than the operation's result.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
        return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }
}
