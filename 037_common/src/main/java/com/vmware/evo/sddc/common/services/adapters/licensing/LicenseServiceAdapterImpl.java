/*
 * Sends licensing requests to an operations-manager LicensingApi and builds licensing-info records
 * locally. Each request goes through getInternalLicensingApi, which takes an ApiClient from the
 * traceable factory, applies the configured timeout to connect, read and write, sets the
 * configured base path, and wraps the client in a new LicensingApi. Most fetch and validate
 * methods log an ApiException and return null, an empty list or false; getLicenseKeys and
 * isLicenseKeyValid rethrow it. Licensing info is never fetched remotely: populateLicensingInfo
 * fills fixed values for the system id from the commons services client and for each domain id
 * from the inventory adapter.
 */
package com.vmware.evo.sddc.common.services.adapters.licensing;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.Dlf;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.HostLicenseKeyValidationSpec;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.LicenseKey;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.model.Validation;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime.ApiException;
import com.vmware.cloud.foundation.rest.operationsmanager.internal.service.LicensingApi;
import com.vmware.cloud.foundation.rest.operationsmanager.model.LicensingInfo;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.common.services.adapters.util.TraceableHttpClientFactory;
import com.vmware.evo.sddc.common.services.clients.CommonsServicesSdkClient;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The bean is registered only when the "mocklicense" Spring profile is not active.
 */
@Slf4j
@Profile("!mocklicense")
@Component
public class LicenseServiceAdapterImpl implements LicenseServiceAdapter
{
    /**
     * Defaults to plain http on loopback when the property is unset; this value replaces the
     * factory client's base path on every request.
     */
    @Value( "${vcf.license.api.base.path:http://127.0.0.1}" )
    String licenseServBaseUri;
    /**
     * Used as the connect, read and write timeout in milliseconds, so the default 120000 allows up
     * to two minutes for each phase.
     */
    @Value( "${license.service.api.client.timeout.millis:120000}" )
    int licenseServiceApiClientTimeoutMillis;

    private final TraceableHttpClientFactory traceableHttpClientFactory;

    private final CommonsServicesSdkClient commonsServicesSdkClient;

    private final InventoryServiceAdapter inventoryServiceAdapter;

    @Autowired
    public LicenseServiceAdapterImpl( TraceableHttpClientFactory traceableHttpClientFactory,
                                      CommonsServicesSdkClient commonsServicesSdkClient, InventoryServiceAdapter inventoryServiceAdapter )
    {
        this.traceableHttpClientFactory = traceableHttpClientFactory;
        this.commonsServicesSdkClient = commonsServicesSdkClient;
        this.inventoryServiceAdapter = inventoryServiceAdapter;
    }

    /**
     * Passes null as the only filter argument. The result is null, not an empty list, when the
     * request throws ApiException, so callers must check for null.
     */
    private List<Dlf> getDlfs(  )
    {
        LicensingApi licensingApi = getInternalLicensingApi();

        List<Dlf> dlfs = null;
        try
        {
            dlfs = licensingApi.getDLFs( null );
        }
        catch ( ApiException e )
        {
            log.error( "Failed to get DLFs:", e );
        }
        return dlfs;
    }

    @Override
    public Dlf getDlf( Dlf.ProductTypeEnum type )
    {
        List<Dlf> dlfs = getDlfs();
        if ( dlfs == null )
        {
            return null;
        }
        // Returns the first DLF whose product type equals the requested type, or null if none
        // does; a null type matches nothing, because equals(null) is false.
        return dlfs.stream().filter( dlf -> dlf.getProductType().equals( type ) ).findFirst().orElse( null );
    }

    @Override
    public List<LicenseKey> fetchAllLicenseKeys( )
    {
        // Starting with an empty list means a failed request returns an empty list instead of
        // null.
        List<LicenseKey> licenseKeyList = new ArrayList<>();

        try
        {
            // Every filter argument is null, so no filter is applied to the request.
            licenseKeyList = getInternalLicensingApi().getLicenseKeys( null, null,
                                                             null, null, null,
                                                             null);
        }
        catch ( ApiException e )
        {
            // The exception is not logged, and an empty result looks the same whether the request
            // failed or found no keys.
            log.error( "Failed to fetch licenses" );
        }

        return licenseKeyList;
    }

    @Override
    public List<LicenseKey> fetchOemLicenseKeys( final List<String> productDisplayName )
    {
        List<LicenseKey> licenseKeyList = new ArrayList<>();

        try
        {
            // The display names are passed through unchanged, and the second argument is null.
            licenseKeyList = getInternalLicensingApi().getOemLicenseKeys( productDisplayName, null);
        }
        catch ( ApiException e )
        {
            log.error( "Failed to fetch licenses" );
        }

        return licenseKeyList;
    }

    private ApiClient getInternalApiClient( )  {
        log.debug( "Retrieving license service adapter with timeout {} and base path {}.", licenseServiceApiClientTimeoutMillis, licenseServBaseUri );

        // newBuilder keeps the interceptors and settings already on this OkHttpClient and changes
        // only the three timeouts.
        final ApiClient apiClient = traceableHttpClientFactory.getTraceableOpsManagerApiClient();
        final OkHttpClient.Builder httpClientBuilder = apiClient.getHttpClient().newBuilder()
                .connectTimeout( licenseServiceApiClientTimeoutMillis,  TimeUnit.MILLISECONDS )
                .readTimeout( licenseServiceApiClientTimeoutMillis, TimeUnit.MILLISECONDS )
                .writeTimeout( licenseServiceApiClientTimeoutMillis, TimeUnit.MILLISECONDS );
        // Without this call the rebuilt client would be discarded and the factory's original
        // timeouts would stay in effect.
        apiClient.setHttpClient( httpClientBuilder.build() );
        // The base path is set after the factory has configured the client, so the property always
        // wins.
        apiClient.setBasePath( licenseServBaseUri );
        return apiClient;
    }

    @Override
    public boolean isLicenseKeyValid( LicenseKey.ProductTypeEnum productType, String licenseKeyStr,
                                      LicenseKey.LicenseKeyTypeEnum licenseKeyType ) throws ApiException
    {
        try
        {
            // The server filters by product type and key type, using the enums' toString values;
            // the key string itself is compared locally below.
            List<LicenseKey> licenseKeys = getLicenses( productType.toString(), licenseKeyType.toString() );

            // A key counts only if it matches exactly, case included, and its status is not
            // EXPIRED. For example, a matching key with status EXPIRED gives a count of 0 and the
            // method returns false. Strings.CS.equals is null-safe, so a null input matches only
            // keys with a null key.
            long matchingLicense = licenseKeys.stream().filter( licenseKey ->
                    Strings.CS.equals( licenseKeyStr, licenseKey.getKey() ) && !licenseKey.getLicenseKeyStatus()
                            .equals( LicenseKey.LicenseKeyStatusEnum.EXPIRED ) ).count();

            return matchingLicense > 0;
        } catch ( ApiException e )
        {
            log.error( "License Key validation failed:", e );
            // Rethrown after logging, so callers can tell a service failure apart from a key that
            // is not valid.
            throw e;
        }
    }

    @Override
    public boolean isAppliedEsxiLicenseValid( UUID esxiId, List<String> licenseFeaturesToCheck )
    {
        try
        {
            final HostLicenseKeyValidationSpec hostLicenseKeyValidationSpec = new HostLicenseKeyValidationSpec();
            hostLicenseKeyValidationSpec.setHostId( esxiId );
            hostLicenseKeyValidationSpec.setLicenseFeatures( licenseFeaturesToCheck );

            final Validation esxiLicenseValidation = getInternalLicensingApi()
                    .validateEsxiAppliedLicense( hostLicenseKeyValidationSpec );
            log.debug( "Validation for ESXi {} license returned: {}", esxiId, esxiLicenseValidation );

            // Only the exact result status "SUCCEEDED" counts as valid; any other status, or a
            // null status, returns false.
            return "SUCCEEDED".equals( esxiLicenseValidation.getResultStatus() );
        }
        catch ( ApiException e )
        {
            log.error( "Exception thrown when validating applied license for {}", esxiId, e );
            // A failed validation call is reported the same way as an invalid license.
            return false;
        }
    }

    @Override
    public LicenseKey validateLicenseKey( LicenseKey licenseKey )
    {
        try
        {
            final LicensingApi licensingApi = getInternalLicensingApi();
            // Returns the key object built from the service response; on ApiException the caller
            // gets null.
            return licensingApi.validateLicenseKeyAndPopulateAttributes( licenseKey );
        }
        catch ( ApiException e )
        {
            log.error( "License Key validation failed:", e );
            return null;
        }
    }

    private List<LicenseKey> getLicenses( String productType, String licenseKeyType ) throws ApiException
    {
        // Each single value is wrapped in a one-element list, and the status and remaining filters
        // are null.
        return getInternalLicensingApi().getLicenseKeys( Arrays.asList( productType ), null,
                                               Arrays.asList( licenseKeyType ),
                                               null, null, null
        );
    }

    private LicensingApi getInternalLicensingApi( )
    {
        // Nothing is cached, so each call builds and configures a new LicensingApi.
        return new LicensingApi( getInternalApiClient() );
    }

    @Override
    public List<LicenseKey> getLicenseKeys( List<String> productType, List<String> licenseKeyStatus, List<String> licenseKeyType,
                                            String domainId )
            throws ApiException
    {
        try {
            LicensingApi licensingApi = getInternalLicensingApi();
            // A null domainId means no domain filter. A non-UUID string makes UUID.fromString
            // throw IllegalArgumentException, which this catch does not handle.
            return  licensingApi.getLicenseKeys( productType, licenseKeyStatus, licenseKeyType, null,
                                           domainId == null ? null : UUID.fromString(domainId), null );
        } catch (ApiException e) {
            // Only the message is logged before rethrowing; the stack trace goes to the caller.
            log.error("failed to get LicenseKeys: {}", e.getMessage());
            throw e;
        }
    }

    private LicensingInfo getDomainLicensingInfo( String domainId, List<LicensingInfo> allLicensingInfo )
    {
        Optional<LicensingInfo> domainLicensingInfo = null;
        // Matches resource type "DOMAIN" and the resource id without regard to case, taking the
        // first match. For example, domainId "ABC" finds a record whose id is "abc".
        domainLicensingInfo = allLicensingInfo.stream().filter( licensingInfo -> licensingInfo.getResourceType()
                .equalsIgnoreCase( "DOMAIN" ) &&
                licensingInfo.getResourceId().equalsIgnoreCase( domainId ) ).findFirst();
        if ( domainLicensingInfo.isPresent() )
        {
            return domainLicensingInfo.get();
        }
        log.debug ( "Could not find licensing info for domain {}", domainId);
        // A missing domain is returned as null, not thrown.
        return null;
    }

    @Override
    public LicensingInfo getSystemLicensingInfo(  )
    {
        try
        {
            // The system record is built locally. Any failure, including the RuntimeException from
            // getSystemId, becomes SddcManagerServicesIsException with
            // FAILED_TO_GET_LICENSING_INFO.
            return populateLicensingInfo( "SYSTEM", getSystemId() );
        } catch (
                Exception e
        )
        {
            log.error( String.format("Failed to get licensing state %n%s", e.getMessage()) );
            throw new SddcManagerServicesIsException(
                    SddcManagerIsErrorCodes.FAILED_TO_GET_LICENSING_INFO, e
            );
        }
    }

    @Override
    public LicensingInfo getLicensingInfo( String domainId ) throws SddcManagerServicesIsException
    {
        // The public entry point always passes false, so inventory is always queried first.
        return getLicensingInfo( domainId, false );
    }

    private LicensingInfo getLicensingInfo( String domainId, boolean createManagementDomain ) throws SddcManagerServicesIsException
    {
        log.debug( "Get licensing info for {}", StringUtils.isBlank( domainId ) ? "SYSTEM" : "domain " + domainId );
        try
        {
            LicensingInfo licensingInfo = null;
            // Always create system licensing info for the management domain creation
            if ( BooleanUtils.isTrue( createManagementDomain ) && StringUtils.isEmpty( domainId ) )
            {
                licensingInfo = getSystemLicensingInfo();
            }
            else
            {
                // Every domain record plus the system record is built before branching, so an
                // inventory failure here fails the request even when the system record is the one
                // returned.
                List<LicensingInfo> allLicensingInfo = getAllLicensingInfo();
                // A whitespace-only id such as " " is not empty, so it fails the check above,
                // comes here, is blank, and ends in the system branch.
                if ( StringUtils.isNotBlank( domainId ) )
                {
                    licensingInfo = getDomainLicensingInfo( domainId, allLicensingInfo );
                }
                else
                {
                    // If this call fails, its SddcManagerServicesIsException is caught by the
                    // catch below and wrapped again with the same error code.
                    licensingInfo = getSystemLicensingInfo();
                }
            }

            log.debug( "Obtained licensing info: {}", licensingInfo );
            return licensingInfo;
        } catch (
                Exception e
        )
        {
            log.error( String.format("Failed to get licensing info: %s", e.getMessage()) );
            throw new SddcManagerServicesIsException(
                    SddcManagerIsErrorCodes.FAILED_TO_GET_LICENSING_INFO, e
            );
        }
    }

    private List<LicensingInfo> getAllLicensingInfo(  )
    {
        // If inventory returns null, the list holds only the system record.
        List<Domain> domains = inventoryServiceAdapter.getDomainsData();
        List<LicensingInfo> licensingInfos = new ArrayList<>();
        if ( null != domains )
        {
            // Adds one DOMAIN record per domain id, in inventory order, ahead of the SYSTEM
            // record.
            licensingInfos.addAll( domains.stream().map( domain -> populateLicensingInfo( "DOMAIN", domain.getId() ) ).toList());
        }
        // The system record always goes last; a failure in getSystemId propagates as a
        // RuntimeException.
        licensingInfos.add( populateLicensingInfo( "SYSTEM", getSystemId() ) );
        return licensingInfos;
    }

    /**
     * Retrieves the system id.
     *
     * @return the system id
     */
    String getSystemId(  )
    {
        try {
            // Wraps any exception, checked ones included, in an unchecked RuntimeException, so
            // callers need no throws clause; their catch(Exception) blocks handle it.
            return commonsServicesSdkClient.getSystemApi().getSystemConfiguration().getId();
        } catch ( Exception e) {
            throw new RuntimeException(e);
        }
    }

    private LicensingInfo populateLicensingInfo( String resourceType, String resourceId )
    {
        LicensingInfo licensingInfo = new LicensingInfo();
        // All values are fixed and no remote call is made, so every resource reports perpetual
        // mode, unsubscribed status and not registered.
        licensingInfo.setLicensingMode( "PERPETUAL" );
        licensingInfo.setResourceId( resourceId );
        licensingInfo.setResourceType( resourceType );
        licensingInfo.setSubscriptionStatus( "UNSUBSCRIBED" );
        licensingInfo.setIsRegistered( false );
        return licensingInfo;
    }
}
