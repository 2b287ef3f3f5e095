package com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * <p>The {@link com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeys} interface provides methods to manage a
 * vCenter TPM Module's endorsement key.</p>
 */


public interface EndorsementKeys extends Service, EndorsementKeysTypes {
    /**
     * <p>Returns the summary for the endorsement keys available on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param filter Set of values to match for filtering the endorsement keys.
     * @return List of endorsement keys matching the filter.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    List<Summary> list(String host,
                       String tpm,
                       FilterSpec filter);


    /**
     * <p>Returns the summary for the endorsement keys available on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param filter Set of values to match for filtering the endorsement keys.
     * @param ctx Invocation context.
     * @return List of endorsement keys matching the filter.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    List<Summary> list(String host,
                       String tpm,
                       FilterSpec filter,
                       InvocationConfig ctx);


    /**
     * <p>Returns the summary for the endorsement keys available on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param filter Set of values to match for filtering the endorsement keys.
     * @param cb Callback for success and error cases, must be not {@code null}
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    void list(String host,
              String tpm,
              FilterSpec filter,
              AsyncCallback<List<Summary>> cb);


    /**
     * <p>Returns the summary for the endorsement keys available on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param filter Set of values to match for filtering the endorsement keys.
     * @param cb Callback for success and error cases, must be not {@code null}
     * @param ctx Invocation context.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    void list(String host,
              String tpm,
              FilterSpec filter,
              AsyncCallback<List<Summary>> cb,
              InvocationConfig ctx);


    /**
     * <p>Returns the detailed information about an endorsement key on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param key Identifier for the key whose information is to be fetched.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKey}.</p>
     * @return details of the endorsement key including cryptographic material.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    Info get(String host,
             String tpm,
             String key);


    /**
     * <p>Returns the detailed information about an endorsement key on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param key Identifier for the key whose information is to be fetched.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKey}.</p>
     * @param ctx Invocation context.
     * @return details of the endorsement key including cryptographic material.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    Info get(String host,
             String tpm,
             String key,
             InvocationConfig ctx);


    /**
     * <p>Returns the detailed information about an endorsement key on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param key Identifier for the key whose information is to be fetched.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKey}.</p>
     * @param cb Callback for success and error cases, must be not {@code null}
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    void get(String host,
             String tpm,
             String key,
             AsyncCallback<Info> cb);


    /**
     * <p>Returns the detailed information about an endorsement key on a trusted platform module.</p>
     *
     * @param host Identifier for the host where the trusted platform module is installed.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     HostSystem}.</p>
     * @param tpm Identifier for the trusted platform module.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm}.</p>
     * @param key Identifier for the key whose information is to be fetched.
     *     <p>The parameter must be an identifier for the resource type: {@code
     *     com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKey}.</p>
     * @param cb Callback for success and error cases, must be not {@code null}
     * @param ctx Invocation context.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     *
     */
    void get(String host,
             String tpm,
             String key,
             AsyncCallback<Info> cb,
             InvocationConfig ctx);

}
