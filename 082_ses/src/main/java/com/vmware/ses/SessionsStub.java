package com.vmware.ses;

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

/**
 * 
 * Helpers to manage sessions. <p>
 */
public class SessionsStub extends Stub implements Sessions {

    /**
     * The interface id must equal _VAPI_SERVICE_ID in SessionsTypes, because every method
     * identifier below is built from it.
     */
    public SessionsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.ses.sessions"),
            config
        );
    }

    public SessionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor unchanged.
        this(apiProvider, null, config);
    }

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     */
    public void login(com.vmware.ses.model.UserLogin userLogin) {

        // The cast selects the InvocationConfig overload instead of the AsyncCallback one.
        login(userLogin, (InvocationConfig) null );

    }

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @param invocationConfig Configuration for method invocation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     */
    public void login(com.vmware.ses.model.UserLogin userLogin, InvocationConfig invocationConfig) {

        StructValueBuilder strBuilder = new StructValueBuilder(SessionsDefinitions.__loginInput, converter);
        // The credentials object is sent under the field name "user_login" declared in
        // __loginInput.
        strBuilder.addStructField("user_login", userLogin);

        // Login returns no value; a failure surfaces only as one of the two declared error types.
        invokeMethod(
            new MethodIdentifier(ifaceId, "login"),
            strBuilder,
            SessionsDefinitions.__loginInput,
            SessionsDefinitions.__loginOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
            ) ,
            invocationConfig
        );
    }

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void login(com.vmware.ses.model.UserLogin userLogin, AsyncCallback<Void> asyncCallback) {

        login(userLogin, asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Login to VMware vCenter Server using username and password. <p>
     *  
     * @param userLogin VMware vCenter Server credentials.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void login(com.vmware.ses.model.UserLogin userLogin, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {

        // Built identically to the blocking login.
        StructValueBuilder strBuilder = new StructValueBuilder(SessionsDefinitions.__loginInput, converter);
        strBuilder.addStructField("user_login", userLogin);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "login"),
            strBuilder,
            SessionsDefinitions.__loginInput,
            SessionsDefinitions.__loginOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
            ),
            invocationConfig,
            asyncCallback
        );
    }

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     */
    public void logout() {

        logout((InvocationConfig) null );

    }

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @param invocationConfig Configuration for method invocation.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     */
    public void logout(InvocationConfig invocationConfig) {

        // Logout takes no fields, so the input struct is sent empty.
        StructValueBuilder strBuilder = new StructValueBuilder(SessionsDefinitions.__logoutInput, converter);

        // After a successful logout this session can no longer be used by this client.
        invokeMethod(
            new MethodIdentifier(ifaceId, "logout"),
            strBuilder,
            SessionsDefinitions.__logoutInput,
            SessionsDefinitions.__logoutOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
            ),
            invocationConfig
        );
    }

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @param asyncCallback callback fired when the method invocation completes.
     */
    public void logout(AsyncCallback<Void> asyncCallback) {

        logout(asyncCallback, (InvocationConfig) null );

    }

    /**
     * 
     * Close the current session. After this function returns the service client can no longer use same session.
     * @param asyncCallback callback fired when the method invocation completes.
     * @param invocationConfig Configuration for method invocation.
     */
    public void logout(AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {

        // The input is empty, exactly as in the blocking logout.
        StructValueBuilder strBuilder = new StructValueBuilder(SessionsDefinitions.__logoutInput, converter);

        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "logout"),
            strBuilder,
            SessionsDefinitions.__logoutInput,
            SessionsDefinitions.__logoutOutput,
            Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
            ),
            invocationConfig,
            asyncCallback
        );
    }
}
