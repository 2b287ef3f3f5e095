package com.vmware.vcenter;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * The {@code Cluster} interface provides methods to create and manage clusters.
 */
public class ClusterStub extends Stub implements Cluster {

    /**
     * Construct a client side proxy stub for a given component
     *
     * @param apiProvider API Provider
     * @param typeConverter The TypeConverter to be used by this stub for
     * marshalling and unmarshalling method arguments and results.
     * @param config stub configuration
     */
    public ClusterStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface identifier given here is the one every call below pairs with a fixed
        // operation name ("list", "get", "create", "delete"). Changing either string changes which
        // remote operation is invoked.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.cluster"), config);
    }

    /**
     * Construct a client side proxy stub for a given component
     *
     * @param apiProvider API Provider
     * @param config stub configuration
     */
    public ClusterStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates to the full constructor with a null TypeConverter. Both constructors reach the
        // same super call and the same interface identifier.
        this(apiProvider, null, config);
    }

    /**
     * Returns information about all clusters.
     * 
     * @param filter Specification to match the clusters for which information
     * should be returned.
     * @return List of Structure representing com.vmware.vcenter.Cluster.Summary
     * containing the clusters that match the search criteria.
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     *      If the available resources cannot accommodate this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *      Temporary unavailability of the service as when the service is being started
     *      or is shutting down.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public List<ClusterTypes.Summary> list(ClusterTypes.FilterSpec filter) {
        // The cast on null is required. Without it, list(filter, null) matches both the
        // InvocationConfig overload and the AsyncCallback overload, and the call does not compile.
        return list(filter, (InvocationConfig) null);
    }

    /**
     * Returns information about all clusters.
     * 
     * @param filter Specification to match the clusters for which information
     * should be returned.
     * @param invocationConfig InvocationConfig configured for this invocation.
     * @return List of Structure representing com.vmware.vcenter.Cluster.Summary
     * containing the clusters that match the search criteria.
     * @throws com.vmware.vapi.std.errors.UnableToAllocateResource
     *      If the available resources cannot accommodate this operation.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *      Temporary unavailability of the service as when the service is being started
     *      or is shutting down.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public List<ClusterTypes.Summary> list(ClusterTypes.FilterSpec filter, InvocationConfig invocationConfig) {
        // The builder and invokeMethod both receive __listInput and must name the same definition.
        // "filter" must be a field declared in it, or the input structure will not match the one
        // the call is made with.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__listInput, converter);
        strBuilder.addStructField("filter", filter);
        // The cast below is unchecked because of erasure. Nothing here verifies the element type,
        // so the list contents are correct only while __listOutput describes a list of
        // ClusterTypes.Summary.
        List<ClusterTypes.Summary> result = null;

        // Each error type is wrapped in a TypeReference, so the StructDefinitions field is read
        // only when resolve() runs, not while this list is built. This list is the set of error
        // structures declared for the call; an error added to the @throws text needs an entry here
        // too.
        result = (List<ClusterTypes.Summary>) invokeMethod(new MethodIdentifier(ifaceId, "list"),
                                strBuilder,
                                ClusterDefinitions.__listInput,
                                ClusterDefinitions.__listOutput,
                                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Matches the UnableToAllocateResource entry in the @throws text. Only
                            // list declares this error.
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // ServiceUnavailable is declared by list and get but not by create or
                            // delete.
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig);
        // Returns whatever invokeMethod produced after the cast above; no further checking happens
        // here.
        return result;
    }

    /**
     * Returns information about all clusters.
     * 
     * @param filter Specification to match the clusters for which information
     * should be returned.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     */
    @Override
    public void list(ClusterTypes.FilterSpec filter, AsyncCallback<List<ClusterTypes.Summary>> asyncCallback) {
        // Only one three-argument list overload exists, so the cast is not needed to pick it. It
        // types the null as the InvocationConfig argument.
        list(filter, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Returns information about all clusters.
     * 
     * @param filter Specification to match the clusters for which information
     * should be returned.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     * @param invocationConfig InvocationConfig configured for this invocation.
     */
    @Override
    public void list(ClusterTypes.FilterSpec filter, AsyncCallback<List<ClusterTypes.Summary>> asyncCallback, InvocationConfig invocationConfig) {
        // A new builder is created on every call and stays local. No input state is shared between
        // concurrent calls on the same stub.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__listInput, converter);
        strBuilder.addStructField("filter", filter);
        // This error list is a separate copy of the one in the synchronous list call. Keep the two
        // identical so both forms declare the same failures. The outcome goes to asyncCallback, so
        // nothing is returned here.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                     strBuilder,
                     ClusterDefinitions.__listInput,
                     ClusterDefinitions.__listOutput,
                     Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig,
                asyncCallback);
    }

    /**
     * Returns information about a cluster.
     * 
     * @param cluster Identifier for the cluster for which information should be
     * returned.
     * @return Structure representing the com.vmware.vcenter.Cluster.Info.
     * @throws com.vmware.vapi.std.errors.NotFound
     *      If there is no associated item with the key {@code cluster} in the
     *      system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *      Temporary unavailability of the service as when the service is being started
     *      or is shutting down.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public ClusterTypes.Info get(String cluster) {
        // As in list, the cast selects the synchronous overload. A bare null would be ambiguous
        // with get(String, AsyncCallback).
        return get(cluster, (InvocationConfig) null);
    }

    /**
     * Returns information about a cluster.
     * 
     * @param cluster Identifier for the cluster for which information should be
     * returned.
     * @param invocationConfig InvocationConfig configured for this invocation.
     * @return Structure representing the com.vmware.vcenter.Cluster.Info.
     * @throws com.vmware.vapi.std.errors.NotFound
     *      If there is no associated item with the key {@code cluster} in the
     *      system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *      Temporary unavailability of the service as when the service is being started
     *      or is shutting down.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public ClusterTypes.Info get(String cluster, InvocationConfig invocationConfig) {
        // "cluster" must be a field declared in __getInput. Delete uses the same field name, but
        // checks it against __deleteInput, so the two definitions are kept apart.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__getInput, converter);
        strBuilder.addStructField("cluster", cluster);
        // The initial null is always overwritten by the next statement before anything is
        // returned.
        ClusterTypes.Info result = null;

        // This is a checked cast. If __getOutput stops describing ClusterTypes.Info, the failure
        // appears here as a ClassCastException rather than inside invokeMethod.
        result = (ClusterTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"),
                                strBuilder,
                                ClusterDefinitions.__getInput,
                                ClusterDefinitions.__getOutput,
                                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // NotFound is declared by get and delete, the two operations that take
                            // a cluster identifier.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig);
        // Returned as cast from invokeMethod; no further checking is done here.
        return result;
    }

    /**
     * Returns information about a cluster.
     * 
     * @param cluster Identifier for the cluster for which information should be
     * returned.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     */
    @Override
    public void get(String cluster, AsyncCallback<ClusterTypes.Info> asyncCallback) {
        get(cluster, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Returns information about a cluster.
     * 
     * @param cluster Identifier for the cluster for which information should be
     * returned.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     * @param invocationConfig InvocationConfig configured for this invocation.
     */
    @Override
    public void get(String cluster, AsyncCallback<ClusterTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        // A fresh builder per call, built from the same __getInput that is passed to
        // invokeMethodAsync below.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__getInput, converter);
        strBuilder.addStructField("cluster", cluster);
        // Keep this error list identical to the synchronous get. Both start with NotFound and
        // share the same four entries. The Info result is delivered through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                     strBuilder,
                     ClusterDefinitions.__getInput,
                     ClusterDefinitions.__getOutput,
                     Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig,
                asyncCallback);
    }

    /**
     * Creates a new cluster.
     * 
     * @param spec Specification for the new cluster to be created.
     * @return Identifier for the cluster that was created.
     * @throws com.vmware.vapi.std.errors.AlreadyExists
     *      If there is already an item with the key {@code cluster} in the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *      If an invalid configuration is specified in the Structure
     *      {@code com.vmware.vcenter.Cluster.CreateSpec}.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *      If a configuration element has a type unknown to the system.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public String create(ClusterTypes.CreateSpec spec) {
        // The cast selects create(CreateSpec, InvocationConfig). An uncast null would also match
        // create(CreateSpec, AsyncCallback) and fail to compile.
        return create(spec, (InvocationConfig) null);
    }

    /**
     * Creates a new cluster.
     * 
     * @param spec Specification for the new cluster to be created.
     * @param invocationConfig InvocationConfig configured for this invocation.
     * @return Identifier for the cluster that was created.
     * @throws com.vmware.vapi.std.errors.AlreadyExists
     *      If there is already an item with the key {@code cluster} in the system.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *      If an invalid configuration is specified in the Structure
     *      {@code com.vmware.vcenter.Cluster.CreateSpec}.
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     *      If a configuration element has a type unknown to the system.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public String create(ClusterTypes.CreateSpec spec, InvocationConfig invocationConfig) {
        // "spec" must be a field declared in __createInput, the definition also passed to
        // invokeMethod below.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__createInput, converter);
        strBuilder.addStructField("spec", spec);
        // Overwritten unconditionally by the next statement; the initial null is never returned on
        // its own.
        String result = null;

        // The checked String cast yields the new cluster's identifier. It is the same String form
        // that get and delete take as their cluster argument.
        result = (String) invokeMethod(new MethodIdentifier(ifaceId, "create"),
                                strBuilder,
                                ClusterDefinitions.__createInput,
                                ClusterDefinitions.__createOutput,
                                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // The error set for create differs from list and get. It adds
                            // AlreadyExists, InvalidArgument and InvalidElementType and has no
                            // ServiceUnavailable entry.
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // InvalidArgument covers an invalid CreateSpec, per the @throws text;
                            // only create declares it.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // InvalidElementType is declared only by create.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig);
        // The identifier is returned as received; no validation is done on it here.
        return result;
    }

    /**
     * Creates a new cluster.
     * 
     * @param spec Specification for the new cluster to be created.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     */
    @Override
    public void create(ClusterTypes.CreateSpec spec, AsyncCallback<String> asyncCallback) {
        // Delegates to the three-argument form, which holds the only copy of the asynchronous
        // create request.
        create(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Creates a new cluster.
     * 
     * @param spec Specification for the new cluster to be created.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     * @param invocationConfig InvocationConfig configured for this invocation.
     */
    @Override
    public void create(ClusterTypes.CreateSpec spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        // Built per call from __createInput; the same definition must be passed to
        // invokeMethodAsync.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__createInput, converter);
        strBuilder.addStructField("spec", spec);
        // Keep this error list identical to the synchronous create, all five entries. The new
        // identifier reaches the caller only through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"),
                     strBuilder,
                     ClusterDefinitions.__createInput,
                     ClusterDefinitions.__createOutput,
                     Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig,
                asyncCallback);
    }

    /**
     * Removes the cluster specified by {@code cluster}.
     * 
     * @param cluster Identifier for the cluster that should be removed.
     * @throws com.vmware.vapi.std.errors.Error 
     *      If the cluster cannot be deleted for other reasons.
     * @throws com.vmware.vapi.std.errors.NotFound
     *      If there is no associated item with the key {@code cluster} in the
     *      system.
     * @throws com.vmware.vapi.std.errors.ResourceInUse
     *      If the cluster cannot be deleted because it is in use.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public void delete(String cluster) {
        // The cast keeps this call on the synchronous overload. A bare null would also match
        // delete(String, AsyncCallback<Void>).
        delete(cluster, (InvocationConfig) null);
    }

    /**
     * Removes the cluster specified by {@code cluster}.
     * 
     * @param cluster Identifier for the cluster that should be removed.
     * @param invocationConfig InvocationConfig configured for this invocation.
     * @throws com.vmware.vapi.std.errors.Error 
     *      If the cluster cannot be deleted for other reasons.
     * @throws com.vmware.vapi.std.errors.NotFound
     *      If there is no associated item with the key {@code cluster} in the
     *      system.
     * @throws com.vmware.vapi.std.errors.ResourceInUse
     *      If the cluster cannot be deleted because it is in use.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      If the presented session token is invalidated because it expired or
     *      because the underlying credentials were changed or user log out etc.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      If the user did not have all of the privileges specified by the
     *      operation or does not have permission on a resource specified in the
     *      request.
     */
    @Override
    public void delete(String cluster, InvocationConfig invocationConfig) {
        // "cluster" must be declared in __deleteInput, which is also the definition handed to
        // invokeMethod.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__deleteInput, converter);
        strBuilder.addStructField("cluster", cluster);
        // The value returned by invokeMethod is discarded because delete has no result.
        // __deleteOutput is still passed, as every call in this class passes an output definition.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"),
                strBuilder,
                ClusterDefinitions.__deleteInput,
                ClusterDefinitions.__deleteOutput,
                Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Only delete declares the generic error structure, listed here
                            // alongside NotFound and ResourceInUse.
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // ResourceInUse is declared only for delete, as in the @throws text
                            // above.
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig);
    }

    /**
     * Removes the cluster specified by {@code cluster}.
     * 
     * @param cluster Identifier for the cluster that should be removed.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     */
    @Override
    public void delete(String cluster, AsyncCallback<Void> asyncCallback) {
        // Passes a null InvocationConfig to the three-argument form. That form is the only one
        // that builds the request.
        delete(cluster, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Removes the cluster specified by {@code cluster}.
     * 
     * @param cluster Identifier for the cluster that should be removed.
     * @param asyncCallback Asynchronous callback to be invoked for the invoked
     * method.
     * @param invocationConfig InvocationConfig configured for this invocation.
     */
    @Override
    public void delete(String cluster, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        // A new builder per call, from the same __deleteInput passed to invokeMethodAsync below.
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__deleteInput, converter);
        strBuilder.addStructField("cluster", cluster);
        // The callback is typed Void because delete has no result. Keep this error list the same
        // as the synchronous delete, including the generic error entry.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), 
                     strBuilder,
                     ClusterDefinitions.__deleteInput,
                     ClusterDefinitions.__deleteOutput,
                     Arrays.<Type>asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                invocationConfig,
                asyncCallback);
    }

}
