package com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * <p>The {@link com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysProvider} interface provides methods to manage a
 * vCenter TPM Module's endorsement key.</p>
 */


@ProviderFor( EndorsementKeysApiInterface.class )
public interface EndorsementKeysProvider extends Service, EndorsementKeysTypes {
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
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     */
     void list(String host,
                String tpm,
                FilterSpec filter,
                AsyncContext<List<Summary>> ctx);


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
     * @throws com.vmware.vapi.std.errors.InvalidArgument if any of the given arguments is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound if host or tpm cannot be found
     */
     void get(String host,
               String tpm,
               String key,
               AsyncContext<Info> ctx);

}
