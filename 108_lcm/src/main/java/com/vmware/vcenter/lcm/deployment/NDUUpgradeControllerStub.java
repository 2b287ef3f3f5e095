/*
 * Client-side implementation of NDUUpgradeController that turns each Java call into a named remote
 * operation, using machinery inherited from Stub. Every operation has four overloads. The plain
 * ones pass a null InvocationConfig to the configurable ones. Those build a fresh
 * StructValueBuilder from the operation's input definition, add any arguments as named fields, and
 * pass the operation name, input and output types, a list of standard error structs and the config
 * to invokeMethod or invokeMethodAsync. Overloads without a callback cast the returned Object to
 * the declared result type. Callback overloads return nothing and forward the caller's
 * AsyncCallback. The class declares no fields of its own, so calls share only the converter and
 * ifaceId inherited from the base class.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;

/**
 * Concrete implementation of every NDUUpgradeController overload by delegation to Stub. The
 * interface name given to the base constructor and the operation name strings below are plain
 * text, so the compiler never checks them against the server's definitions. A misspelling only
 * shows when a call is made.
 */
public class NDUUpgradeControllerStub extends Stub implements NDUUpgradeController {

    /**
     * Delegates to the three-argument constructor with a null TypeConverter, so both constructors
     * end in the same super call and differ only in that one argument.
     */
    public NDUUpgradeControllerStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Binds the stub to the provider, converter and configuration and fixes the remote interface
     * name. Every operation below is addressed relative to that name through the inherited
     * ifaceId.
     */
    public NDUUpgradeControllerStub(ApiProvider provider, 
        TypeConverter converter, 
        StubConfigurationBase config) {
        super(provider, 
              converter, 
              new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.NDU_upgrade_controller"),
              config);
    }

    /**
     * Shortcut overload. The cast on null is needed because getDefaultReplicationConfig(null)
     * would match both getDefaultReplicationConfig(InvocationConfig) and
     * getDefaultReplicationConfig(AsyncCallback) and fail to compile as ambiguous.
     */
    @Override
    public NDUUpgradeControllerTypes.FileReplicationConfig getDefaultReplicationConfig() {
        return getDefaultReplicationConfig((InvocationConfig) null);
    }

    /**
     * Sends get_default_replication_config with no arguments. The builder is created from the
     * input definition, but no field is ever added to it. The Object that invokeMethod returns is
     * cast to FileReplicationConfig, so a result of any other non-null type would throw
     * ClassCastException here.
     */
    @Override
    public NDUUpgradeControllerTypes.FileReplicationConfig getDefaultReplicationConfig
            (InvocationConfig invocationConfig) {
        // The builder is a local created on each call, so two calls made on the same stub at once
        // never fill the same builder.
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigInput, converter);
        NDUUpgradeControllerTypes.FileReplicationConfig result = null;
        // Arguments, in the order invokeMethod takes them: operation identity, the builder, the
        // input and output type definitions, the list of standard error struct types supplied for
        // this operation, and the per-call config. The config is null when the call comes through
        // the shortcut overload.
        result = (NDUUpgradeControllerTypes.FileReplicationConfig) 
                        invokeMethod(
                                new MethodIdentifier(ifaceId, "get_default_replication_config"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigInput,
                                NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                // Each error type is wrapped in an anonymous
                                                // TypeReference, so the static StructDefinitions
                                                // field is read only when resolve() runs, not when
                                                // this list is built.
                                                @Override
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                // The three references appear in the same order
                                                // everywhere: unauthenticated,
                                                // notAllowedInCurrentState, error. The one exception
                                                // is setup_passive_replication_node, whose lists
                                                // leave out the middle one.
                                                @Override
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);

        // A null from invokeMethod passes through the cast unchanged and reaches the caller as
        // null. No check here turns it into an exception.
        return result;
    }

    /**
     * Callback shortcut. Only one two-argument getDefaultReplicationConfig exists, so this cast
     * does not choose between overloads; it only states which parameter the null fills.
     */
    @Override
    public void getDefaultReplicationConfig(AsyncCallback<NDUUpgradeControllerTypes.FileReplicationConfig> asyncCallback) {
        getDefaultReplicationConfig(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Mirrors the overload above with the same operation name, definitions and error list, but
     * calls invokeMethodAsync and returns void. The FileReplicationConfig result can reach the
     * caller only through asyncCallback.
     */
    @Override
    public void getDefaultReplicationConfig(
            AsyncCallback<NDUUpgradeControllerTypes.FileReplicationConfig> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigInput, converter);
        // The operation name and definitions here repeat the literals in the synchronous overload
        // rather than sharing them. Changing one copy without the other would send the two
        // overloads to different operations or types. asyncCallback goes last, after
        // invocationConfig.
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "get_default_replication_config"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigInput,
                                NDUUpgradeControllerDefinitions.__getDefaultReplicationConfigOutput,
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. The cast selects configureForUpgrade(config, InvocationConfig) over
     * configureForUpgrade(config, AsyncCallback), which a bare null would leave ambiguous.
     */
    @Override
    public NDUUpgradeControllerTypes.UpgradeConfiguration configureForUpgrade(
            NDUUpgradeControllerTypes.UpgradeConfiguration config) {
        return configureForUpgrade(config, (InvocationConfig) null);
    }

    /**
     * Sends configure_for_upgrade with the caller's UpgradeConfiguration as its only argument. It
     * returns the UpgradeConfiguration that the invocation yields, cast from the Object
     * invokeMethod returns. Input and output use separate definitions, __configureForUpgradeInput
     * and __configureForUpgradeOutput, even though the Java parameter and return types are the
     * same.
     */
    @Override
    public NDUUpgradeControllerTypes.UpgradeConfiguration configureForUpgrade(
            NDUUpgradeControllerTypes.UpgradeConfiguration config,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__configureForUpgradeInput, converter);
        // The key "config" names the field of __configureForUpgradeInput that carries the
        // argument. This method performs no null check, so a null config goes to the builder as it
        // is.
        strBuilder.addStructField(
                "config",
                 config);
        NDUUpgradeControllerTypes.UpgradeConfiguration result = null;
        // The cast to UpgradeConfiguration has to agree with the type that
        // __configureForUpgradeOutput describes. If the two drift apart, the call fails here with
        // ClassCastException rather than at compile time.
        result = (NDUUpgradeControllerTypes.UpgradeConfiguration) 
                        invokeMethod(
                                new MethodIdentifier(ifaceId, "configure_for_upgrade"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__configureForUpgradeInput,
                                NDUUpgradeControllerDefinitions.__configureForUpgradeOutput,
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);

        return result;
    }

    /**
     * Callback shortcut. It forwards config and asyncCallback unchanged and adds a typed null
     * config. Only one three-argument configureForUpgrade exists, so the cast here is for clarity
     * only.
     */
    @Override
    public void configureForUpgrade(NDUUpgradeControllerTypes.UpgradeConfiguration config,
            AsyncCallback<NDUUpgradeControllerTypes.UpgradeConfiguration> asyncCallback) {
        configureForUpgrade(config, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Builds the same single-field input with the same key as the synchronous form, then starts
     * the call through invokeMethodAsync. The resulting UpgradeConfiguration arrives through
     * asyncCallback instead of being returned.
     */
    @Override
    public void configureForUpgrade(NDUUpgradeControllerTypes.UpgradeConfiguration config,
            AsyncCallback<NDUUpgradeControllerTypes.UpgradeConfiguration> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__configureForUpgradeInput, converter);
        // This must stay identical to the field added in the synchronous overload, so that both
        // forms send the same input for the same config.
        strBuilder.addStructField(
                "config",
                 config);
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "configure_for_upgrade"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__configureForUpgradeInput,
                                NDUUpgradeControllerDefinitions.__configureForUpgradeOutput,
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. A typed null is required because the InvocationConfig form and the
     * AsyncCallback<Void> form both take (String, long, …), and an untyped null would match either
     * third parameter.
     */
    @Override
    public void setupPassiveReplicationNode(String activeNodeAddress,
            long sourcePostgresVersion) {
        setupPassiveReplicationNode(activeNodeAddress, sourcePostgresVersion, (InvocationConfig) null);
    }

    /**
     * Sends setup_passive_replication_node with two named fields. The value invokeMethod returns
     * is discarded, so the caller learns nothing beyond the method returning normally or throwing.
     */
    @Override
    public void setupPassiveReplicationNode(String activeNodeAddress,
            long sourcePostgresVersion,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeInput, converter);
        // The key active_node_address carries activeNodeAddress. The String is not checked here,
        // so an empty or null address is passed to the builder unchanged.
        strBuilder.addStructField(
                "active_node_address",
                activeNodeAddress);
        // sourcePostgresVersion is a primitive long, so it can never be null. It goes to the
        // builder with no range check, so zero or negative values are sent as given.
        strBuilder.addStructField(
                "source_postgres_version",
                sourcePostgresVersion);
        // Only two error types are supplied here, unauthenticated and error.
        // notAllowedInCurrentState, listed for every other operation, is absent, and the
        // asynchronous overload below repeats the same two-entry list.
        invokeMethod(
                                new MethodIdentifier(ifaceId, "setup_passive_replication_node"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeInput,
                                NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeOutput,
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);
    }

    /**
     * Callback shortcut. AsyncCallback<Void> matches an operation with no result value, so the
     * callback never receives a payload. The typed null fills the last parameter of the
     * four-argument form.
     */
    @Override
    public void setupPassiveReplicationNode(String activeNodeAddress,
            long sourcePostgresVersion,
            AsyncCallback<Void> asyncCallback) {
        setupPassiveReplicationNode(activeNodeAddress, sourcePostgresVersion, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous counterpart. It adds the same two fields under the same keys, passes the same
     * two-entry error list, and hands asyncCallback to invokeMethodAsync.
     */
    @Override
    public void setupPassiveReplicationNode(String activeNodeAddress,
            long sourcePostgresVersion,
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeInput, converter);
        strBuilder.addStructField(
                "active_node_address",
                activeNodeAddress);
        strBuilder.addStructField(
                "source_postgres_version",
                sourcePostgresVersion);
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "setup_passive_replication_node"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeInput,
                                NDUUpgradeControllerDefinitions.__setupPassiveReplicationNodeOutput,
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. The typed null selects setupSecondaryNetwork(List, InvocationConfig) rather than
     * setupSecondaryNetwork(List, AsyncCallback<Void>).
     */
    @Override
    public void setupSecondaryNetwork(
            List<NDUUpgradeControllerTypes.NetworkInterface> interfaces) {
        setupSecondaryNetwork(interfaces, (InvocationConfig) null);
    }

    /**
     * Sends setup_secondary_network with the whole interface list as one field and discards
     * invokeMethod's return value. This method does not check for a null list, an empty list or
     * duplicate entries.
     */
    @Override
    public void setupSecondaryNetwork(
            List<NDUUpgradeControllerTypes.NetworkInterface> interfaces,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__setupSecondaryNetworkInput, converter);
        // A single field carries every NetworkInterface, so all of them travel in one call rather
        // than in one call per interface.
        strBuilder.addStructField(
                "interfaces",
                 interfaces);
        invokeMethod(
                                new MethodIdentifier(ifaceId, "setup_secondary_network"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__setupSecondaryNetworkInput,
                                NDUUpgradeControllerDefinitions.__setupSecondaryNetworkOutput,
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);
    }

    /**
     * Callback shortcut. It forwards interfaces and asyncCallback unchanged with a typed null
     * config.
     */
    @Override
    public void setupSecondaryNetwork(
            List<NDUUpgradeControllerTypes.NetworkInterface> interfaces,
            AsyncCallback<Void> asyncCallback) {
        setupSecondaryNetwork(interfaces, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Uses the same input definition, field key and three-entry error list as the synchronous
     * form. Completion is reported only through asyncCallback, which is typed Void because the
     * operation returns no value.
     */
    @Override
    public void setupSecondaryNetwork(
            List<NDUUpgradeControllerTypes.NetworkInterface> interfaces,
            AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__setupSecondaryNetworkInput, converter);
        strBuilder.addStructField(
                "interfaces",
                 interfaces);
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "setup_secondary_network"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__setupSecondaryNetworkInput,
                                NDUUpgradeControllerDefinitions.__setupSecondaryNetworkOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                } 
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. The typed null picks preStartServices_Task(InvocationConfig) over
     * preStartServices_Task(AsyncCallback<String>).
     */
    @Override
    public String preStartServices_Task() {
        return preStartServices_Task((InvocationConfig) null);
    }

    /**
     * Sends pre_start_services$task, the only operation name here with a $task suffix. It also
     * differs from the rest of the class in its output type: a new StringType is passed instead of
     * an output definition from NDUUpgradeControllerDefinitions.
     */
    @Override
    public String preStartServices_Task(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__preStartServicesInput, converter);
        String result = null;
        // The cast to String matches the StringType output passed below. A null result passes
        // through as null.
        result = (String) 
                        invokeMethod(
                                new MethodIdentifier(ifaceId, "pre_start_services$task"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__preStartServicesInput,
                                 new StringType(),
                                Arrays.asList(new Type[]{
                                       new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);

        return result;
    }

    /**
     * Callback shortcut. It forwards asyncCallback with a typed null config.
     */
    @Override
    public void preStartServices_Task(AsyncCallback<String> asyncCallback) {
        preStartServices_Task(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous form with the same $task operation name, a fresh StringType output and the
     * three-entry error list. The String arrives through AsyncCallback<String>.
     */
    @Override
    public void preStartServices_Task(AsyncCallback<String> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__preStartServicesInput, converter);
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "pre_start_services$task"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__preStartServicesInput,
                                 new StringType(),
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. switchover(null) would be ambiguous between switchover(InvocationConfig) and
     * switchover(AsyncCallback<Void>), so the null is cast.
     */
    @Override
    public void switchover() {
        switchover((InvocationConfig) null);
    }

    /**
     * Sends switchover with no arguments and discards the return value. An empty builder made from
     * __switchoverInput is still passed, because invokeMethod takes both the builder and the input
     * definition.
     */
    @Override
    public void switchover(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__switchoverInput, converter);
        invokeMethod(
                                new MethodIdentifier(ifaceId, "switchover"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__switchoverInput,
                                NDUUpgradeControllerDefinitions.__switchoverOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }  
                                                },
                                        new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);
    }

    /**
     * Callback shortcut. It forwards asyncCallback with a typed null config to the two-argument
     * form.
     */
    @Override
    public void switchover(AsyncCallback<Void> asyncCallback) {
        switchover(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous switchover with the same empty input and three-entry error list. The Void
     * callback is the only completion signal the caller gets.
     */
    @Override
    public void switchover(AsyncCallback<Void> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__switchoverInput, converter);
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "switchover"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__switchoverInput,
                                NDUUpgradeControllerDefinitions.__switchoverOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. The typed null picks getReplicationInfo(InvocationConfig) over
     * getReplicationInfo(AsyncCallback<ReplicationInfo>).
     */
    @Override
    public NDUUpgradeControllerTypes.ReplicationInfo getReplicationInfo() {
        return getReplicationInfo((InvocationConfig) null);
    }

    /**
     * Sends get_replication_info with no arguments and casts the returned Object to
     * ReplicationInfo, using the operation's own input and output definitions.
     */
    @Override
    public NDUUpgradeControllerTypes.ReplicationInfo getReplicationInfo
            (InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__getReplicationInfoInput, converter);
        NDUUpgradeControllerTypes.ReplicationInfo result = null;
        result = (NDUUpgradeControllerTypes.ReplicationInfo) 
                        invokeMethod(
                                new MethodIdentifier(ifaceId, "get_replication_info"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__getReplicationInfoInput,
                                NDUUpgradeControllerDefinitions.__getReplicationInfoOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);
        // A null from invokeMethod is returned as null, since the cast above does not reject it.
        return result;
    }

    /**
     * Callback shortcut. It forwards asyncCallback with a typed null config.
     */
    @Override
    public void getReplicationInfo(AsyncCallback<NDUUpgradeControllerTypes.ReplicationInfo> asyncCallback) {
        getReplicationInfo(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous get_replication_info with the same definitions and error list. The
     * ReplicationInfo reaches the caller through asyncCallback.
     */
    @Override
    public void getReplicationInfo(
            AsyncCallback<NDUUpgradeControllerTypes.ReplicationInfo> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__getReplicationInfoInput, converter);
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "get_replication_info"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__getReplicationInfoInput,
                                NDUUpgradeControllerDefinitions.__getReplicationInfoOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }

    /**
     * Shortcut. The typed null chooses get(InvocationConfig) over get(AsyncCallback<Info>).
     */
    @Override
    public NDUUpgradeControllerTypes.Info get() {
        return get((InvocationConfig) null);
    }

    /**
     * Sends the operation named plainly get, whose name matches the Java method. Elsewhere a
     * camelCase method maps to a snake_case operation, for example getReplicationInfo to
     * get_replication_info. The result is cast to Info.
     */
    @Override
    public NDUUpgradeControllerTypes.Info get(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__getInput, converter);
        NDUUpgradeControllerTypes.Info result = null;
        result = (NDUUpgradeControllerTypes.Info) 
                        invokeMethod(
                                new MethodIdentifier(ifaceId, "get"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__getInput,
                                NDUUpgradeControllerDefinitions.__getOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                }
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig);
        // A null from invokeMethod reaches the caller unchanged.
        return result;
    }

    /**
     * Callback shortcut. It forwards asyncCallback with a typed null config.
     */
    @Override
    public void get(AsyncCallback<NDUUpgradeControllerTypes.Info> asyncCallback) {
        get(asyncCallback, (InvocationConfig) null);
    }

    /**
     * Asynchronous get with the same operation name, definitions and three-entry error list as the
     * synchronous form. The Info result arrives through asyncCallback.
     */
    @Override
    public void get(AsyncCallback<NDUUpgradeControllerTypes.Info> asyncCallback,
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder =
                new StructValueBuilder(NDUUpgradeControllerDefinitions.__getInput, converter);
        // Because this class is concrete, any method added to NDUUpgradeController must also be
        // implemented here. Following the same steps keeps it consistent with the other
        // operations: a fresh builder, an identifier from ifaceId, input and output definitions, a
        // TypeReference error list, the config and, for the async form, the callback.
        invokeMethodAsync(
                                new MethodIdentifier(ifaceId, "get"),
                                strBuilder,
                                NDUUpgradeControllerDefinitions.__getInput,
                                NDUUpgradeControllerDefinitions.__getOutput,
                                Arrays.asList(new Type[]{
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.unauthenticated;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.notAllowedInCurrentState;
                                                } 
                                                },
                                        new TypeReference<StructType>() {
                                                @Override 
                                                public StructType resolve() {
                                                return StructDefinitions.error;
                                                }
                                                }}),
                                invocationConfig,
                                asyncCallback);
    }
}
