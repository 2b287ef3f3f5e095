/*
 * Implements the four cluster calls on top of the shared Stub base class. Each public method
 * builds a private invocation object. Its constructor fixes the method identifiers, the input and
 * output definitions and the accepted error structs, and it copies the Java arguments into a
 * StructValueBuilder as named fields. invoke() passes those two objects to a single generic
 * Invoker. The Invoker binds a callback to a new CompletableFuture, calls invokeMethodAsync and
 * returns the wrapped future. The arguments are fixed at construction, so these invocations have
 * no setters.
 */
package com.vmware.vcenter.namespace_management.software;

public class ClustersStub extends com.vmware.vapi.internal.bindings.Stub implements Clusters {

    public ClustersStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Fixes the interface identifier shared by all four calls; the other arguments go to Stub
        // unchanged.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.software.clusters"), stubConfiguration);
    }

    public ClustersStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase stubConfiguration) {
        // Same as the three-argument constructor, with a null TypeConverter.
        this(apiProvider, null, stubConfiguration);
    }

    public UpgradeInvocation upgrade(String cluster, com.vmware.vcenter.namespace_management.software.ClustersTypes.UpgradeSpec spec) {
        // Arguments are captured now, but nothing reaches invokeMethodAsync until invoke is called
        // on the result.
        return new UpgradeInvocationImpl(cluster, spec);
    }

    /**
     * Holds one pending upgrade request for a single cluster.
     */
    private class UpgradeInvocationImpl implements UpgradeInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpgradeInvocationImpl(String cluster, com.vmware.vcenter.namespace_management.software.ClustersTypes.UpgradeSpec spec) {
            // Method names are "upgrade" and "upgrade$task"; ifaceId and converter come from the
            // enclosing stub.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "upgrade"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "upgrade$task"),
                    ClustersDefinitions.__upgradeInput, ClustersDefinitions.__upgradeOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each TypeReference reads its StructDefinitions field only when
                                // resolve() runs. Upgrade accepts five errors: error, unsupported,
                                // notFound, unauthenticated and unauthorized.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }));
            // Input fields are added right after the builder is created from the upgrade input
            // definition. The keys "cluster" and "spec" are the field names in the struct, not the
            // Java parameter names.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__upgradeInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Same as invoke with a null InvocationConfig.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // For example, upgrade("c1", s).invoke() reaches here with a struct holding cluster =
            // "c1" and spec = s, and returns a CompletionStageFuture<Void>.
            return new ClustersStub.Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public UpgradeMultipleInvocation upgradeMultiple(java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.UpgradeSpec> specs) {
        // The whole map goes into one request rather than one call per entry.
        return new UpgradeMultipleInvocationImpl(specs);
    }

    /**
     * Holds one pending request that carries a map of specs.
     */
    private class UpgradeMultipleInvocationImpl implements UpgradeMultipleInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private UpgradeMultipleInvocationImpl(java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.UpgradeSpec> specs) {
            // The method names use an underscore, "upgrade_multiple" and "upgrade_multiple$task",
            // unlike the Java method name.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "upgrade_multiple"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "upgrade_multiple$task"),
                    ClustersDefinitions.__upgradeMultipleInput, ClustersDefinitions.__upgradeMultipleOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Only three errors are accepted here (error, unauthenticated and
                                // unauthorized), fewer than for single upgrade.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }));
            // The builder starts from the upgrade_multiple input definition.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__upgradeMultipleInput, converter);
            // The map is stored as one field, "specs"; its keys and values are not split into
            // separate fields here.
            structBuilder.addStructField("specs", specs);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.Result>> invoke() {
            // Same as invoke with a null InvocationConfig.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.Result>> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker is typed to the map of String to Result that the call returns.
            return new ClustersStub.Invoker<java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.Result>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(String cluster) {
        // Builds a read request for one cluster; no call is made yet.
        return new GetInvocationImpl(cluster);
    }

    /**
     * Holds one pending get request.
     */
    private class GetInvocationImpl implements GetInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String cluster) {
            // Method names are "get" and "get$task", next to the get input and output definitions.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    ClustersDefinitions.__getInput, ClustersDefinitions.__getOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // The list for get begins with notFound, followed by error,
                                // unauthenticated, unauthorized and unsupported.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            }));
            // The builder starts from the get input definition.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__getInput, converter);
            // The only input field is "cluster".
            structBuilder.addStructField("cluster", cluster);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.namespace_management.software.ClustersTypes.Info> invoke() {
            // Same as invoke with a null InvocationConfig.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vcenter.namespace_management.software.ClustersTypes.Info> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker is typed to a single Info.
            return new ClustersStub.Invoker<com.vmware.vcenter.namespace_management.software.ClustersTypes.Info>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    public ListInvocation list() {
        // Builds a list request that takes no arguments.
        return new ListInvocationImpl();
    }

    /**
     * Holds one pending list request.
     */
    private class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Method names are "list" and "list$task", next to the list input and output
            // definitions.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    ClustersDefinitions.__listInput, ClustersDefinitions.__listOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // list accepts the same three errors as upgrade_multiple: error,
                                // unauthenticated and unauthorized.
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }));
            // No fields are added, so list().invoke() sends the list input struct empty and yields
            // a List of Summary values.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ClustersDefinitions.__listInput, converter);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vcenter.namespace_management.software.ClustersTypes.Summary>> invoke() {
            // Same as invoke with a null InvocationConfig.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vcenter.namespace_management.software.ClustersTypes.Summary>> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker is typed to the list of Summary values.
            return new ClustersStub.Invoker<java.util.List<com.vmware.vcenter.namespace_management.software.ClustersTypes.Summary>>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * A single generic Invoker serves all four invocation classes. Only the type T and the
     * StubParameters and builder handed in differ from one call to the next.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // Stores the references as given; the invocation and the Invoker share the same
            // builder object.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res starts empty; AsyncCallbackFactory builds the callback from it, and that
            // callback is the one handed to invokeMethodAsync.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id. For get, that sends method "get" with the
            // get input, the Info output type and the five error types listed above.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            // The caller receives res wrapped as a CompletionStageFuture of T.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
