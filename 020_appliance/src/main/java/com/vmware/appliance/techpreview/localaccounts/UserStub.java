/*
 * Turns each User call into a vAPI request through the Stub base class. Every shorter overload
 * passes a null InvocationConfig to its full form, so all request building lives in the ten full
 * methods. Those methods wrap their arguments in a StructValueBuilder typed by the matching
 * UserDefinitions input. They name the operation from this.ifaceId and a method string, then call
 * invokeMethod to block for a decoded result, or invokeMethodAsync to hand the outcome to an
 * AsyncCallback. Each operation declares the standard error struct as its only error type.
 */
package com.vmware.appliance.techpreview.localaccounts;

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

public class UserStub extends Stub implements User {

    /**
     * The interface name given here must agree with the service on the provider side; each method
     * pairs this.ifaceId with an operation name such as "delete" to build its MethodIdentifier.
     */
    public UserStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter,
            new InterfaceIdentifier("com.vmware.appliance.techpreview.localaccounts.user"), config);
    }

    /**
     * Delegates with a null TypeConverter, so callers need only a provider and a configuration.
     */
    public UserStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public void delete(String username) {
        // The cast is required because a bare null would fit both delete(String, InvocationConfig)
        // and delete(String, AsyncCallback<Void>), and the call would not compile.
        this.delete(username, (InvocationConfig) null);
    }

    @Override
    public void delete(String username, InvocationConfig inv) {
        // The input type passed to the builder must be the same one passed to invokeMethod below,
        // or the built structure would not match what the call declares.
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__deleteInput,
            this.converter);
        strBuilder.addStructField("username", username);
        // Blocks until the service answers; the output type is still given even though this method
        // returns nothing to the caller.
        this.invokeMethod(new MethodIdentifier(this.ifaceId,
            "delete"), strBuilder, UserDefinitions.__deleteInput, UserDefinitions.__deleteOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Fully qualified because this package has its own StructDefinitions class,
                    // which would otherwise be the one named here.
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv);
    }

    @Override
    public void delete(String username, AsyncCallback<Void> cb) {
        // Only one three-argument delete exists, so this null reaches the InvocationConfig
        // parameter directly.
        this.delete(username, cb, (InvocationConfig) null);
    }

    @Override
    public void delete(String username, AsyncCallback<Void> cb, InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__deleteInput,
            this.converter);
        strBuilder.addStructField("username", username);
        // Same request as the blocking delete, but cb is handed to the base Stub as the final
        // argument, and this method returns without waiting for the reply.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId,
                "delete"), strBuilder, UserDefinitions.__deleteInput, UserDefinitions.__deleteOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv, cb);
    }

    @Override
    public void add(UserTypes.NewUserConfig config) {
        // Same null-cast reason as in delete: without it the call would be ambiguous with
        // add(NewUserConfig, AsyncCallback<Void>).
        this.add(config, (InvocationConfig) null);
    }

    @Override
    public void add(UserTypes.NewUserConfig config, InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__addInput,
            this.converter);
        // The whole NewUserConfig goes in as a single field named config rather than being split
        // into separate fields.
        strBuilder.addStructField("config", config);
        this.invokeMethod(new MethodIdentifier(this.ifaceId,
                "add"), strBuilder, UserDefinitions.__addInput, UserDefinitions.__addOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv);
    }

    @Override
    public void add(UserTypes.NewUserConfig config, AsyncCallback<Void> cb) {
        this.add(config, cb, (InvocationConfig) null);
    }

    @Override
    public void add(UserTypes.NewUserConfig config, AsyncCallback<Void> cb, InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__addInput,
            this.converter);
        // Builds the same input as the blocking add; only the call below differs.
        strBuilder.addStructField("config", config);
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId,
                "add"), strBuilder, UserDefinitions.__addInput, UserDefinitions.__addOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv, cb);
    }

    @Override
    public void set(UserTypes.UserConfig config) {
        // Cast for the same reason as in delete and add, choosing the InvocationConfig overload of
        // set.
        this.set(config, (InvocationConfig) null);
    }

    @Override
    public void set(UserTypes.UserConfig config, InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__setInput,
            this.converter);
        // The UserConfig is wrapped whole under the field name config, matching how add sends its
        // argument.
        strBuilder.addStructField("config", config);
        this.invokeMethod(new MethodIdentifier(this.ifaceId,
                "set"), strBuilder, UserDefinitions.__setInput, UserDefinitions.__setOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv);
    }

    @Override
    public void set(UserTypes.UserConfig config, AsyncCallback<Void> cb) {
        this.set(config, cb, (InvocationConfig) null);
    }

    @Override
    public void set(UserTypes.UserConfig config, AsyncCallback<Void> cb, InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__setInput,
            this.converter);
        strBuilder.addStructField("config", config);
        // Returns at once; the outcome of set goes to cb, not to this method's caller.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId,
                "set"), strBuilder, UserDefinitions.__setInput, UserDefinitions.__setOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv, cb);
    }

    @Override
    public List<UserTypes.UserConfigGet> list() {
        return this.list((InvocationConfig) null);
    }

    @Override
    public List<UserTypes.UserConfigGet> list(InvocationConfig inv) {
        // No fields are added: list takes no arguments, so the input structure stays empty.
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__listInput,
            this.converter);
        List<UserTypes.UserConfigGet> result = null;
        // The raw List cast is unchecked, so element types are not verified here; a mismatch would
        // only appear when an element is read as UserConfigGet.
        result = ((List) this.invokeMethod(new MethodIdentifier(this.ifaceId,
                "list"), strBuilder, UserDefinitions.__listInput, UserDefinitions.__listOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv));
        return result;
    }

    @Override
    public void list(AsyncCallback<List<UserTypes.UserConfigGet>> cb) {
        // Only one two-argument list takes a callback, so this null goes straight to the
        // InvocationConfig parameter.
        this.list(cb, (InvocationConfig) null);
    }

    @Override
    public void list(AsyncCallback<List<UserTypes.UserConfigGet>> cb, InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__listInput,
            this.converter);
        // The decoded list is given to cb instead of being returned.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId,
                "list"), strBuilder, UserDefinitions.__listInput, UserDefinitions.__listOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv, cb);
    }

    @Override
    public UserTypes.UserConfigGet get(String username) {
        return this.get(username, (InvocationConfig) null);
    }

    @Override
    public UserTypes.UserConfigGet get(String username, InvocationConfig inv) {
        // The single username field is the only input the get operation sends.
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__getInput,
            this.converter);
        strBuilder.addStructField("username", username);
        UserTypes.UserConfigGet result = null;
        // Unlike the list cast, this cast is checked, so a decoded value of another type throws
        // ClassCastException here.
        result = ((UserTypes.UserConfigGet) this.invokeMethod(new MethodIdentifier(this.ifaceId,
                "get"), strBuilder, UserDefinitions.__getInput, UserDefinitions.__getOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv));
        return result;
    }

    @Override
    public void get(String username, AsyncCallback<UserTypes.UserConfigGet> cb) {
        // Defaults to a null InvocationConfig, like every other shorter overload in this class.
        this.get(username, cb, (InvocationConfig) null);
    }

    @Override
    public void get(String username, AsyncCallback<UserTypes.UserConfigGet> cb,
                    InvocationConfig inv) {
        StructValueBuilder strBuilder = new StructValueBuilder(UserDefinitions.__getInput,
            this.converter);
        strBuilder.addStructField("username", username);
        // Same request as the blocking get; the UserConfigGet result arrives through cb instead of
        // a return value.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId,
                "get"), strBuilder, UserDefinitions.__getInput, UserDefinitions.__getOutput,
            Arrays.asList(new Type[]{new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        }), inv, cb);
    }
}
