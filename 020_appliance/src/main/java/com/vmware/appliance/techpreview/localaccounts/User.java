/*
 * Declares the client operations on local user accounts: delete, add, set, list and get. Each
 * comes in four overloads: blocking, blocking with an InvocationConfig, asynchronous with an
 * AsyncCallback, and asynchronous with both. The asynchronous forms return void and hand their
 * result to the callback. Extending UserTypes gives this interface access to the nested config
 * types used in these signatures.
 */
package com.vmware.appliance.techpreview.localaccounts;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface User extends Service, UserTypes {

    public abstract void delete(String username);

    public abstract void delete(String username, InvocationConfig config);

    public abstract void delete(String username, AsyncCallback<Void> callback);

    public abstract void delete(String username, AsyncCallback<Void> callback,
                                InvocationConfig config);

    /**
     * add takes a NewUserConfig, a different type from the UserConfig that set takes.
     */
    public abstract void add(UserTypes.NewUserConfig config);

    public abstract void add(UserTypes.NewUserConfig config, InvocationConfig inv);

    public abstract void add(UserTypes.NewUserConfig config, AsyncCallback<Void> cb);

    public abstract void add(UserTypes.NewUserConfig config, AsyncCallback<Void> cb,
                             InvocationConfig inv);

    public abstract void set(UserTypes.UserConfig config);

    public abstract void set(UserTypes.UserConfig config, InvocationConfig inv);

    public abstract void set(UserTypes.UserConfig config, AsyncCallback<Void> cb);

    public abstract void set(UserTypes.UserConfig config, AsyncCallback<Void> cb,
                             InvocationConfig inv);

    /**
     * The blocking list returns the same UserConfigGet type that get returns for a single
     * username.
     */
    public abstract List<UserTypes.UserConfigGet> list();

    public abstract List<UserTypes.UserConfigGet> list(InvocationConfig inv);

    public abstract void list(AsyncCallback<List<UserTypes.UserConfigGet>> cb);

    public abstract void list(AsyncCallback<List<UserTypes.UserConfigGet>> cb, InvocationConfig inv);

    public abstract UserTypes.UserConfigGet get(String username);

    public abstract UserTypes.UserConfigGet get(String username, InvocationConfig inv);

    public abstract void get(String username, AsyncCallback<UserTypes.UserConfigGet> cb);

    public abstract void get(String username, AsyncCallback<UserTypes.UserConfigGet> cb,
                             InvocationConfig inv);
}
