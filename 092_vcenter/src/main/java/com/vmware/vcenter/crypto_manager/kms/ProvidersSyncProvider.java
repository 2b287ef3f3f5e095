package com.vmware.vcenter.crypto_manager.kms;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Provides operations for managing KMS providers. 
 * 
 * <p>The Providers provides the operations to manage KMS providers and the 
 * clusters protected by the providers.
 */
@ProviderFor(ProvidersSyncApiInterface.class)
public interface ProvidersSyncProvider extends Service, ProvidersTypes {

    /**
     * Returns the summary information of the key providers matching the
     * specified optional filter spec.
     * 
     * <p>The parameter {@code filterSpec} describes the key provider in
     * details, e.g. clusters for which encryption is enabled. If  
     * {@code #filterSpec} is null summary information of all key providers 
     * are returned.
     * 
     * @param filterSpec Specification of matching key providers for which 
     * information should be returned.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @return summary information of the key providers matching the specified filter.
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the {@code filterSpec} contains invalid filter specification.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     */
    public List<Summary> list(FilterSpec filterSpec, InvocationContext VapiInvocationContext);

    /**
     * Creates a new key provider.
     * 
     * <p>The provider contains information about the KMS server such as
     * host name, port etc.
     * 
     * @param spec Specification of the new key provider to create.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *     if the specified key provider already exists.
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the {@code spec} contains invalid key provider specification.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.Unsupported 
     *     if the TrustedInfrastructure feature is not activated.
     */
    public void create(CreateSpec spec, InvocationContext VapiInvocationContext);

    /**
     * Updates an existing key provider. The key provider {@code provider} to 
     * update identified by the unique string key.
     * 
     * @param provider ID of the KMS provider to update.
     * @param spec Specification for updating the key provider.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the {@code spec} contains invalid key provider specification.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the specified key provider does not exist or if the user is not 
     *     authorized to view the specified key provider.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.Unsupported 
     *     if the TrustedInfrastructure feature is not activated.
     */
    public void update(String provider, UpdateSpec spec, InvocationContext VapiInvocationContext);

    /**
     * Deletes an existing key provider. The key provider to delete is 
     * identified by the unique string key {@code provider}.
     * 
     * @param provider ID of the KMS provider to delete.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the specified {@code provider} is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the specified key provider does not exist or if the user is not 
     *     authorized to view the specified key provider.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.Unsupported 
     *     if the TrustedInfrastructure feature is not activated.
     */
    public void delete(String provider, InvocationContext VapiInvocationContext);

    /**
     * Returns the information of an existing key provider. The key provider 
     * {@code provider} for which information should be retrieved is 
     * identified by the unique string key.
     * 
     * @param provider ID of the KMS provider where the key should be 
     * retrieved.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @return information of the specified key provider.
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the specified {@code provider} is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the specified key provider does not exist or if the user is not 
     *     authorized to view the specified provider.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     */
    public Info get(String provider, InvocationContext VapiInvocationContext);

    /**
     * Exports the KMS server certificate and Key in a JSON string. The
     * exported certificate and key is to be imported into the KMS server
     * which is used to generate the export data. The exported certificate
     * is in PEM format.
     * 
     * @param spec Specification for exporting the certificate and the key.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @return the JSON raw bytes that contains certificate and key data.
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the {@code spec} contains invalid export specification.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the specified key provider does not exist.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     * @throws com.vmware.vapi.std.errors.Unsupported 
     *     if the TrustedInfrastructure feature is not activated.
     */
    public ExportResult export(ExportSpec spec, InvocationContext VapiInvocationContext);

    /**
     * Imports the KMS certificate and key in a JSON file into the
     * to-be-added KMS.
     * 
     * @param spec Specification for importing a provider.
     * @param VapiInvocationContext the vAPI infra invocation context
     * @return the ID of the imported KMS provider.
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *     if the specified key provider already exists.
     * @throws com.vmware.vapi.std.errors.Error 
     *     if general unexpected error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *     if the {@code spec} contains invalid import specification.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if the caller cannot be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if the caller is not authorized to perform this operation.
     */
    public ImportResult importProvider(ImportSpec spec, InvocationContext VapiInvocationContext);
}
