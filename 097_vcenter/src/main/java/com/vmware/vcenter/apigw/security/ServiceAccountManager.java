package com.vmware.vcenter.apigw.security;

import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * Manager that is responsible for managing the internal APIGW service's
 * service account resource used for schema management, and other
 * administrative functions that require specific identity/role membership.
 * Abbreviated to SVC_ACCT in the interface.
 */
public interface ServiceAccountManager {

   /**
    * Unique service ID under which this service's SVC_ACCT password will be
    * persisted.
    */
   String SERVICE_ID_FOR_SVC_ACCT_MGMT_PWD =
         "com.vmware.vcenter.svcaccountmgmt.password";

   /**
    * Retrieve the existing service account's credentials for this service,
    * if present/known. Please note that this method returns the cached
    * credentials.
    *
    * @return Service account credentials (wrapped in {@linkplain Optional}).
    * @throws ConfigurationException  If unexpected error(s) occurred while
    *                                 retrieving the current service account
    *                                 information.
    * @see #changeServiceAccountPassword(String, char[])
    * @see #refreshServiceAccountCredentials()
    */
   @Nonnull
   Optional<ServiceAccountCredentials> getServiceAccountCredentials()
         throws ConfigurationException;

   /**
    * Updates this service's service account credentials (cached and
    * persisted accordingly).
    * <p>
    * If the current service account credentials info is not empty,
    * then the operation is considered invalid as its credentials (e.g.,
    * username) cannot generally be changed by this method.
    *
    * @param serviceAccountCredentials Service account credentials
    * @throws ConfigurationException  If the operation is invalid or if
    *                                 unexpected error(s) occurred while
    *                                 setting the service account credentials
    *                                 information.
    * @throws NullPointerException If any required argument is {@code null}.
    * @see #getServiceAccountCredentials()
    */
   void setServiceAccountCredentials(@Nonnull ServiceAccountCredentials
         serviceAccountCredentials) throws ConfigurationException;

   /**
    * Refresh the existing service account's credentials for this service.
    *
    * @return Service account credentials (wrapped in {@linkplain Optional}).
    *         May be empty if a service account has not been configured.
    * @throws ConfigurationException  If unexpected error(s) occurred while
    *                                 refreshing the current service account
    *                                 information.
    * @see #getServiceAccountCredentials()
    */
   @Nonnull
   Optional<ServiceAccountCredentials> refreshServiceAccountCredentials()
         throws ConfigurationException;

   /**
    * Determines whether the cached service account can be utilized
    * (i.e., used for authentication) on the given service endpoint.
    *
    * @param endpoint Endpoint information (must correspond to a SSO endpoint).
    * @return {@code true} if the service account can be used for
    * operations on the specified SSO endpoint, otherwise
    * {@code false}.
    * @throws NullPointerException If {@code endpoint} is {@code null}.
    */
   boolean canUseServiceAccountOn(@Nonnull SsoServiceEndpointInfo endpoint);

   /**
    * Changes the locally cached/current service account's password.
    * <p>
    * Note: this method does nothing if the effective cached service
    * account does not match the given {@code accountName}.
    *
    * @param accountName  Service account name.
    * @param newPassword  New password for service account.
    * @return The previous password that was cached. Never {@code null}.
    * May be an empty string.
    * @throws NullPointerException      If any required argument is {@code null}.
    * @throws IllegalArgumentException  If {@code accountName} is blank.
    * @see #getServiceAccountCredentials()
    */
   @Nonnull
   char[] changeServiceAccountPassword(@Nonnull String accountName,
         @Nonnull char[] newPassword);
}
