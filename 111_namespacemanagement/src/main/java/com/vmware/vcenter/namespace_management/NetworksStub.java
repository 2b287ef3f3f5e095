/*
 * Client-side proxy that turns each network operation of a Supervisor cluster (create, set,
 * update, get, list, delete) into a remote vAPI method invocation. Every operation has four
 * overloads. The two short ones delegate to the full synchronous or asynchronous form, passing a
 * null InvocationConfig. Each full form packs its arguments by field name into a
 * StructValueBuilder built against the input type from NetworksDefinitions. It then calls the
 * inherited invokeMethod or invokeMethodAsync with the operation name, the input and output types,
 * and the list of standard error structs the operation declares. The class declares no fields of
 * its own, so calls need no particular order once the stub is constructed.
 */
package com.vmware.vcenter.namespace_management;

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
 * Provides methods to manage the network configuration for a Supervisor cluster.
 */
public class NetworksStub extends Stub implements Networks {

    /**
     * Full constructor; the interface name is fixed here rather than taken from the caller, so an
     * instance always targets the networks interface, while the provider, converter and
     * configuration are handed straight to Stub.
     */
    public NetworksStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Only the interface part of each remote method's identity is set once here; every
        // operation below adds its own name, such as "create" or "list", when it builds a
        // MethodIdentifier.
        super(provider,typeConverter, new InterfaceIdentifier("com.vmware.vcenter.namespace_management.networks"), config);
    }

    /**
     * Convenience constructor for callers without a TypeConverter; it passes null and leaves the
     * handling of that null to the Stub constructor.
     */
    public NetworksStub(ApiProvider provider,  StubConfigurationBase config) {
        // Chains to the three-argument constructor, so both constructors end in the same super
        // call.
        this(provider, null, config);
    }

    /**
    * Creates the network resources for a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void create(String cluster, NetworksTypes.CreateSpec spec) {
       // The cast is required because a bare null would match both create(String, CreateSpec,
       // InvocationConfig) and create(String, CreateSpec, AsyncCallback<Void>), and the call would
       // not compile; removing it makes the overload choice ambiguous.
       create(cluster,spec,(InvocationConfig) null);
    }
    /**
    * Creates the network resources for a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void create(String cluster, NetworksTypes.CreateSpec spec, InvocationConfig _invocationConfig) {
        // The builder is created from __createInput, and the same type is passed again to
        // invokeMethod below; if one is changed without the other, the packed arguments and the
        // declared input type no longer describe the same operation.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__createInput, converter);
        // The field names are plain string literals, so the compiler cannot check them against the
        // input type; a misspelled key here only shows up at run time. The arguments are added as
        // given, with no null check in this method.
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("spec", spec);

        // Synchronous call; the result of invokeMethod is discarded because create returns void,
        // even though __createOutput is still supplied. The error list has eight entries:
        // alreadyExists, error, invalidArgument, notAllowedInCurrentState, notFound, unsupported,
        // unauthenticated and unauthorized.
        invokeMethod(new MethodIdentifier(ifaceId, "create"), strBuilder, NetworksDefinitions.__createInput, NetworksDefinitions.__createOutput, Arrays.asList(
           new TypeReference<StructType>() {
             // Each error type is wrapped in an anonymous TypeReference, so the static
             // StructDefinitions field is read only when resolve() runs, not while the list is
             // built.
             public StructType resolve() {
                // create is the only operation in this class whose error list includes
                // alreadyExists and unsupported; set, update and delete declare resourceInUse
                // instead.
                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig
        );
    }

    /**
    * Creates the network resources for a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void create(String cluster, NetworksTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback) {
       // No cast is needed here, because create has only one four-argument overload, so the
       // trailing null can only be the InvocationConfig.
       create(cluster,spec,asyncCallback,null);
    }
    /**
    * Creates the network resources for a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void create(String cluster, NetworksTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig _invocationConfig) {
        // Argument packing is identical to the synchronous create; the two paths differ only in
        // the invoke call and the callback.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__createInput, converter);
        // Same field keys as the synchronous form; renaming one key means changing both places.
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("spec", spec);

        // Asynchronous variant; the configuration comes before the callback in this argument list.
        // Because the method returns void, any outcome reaches the caller only through
        // asyncCallback. The eight-entry error list repeats the synchronous one and must be kept
        // in step with it.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"), strBuilder, NetworksDefinitions.__createInput, NetworksDefinitions.__createOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig, asyncCallback
        );
    }

    /**
    * Replaces the existing network resources of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void set(String cluster, String network, NetworksTypes.SetSpec spec) {
       set(cluster,network,spec,(InvocationConfig) null);
    }
    /**
    * Replaces the existing network resources of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void set(String cluster, String network, NetworksTypes.SetSpec spec, InvocationConfig _invocationConfig) {
        // set builds its input from __setInput, a different type from the one create uses, and
        // adds a third field for the network name.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__setInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);
        // The order of the addStructField calls follows the method parameters; the fields are
        // keyed by name, not by position.
        strBuilder.addStructField("spec", spec);

        // set declares seven errors: error, invalidArgument, notAllowedInCurrentState, notFound,
        // resourceInUse, unauthenticated and unauthorized. Unlike create, it lists neither
        // alreadyExists nor unsupported.
        invokeMethod(new MethodIdentifier(ifaceId, "set"), strBuilder, NetworksDefinitions.__setInput, NetworksDefinitions.__setOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                // resourceInUse appears only in the lists of the operations that change or remove
                // an existing network: set, update and delete.
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig
        );
    }

    /**
    * Replaces the existing network resources of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void set(String cluster, String network, NetworksTypes.SetSpec spec, AsyncCallback<Void> asyncCallback) {
       set(cluster,network,spec,asyncCallback,null);
    }
    /**
    * Replaces the existing network resources of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void set(String cluster, String network, NetworksTypes.SetSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig _invocationConfig) {
        // Same three fields as the synchronous set, packed against __setInput.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__setInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);
        strBuilder.addStructField("spec", spec);

        // Asynchronous set with the same seven error types in the same order as the synchronous
        // form; the callback is the last argument, after the configuration.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "set"), strBuilder, NetworksDefinitions.__setInput, NetworksDefinitions.__setOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig, asyncCallback
        );
    }

    /**
    * Updates specified fields of an existing network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void update(String cluster, String network, NetworksTypes.UpdateSpec spec) {
       // The cast picks the InvocationConfig overload over the AsyncCallback<Void> overload that
       // also takes four arguments; without it, a null literal fits both.
       update(cluster,network,spec,(InvocationConfig) null);
    }
    /**
    * Updates specified fields of an existing network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void update(String cluster, String network, NetworksTypes.UpdateSpec spec, InvocationConfig _invocationConfig) {
        // update takes an UpdateSpec, packed against __updateInput; its fields and error list have
        // the same shape as set's, but it uses its own definition types and the remote name
        // "update".
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__updateInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);
        // The spec object is passed as is; which of its fields are applied is up to the remote
        // side and is not decided in this class.
        strBuilder.addStructField("spec", spec);

        // Seven error types, identical in content and order to set's list; a new error for update
        // has to be added here and in the asynchronous form at the same time.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder, NetworksDefinitions.__updateInput, NetworksDefinitions.__updateOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig
        );
    }

    /**
    * Updates specified fields of an existing network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void update(String cluster, String network, NetworksTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback) {
       // Only one five-argument update exists, so the trailing null needs no cast.
       update(cluster,network,spec,asyncCallback,null);
    }
    /**
    * Updates specified fields of an existing network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @param spec Specification for a Supervisor cluster network.
    */
    public void update(String cluster, String network, NetworksTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig _invocationConfig) {
        // Mirrors the synchronous update packing; both builders must keep the keys "cluster",
        // "network" and "spec".
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__updateInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);
        strBuilder.addStructField("spec", spec);

        // Asynchronous update; completion or any of the seven listed errors reaches the caller
        // through asyncCallback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), strBuilder, NetworksDefinitions.__updateInput, NetworksDefinitions.__updateOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig, asyncCallback
        );
    }

    /**
    * Returns information about a network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @return com.vmware.vcenter.namespace_management.NetworksTypes.Info
    */
    public NetworksTypes.Info get(String cluster, String network) {
       // The cast again separates the InvocationConfig overload from get(String, String,
       // AsyncCallback<NetworksTypes.Info>).
       return get(cluster,network,(InvocationConfig) null);
    }
    /**
    * Returns information about a network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    * @return com.vmware.vcenter.namespace_management.NetworksTypes.Info
    */
    public NetworksTypes.Info get(String cluster, String network, InvocationConfig _invocationConfig) {
        // get sends only cluster and network; there is no spec for a read.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__getInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);

        // Starts as null and is assigned once from invokeMethod; the method returns whatever that
        // call yields.
        com.vmware.vcenter.namespace_management.NetworksTypes.Info result = null;

        // invokeMethod returns Object, so the value is cast to NetworksTypes.Info. If the
        // converted output for __getOutput were some other type, the cast would throw
        // ClassCastException at this line.
        result =
        (NetworksTypes.Info)invokeMethod(new MethodIdentifier(ifaceId, "get"), strBuilder, NetworksDefinitions.__getInput, NetworksDefinitions.__getOutput, Arrays.asList(
           new TypeReference<StructType>() {
             // get declares only four errors: notFound, error, unauthenticated and unauthorized.
             // notFound comes first here, while set, update and delete list error first.
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
       _invocationConfig
       );
       // The value is returned exactly as produced by the cast, so a null from invokeMethod passes
       // through unchanged.
       return result;
    }

    /**
    * Returns information about a network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    */
    public void get(String cluster, String network, AsyncCallback<NetworksTypes.Info> asyncCallback) {
       get(cluster,network,asyncCallback,null);
    }
    /**
    * Returns information about a network of a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    */
    public void get(String cluster, String network, AsyncCallback<NetworksTypes.Info> asyncCallback, InvocationConfig _invocationConfig) {
        // Same two fields as the synchronous get, packed against __getInput.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__getInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);

        // The Info result is not returned here; it is delivered through the
        // AsyncCallback<NetworksTypes.Info>, whose type parameter matches the synchronous return
        // type.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder, NetworksDefinitions.__getInput, NetworksDefinitions.__getOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig, asyncCallback
        );
    }

    /**
    * Returns a list of networks configured on a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @return java.util.List<com.vmware.vcenter.namespace_management.NetworksTypes.Info>
    */
    public List<NetworksTypes.Info> list(String cluster) {
       // The cast is needed because list(String, AsyncCallback<List<NetworksTypes.Info>>) also
       // takes two arguments.
       return list(cluster,(InvocationConfig) null);
    }
    /**
    * Returns a list of networks configured on a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    * @return java.util.List<com.vmware.vcenter.namespace_management.NetworksTypes.Info>
    */
    public List<NetworksTypes.Info> list(String cluster, InvocationConfig _invocationConfig) {
        // list needs only the cluster field, so its input is the smallest of the six operations.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__listInput, converter);
        strBuilder.addStructField("cluster", cluster);

        // The fully qualified generic type is the same List<NetworksTypes.Info> that the method
        // signature names with imported types.
        java.util.List<com.vmware.vcenter.namespace_management.NetworksTypes.Info> result = null;

        // The cast to a parameterized List is unchecked: at run time only the List itself is
        // checked, so a wrong element type would surface only when an element is read as Info.
        // Error list: notFound, error, unauthenticated, unauthorized.
        result =
        (java.util.List<com.vmware.vcenter.namespace_management.NetworksTypes.Info>)invokeMethod(new MethodIdentifier(ifaceId, "list"), strBuilder, NetworksDefinitions.__listInput, NetworksDefinitions.__listOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
       _invocationConfig
       );
       // Returns the list as produced by invokeMethod, with no copy or null check in this method.
       return result;
    }

    /**
    * Returns a list of networks configured on a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    */
    public void list(String cluster, AsyncCallback<List<NetworksTypes.Info>> asyncCallback) {
       // A bare null is enough here, since list has only one three-argument overload.
       list(cluster,asyncCallback,null);
    }
    /**
    * Returns a list of networks configured on a Supervisor cluster.
    *
    * @param cluster Supervisor cluster identifier.
    */
    public void list(String cluster, AsyncCallback<List<NetworksTypes.Info>> asyncCallback, InvocationConfig _invocationConfig) {
        // One field, cluster, packed against __listInput, exactly as in the synchronous list.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__listInput, converter);
        strBuilder.addStructField("cluster", cluster);

        // Asynchronous list; the result type carried by the callback is the whole
        // List<NetworksTypes.Info>, not single Info entries.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), strBuilder, NetworksDefinitions.__listInput, NetworksDefinitions.__listOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig, asyncCallback
        );
    }

    /**
    * Removes a Supervisor cluster network.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    */
    public void delete(String cluster, String network) {
       // The cast resolves the choice between the InvocationConfig overload and the
       // AsyncCallback<Void> overload of delete.
       delete(cluster,network,(InvocationConfig) null);
    }
    /**
    * Removes a Supervisor cluster network.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    */
    public void delete(String cluster, String network, InvocationConfig _invocationConfig) {
        // delete sends cluster and network only, like get, but against its own __deleteInput type.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__deleteInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);

        // Five errors are declared: error, notFound, resourceInUse, unauthenticated and
        // unauthorized. Unlike set and update, delete lists neither invalidArgument nor
        // notAllowedInCurrentState. The invokeMethod result is discarded because delete returns
        // void.
        invokeMethod(new MethodIdentifier(ifaceId, "delete"), strBuilder, NetworksDefinitions.__deleteInput, NetworksDefinitions.__deleteOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig
        );
    }

    /**
    * Removes a Supervisor cluster network.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    */
    public void delete(String cluster, String network, AsyncCallback<Void> asyncCallback) {
       // Delegates with a null configuration; only one four-argument delete exists, so no cast is
       // required.
       delete(cluster,network,asyncCallback,null);
    }
    /**
    * Removes a Supervisor cluster network.
    *
    * @param cluster Supervisor cluster identifier.
    * @param network Network name.
    */
    public void delete(String cluster, String network, AsyncCallback<Void> asyncCallback, InvocationConfig _invocationConfig) {
        // Same packing as the synchronous delete; both must change together if the input fields
        // change.
        StructValueBuilder strBuilder = new StructValueBuilder(NetworksDefinitions.__deleteInput, converter);
        strBuilder.addStructField("cluster", cluster);
        strBuilder.addStructField("network", network);

        // Asynchronous delete with the same five error types; completion is signalled only through
        // the Void callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), strBuilder, NetworksDefinitions.__deleteInput, NetworksDefinitions.__deleteOutput, Arrays.asList(
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
             }
           },
           new TypeReference<StructType>() {
             public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
             }
           }
        ),
        _invocationConfig, asyncCallback
        );
    }

}
