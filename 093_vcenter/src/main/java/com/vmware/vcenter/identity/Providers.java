package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * ``com.vmware.vcenter.identity.providers`` provides methods for managing
 * identity relying party providers like ADFS, Azure or AWS.
 * 
 * <p> The interface {@link Providers}
 *         represents the functionality provided by 
 *         the service, the request and response types and the exceptions that
 *         the service can report.
 */
public interface Providers 
    extends Service, ProvidersTypes {


    /**
     * Get a list of all configured identity providers, adfs, azure, and aws.
     *
     * @return list of {@link ProvidersTypes.Summary} objects. Individual
     *       summaries can be used to get full details about the provider.
     * @see ProvidersTypes.Summary
     */
    public List<ProvidersTypes.Summary> list();

    /**
     * Get a list of all configured identity providers, adfs, azure, and aws.
     * 
     * @param invocationConfig Configuration instance for method invocation 
     * @return list of {@link ProvidersTypes.Summary} objects. Individual
     *       summaries can be used to get full details about the provider.
     * @see ProvidersTypes.Summary
     */
    public List<ProvidersTypes.Summary> list(InvocationConfig invocationConfig);
    /**
     * Get a list of all configured identity providers, adfs, azure, and aws.
     *
     * @param asyncCallback AsyncCallback for the result of the operation
     * @see ProvidersTypes.Summary
     */
    public void list(AsyncCallback<List<ProvidersTypes.Summary>> asyncCallback);

    /**
     * Get a list of all configured identity providers, adfs, azure, and aws.
     * 
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     * @see ProvidersTypes.Summary
     */
    public void list(AsyncCallback<List<ProvidersTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Get an identity provider. This information is kept to a minimum for
     * entries of type saml, additional fields are applicable for
     * entries of type oauth.
     * 
     * @param providerId
     * @return {@link ProvidersTypes.Info} object providing information
     *       about the provider.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *     if there is no identity provider with id
     * @see ProvidersTypes.Info
     */
    public ProvidersTypes.Info get(String providerId);

    /**
     * Get an identity provider. This information is kept to a minimum for
     * entries of type saml, additional fields are applicable for
     * entries of type oauth.
     * 
     * @param providerId
     * @param invocationConfig Configuration instance for method invocation 
     * @return {@link ProvidersTypes.Info} object providing information
     *       about the provider.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *     if there is no identity provider with id
     * @see ProvidersTypes.Info
     */
    public ProvidersTypes.Info get(String providerId, InvocationConfig invocationConfig);
    /**
     * Get an identity provider. This information is kept to a minimum for
     * entries of type saml, additional fields are applicable for
     * entries of type oauth.
     * 
     * @param providerId
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *     if there is no identity provider with id
     * @see ProvidersTypes.Info
     */
    public void get(String providerId, AsyncCallback<ProvidersTypes.Info> asyncCallback);

    /**
     * Get an identity provider. This information is kept to a minimum for
     * entries of type saml, additional fields are applicable for
     * entries of type oauth.
     * 
     * @param providerId
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *     if there is no identity provider with id
     * @see ProvidersTypes.Info
     */
    public void get(String providerId, AsyncCallback<ProvidersTypes.Info> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Create a new identity provider. The name and protocol is persisted along
     * with the spec entity.
     * 
     * @param spec Specification entity for the
     *       identity provider. This currently includes the
     *       name and type of the provider.
     * @return unique identity for the provider
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or there is
     *     no protocol set in the spec, or the provider already exists in
     *     the database.
     * @see ProvidersTypes.CreateSpec
     * @see ProvidersTypes.Summary
     */
    public String create(ProvidersTypes.CreateSpec spec);

    /**
     * Create a new identity provider. The name and protocol is persisted along
     * with the spec entity.
     * 
     * @param spec Specification entity for the
     *       identity provider. This currently includes the
     *       name and type of the provider.
     * @param invocationConfig Configuration instance for method invocation 
     * @return unique identity for the provider
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or there is
     *     no protocol set in the spec, or the provider already exists in
     *     the database.
     * @see ProvidersTypes.CreateSpec
     * @see ProvidersTypes.Summary
     */
    public String create(ProvidersTypes.CreateSpec spec, InvocationConfig invocationConfig);
    /**
     * Create a new identity provider. The name and protocol is persisted along
     * with the spec entity.
     * 
     * @param spec Specification entity for the
     *       identity provider. This currently includes the
     *       name and type of the provider.
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or there is
     *     no protocol set in the spec, or the provider already exists in
     *     the database.
     * @see ProvidersTypes.CreateSpec
     * @see ProvidersTypes.Summary
     */
    public void create(ProvidersTypes.CreateSpec spec, AsyncCallback<String> asyncCallback);

    /**
     * Create a new identity provider. The name and protocol is persisted along
     * with the spec entity.
     * 
     * @param spec Specification entity for the
     *       identity provider. This currently includes the
     *       name and type of the provider.
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or there is
     *     no protocol set in the spec, or the provider already exists in
     *     the database.
     * @see ProvidersTypes.CreateSpec
     * @see ProvidersTypes.Summary
     */
    public void create(ProvidersTypes.CreateSpec spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Update the identity provider. Only certain values are
     * mutable based on the spec type.
     * 
     * @param providerId
     * @param spec Specification entity for the
     *       identity provider to update with.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If endpoint does not exist.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to update an immutable field.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidElementType
     *      if the spec entity is the wrong type for the endpoint.
     * @see ProvidersTypes.UpdateSpec
     * @see ProvidersTypes.Info
     */
    public void update(String providerId, ProvidersTypes.UpdateSpec spec);

    /**
     * Update the identity provider. Only certain values are
     * mutable based on the spec type.
     * 
     * @param providerId
     * @param spec Specification entity for the
     *       identity provider to update with.
     * @param invocationConfig Configuration instance for method invocation 
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If endpoint does not exist.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to update an immutable field.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidElementType
     *      if the spec entity is the wrong type for the endpoint.
     * @see ProvidersTypes.UpdateSpec
     * @see ProvidersTypes.Info
     */
    public void update(String providerId, ProvidersTypes.UpdateSpec spec, InvocationConfig invocationConfig);
    /**
     * Update the identity provider. Only certain values are
     * mutable based on the spec type.
     * 
     * @param providerId
     * @param spec Specification entity for the
     *       identity provider to update with.
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If endpoint does not exist.
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to update an immutable field.
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidElementType
     *      if the spec entity is the wrong type for the endpoint.
     * @see ProvidersTypes.UpdateSpec
     * @see ProvidersTypes.Info
     */
    public void update(String providerId, ProvidersTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback);

    /**
     * Update the identity provider. Only certain values are
     * mutable based on the spec type.
     * 
     * @param providerId
     * @param spec Specification entity for the
     *       identity provider to update with.
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If endpoint does not exist.
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to update an immutable field.
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidElementType
     *      if the spec entity is the wrong type for the endpoint.
     * @see ProvidersTypes.UpdateSpec
     * @see ProvidersTypes.Info
     */
    public void update(String providerId, ProvidersTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Delete the identity provider.
     * 
     * @param providerId
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to remove a system provider.
     */
    public void delete(String providerId);

    /**
     * Delete the identity provider.
     * 
     * @param providerId
     * @param invocationConfig Configuration instance for method invocation 
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to remove a system provider.
     */
    public void delete(String providerId, InvocationConfig invocationConfig);
    /**
     * Delete the identity provider.
     * 
     * @param providerId
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to remove a system provider.
     */
    public void delete(String providerId, AsyncCallback<Void> asyncCallback);

    /**
     * Delete the identity provider.
     * 
     * @param providerId
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidElementConfiguration
     *      if there is an attempt to remove a system provider.
     */
    public void delete(String providerId, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Create a new oauth2 client.
     * 
     * @param spec Specification entity for the client
     *       create. This currently includes the redirect_uris,
     *       and client_id.
     * @return Information about the newly created client.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or if
     *     the client_id already exists.
     * @see ProvidersTypes.Oauth2ClientCreateSpec
     * @see ProvidersTypes.Oauth2ClientInfo
     */
    public ProvidersTypes.Oauth2ClientInfo createClient(ProvidersTypes.Oauth2ClientCreateSpec spec);

    /**
     * Create a new oauth2 client.
     * 
     * @param spec Specification entity for the client
     *       create. This currently includes the redirect_uris,
     *       and client_id.
     * @param invocationConfig Configuration instance for method invocation 
     * @return Information about the newly created client.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or if
     *     the client_id already exists.
     * @see ProvidersTypes.Oauth2ClientCreateSpec
     * @see ProvidersTypes.Oauth2ClientInfo
     */
    public ProvidersTypes.Oauth2ClientInfo createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, InvocationConfig invocationConfig);
    /**
     * Create a new oauth2 client.
     * 
     * @param spec Specification entity for the client
     *       create. This currently includes the redirect_uris,
     *       and client_id.
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or if
     *     the client_id already exists.
     * @see ProvidersTypes.Oauth2ClientCreateSpec
     * @see ProvidersTypes.Oauth2ClientInfo
     */
    public void createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, AsyncCallback<ProvidersTypes.Oauth2ClientInfo> asyncCallback);

    /**
     * Create a new oauth2 client.
     * 
     * @param spec Specification entity for the client
     *       create. This currently includes the redirect_uris,
     *       and client_id.
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.InvalidArgument
     *     if there is no identity spec provided, or if
     *     the client_id already exists.
     * @see ProvidersTypes.Oauth2ClientCreateSpec
     * @see ProvidersTypes.Oauth2ClientInfo
     */
    public void createClient(ProvidersTypes.Oauth2ClientCreateSpec spec, AsyncCallback<ProvidersTypes.Oauth2ClientInfo> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Update the oauth2 client. Only certain values are
     * mutable based on the spec type.
     * 
     * @param clientId
     * @param spec Oauth Client Update Specification.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * @see ProvidersTypes.Oauth2ClientUpdateSpec
     */
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec);

    /**
     * Update the oauth2 client. Only certain values are
     * mutable based on the spec type.
     * 
     * @param clientId
     * @param spec Oauth Client Update Specification.
     * @param invocationConfig Configuration instance for method invocation 
     * @throws com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * @see ProvidersTypes.Oauth2ClientUpdateSpec
     */
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, InvocationConfig invocationConfig);
    /**
     * Update the oauth2 client. Only certain values are
     * mutable based on the spec type.
     * 
     * @param clientId
     * @param spec Oauth Client Update Specification.
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * @see ProvidersTypes.Oauth2ClientUpdateSpec
     */
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, AsyncCallback<Void> asyncCallback);

    /**
     * Update the oauth2 client. Only certain values are
     * mutable based on the spec type.
     * 
     * @param clientId
     * @param spec Oauth Client Update Specification.
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.NotFound
     *      If provider does not exist.
     * @see ProvidersTypes.Oauth2ClientUpdateSpec
     */
    public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
    /**
     * Replaces all previous entities, with entities contained in the spec.
     * Identity sources, and other data persisted are not affected.
     * 
     * @param spec specification containing all providers,
     *       and oauth2 clients to be imported.
     * @return ReplaceResult object containing the names
     *       of any import that failed.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InternalServerError
     *     if there is an internal error.
     * @see ProvidersTypes.ReplaceSpec
     * @see ProvidersTypes.ReplaceResult
     */
    public ProvidersTypes.ReplaceResult replace(ProvidersTypes.ReplaceSpec spec);

    /**
     * Replaces all previous entities, with entities contained in the spec.
     * Identity sources, and other data persisted are not affected.
     * 
     * @param spec specification containing all providers,
     *       and oauth2 clients to be imported.
     * @param invocationConfig Configuration instance for method invocation 
     * @return ReplaceResult object containing the names
     *       of any import that failed.
     * @throws com.vmware.vcenter.identity.ProvidersTypes.InternalServerError
     *     if there is an internal error.
     * @see ProvidersTypes.ReplaceSpec
     * @see ProvidersTypes.ReplaceResult
     */
    public ProvidersTypes.ReplaceResult replace(ProvidersTypes.ReplaceSpec spec, InvocationConfig invocationConfig);
    /**
     * Replaces all previous entities, with entities contained in the spec.
     * Identity sources, and other data persisted are not affected.
     * 
     * @param spec specification containing all providers,
     *       and oauth2 clients to be imported.
     * @param asyncCallback AsyncCallback for the result of the operation
     *
     * com.vmware.vcenter.identity.ProvidersTypes.InternalServerError
     *     if there is an internal error.
     * @see ProvidersTypes.ReplaceSpec
     * @see ProvidersTypes.ReplaceResult
     */
    public void replace(ProvidersTypes.ReplaceSpec spec, AsyncCallback<ProvidersTypes.ReplaceResult> asyncCallback);

    /**
     * Replaces all previous entities, with entities contained in the spec.
     * Identity sources, and other data persisted are not affected.
     * 
     * @param spec specification containing all providers,
     *       and oauth2 clients to be imported.
     * @param asyncCallback AsyncCallback for the result of the operation
     * @param invocationConfig Configuration instance for method invocation 
     *
     * com.vmware.vcenter.identity.ProvidersTypes.InternalServerError
     *     if there is an internal error.
     * @see ProvidersTypes.ReplaceSpec
     * @see ProvidersTypes.ReplaceResult
     */
    public void replace(ProvidersTypes.ReplaceSpec spec, AsyncCallback<ProvidersTypes.ReplaceResult> asyncCallback, InvocationConfig invocationConfig);
}
