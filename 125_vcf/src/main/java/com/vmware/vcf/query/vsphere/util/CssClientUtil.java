/*
 * Looks up credentials in the secure credential service for sets of entity ids of one kind: PSC,
 * vCenter, ESXi, HCX or NSX. Each public getter gets the service API from the injected SDK client
 * and returns an empty list if it cannot. Otherwise getCredentials builds a filter string, runs it
 * through the paged query, splitting id sets above 250 into partitions, and logs the outcome. For
 * ESXi and NSX the results are then reduced to one credential per entity id. Query failures are
 * logged and yield an empty list rather than an exception.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential.CredentialTypeEnum;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential.EntityTypeEnum;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential.ServiceTypeEnum;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential.TargetTypeEnum;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PageOfCredential;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.services.clients.CommonsServicesSdkClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Gets credentials from CSS.
 */
@Slf4j
public final class CssClientUtil {

    /**
     * Every log call in this class goes through this wrapper, including the trace-level guard in
     * queryCredentials.
     */
    private static final Logger dlog = new Dlogger(log);

    /** Selects the preferred service credential for ESXi targets. */
    private static final Predicate<Credential> ESXI_SVC_CREDENTIAL_PREDICATE = c ->
            Credential.ServiceTypeEnum.SDDC_MANAGER.equals(c.getServiceType())
                    && Credential.TargetTypeEnum.ESXI.equals(c.getTargetType())
                    || Credential.CredentialTypeEnum.SSH.equals(c.getCredentialType());

    /** Selects the preferred service credential for NSX targets. */
    private static final Predicate<Credential> NSX_SVC_CREDENTIAL_PREDICATE = c ->
            Credential.ServiceTypeEnum.SDDC_MANAGER.equals(c.getServiceType())
                    && Credential.TargetTypeEnum.NSXT_MANAGER.equals(c.getTargetType());

    /**
     * The service API is requested from this client on every getter call; no API instance is
     * cached in this class.
     */
    private final CommonsServicesSdkClient sdkClient;

    public CssClientUtil(CommonsServicesSdkClient sdkClient) {
        this.sdkClient = sdkClient;
    }

    /**
     * Returns null instead of throwing when the SDK client raises URISyntaxException, after a
     * warning; each getter checks for null and returns an empty list.
     */
    private SecureCredentialServiceApi getSecureCredentialServiceApi() {
        SecureCredentialServiceApi result = null;
        try {
            result = this.sdkClient.getSecureCredentialServiceApi();
        } catch (URISyntaxException e) {
            dlog.warn("Unable to load secure credentials service API, no credentials will be loaded", e);
        }
        return result;
    }

    /**
     * Retrieves all Platform Services Controller's (PSC) credentials from CSS
     * for the specified PSC ids.
     */
    public List<Credential> getPscCredentials(Collection<String> pscIds) {
        // PSC lookups filter on the SSO credential type and the ids only; service and target type
        // are left unconstrained.
        SecureCredentialServiceApi cssApi = getSecureCredentialServiceApi();
        if (cssApi == null) {
            return Collections.emptyList();
        }

        return getCredentials(
                cssApi,
                CredentialTypeEnum.SSO,
                null,
                null,
                EntityTypeEnum.PSC,
                pscIds
        );
    }

    /**
     * Retrieves all vCenter's (VC) credentials from CSS for the specified VC ids.
     */
    public List<Credential> getVcCredentials(Collection<String> vcIds) {
        SecureCredentialServiceApi cssApi = getSecureCredentialServiceApi();
        if (cssApi == null) {
            return Collections.emptyList();
        }

        // The results are returned as queried, with no per-entity reduction, so one vCenter id may
        // carry several credentials.
        return getCredentials(
                cssApi,
                null,
                Credential.ServiceTypeEnum.SDDC_MANAGER,
                Credential.TargetTypeEnum.VCENTER,
                Credential.EntityTypeEnum.VCENTER,
                vcIds
        );
    }

    /**
     * Retrieves all ESXi's credentials from CSS for the specified ESXi ids.
     */
    public List<Credential> getEsxiCredentials(Collection<String> esxiIds) {
        SecureCredentialServiceApi cssApi = getSecureCredentialServiceApi();
        if (cssApi == null) {
            return Collections.emptyList();
        }

        // Every credential type is fetched for the ESXi ids, then one is kept per host. Because &&
        // binds tighter than ||, the ESXi predicate accepts either an SDDC manager service
        // credential targeting ESXi or any SSH credential.
        return getServiceCredentialsIfPossible(
                getCredentials(
                        cssApi,
                        null,
                        null,
                        null,
                        EntityTypeEnum.ESXI,
                        esxiIds
                ),
                ESXI_SVC_CREDENTIAL_PREDICATE
        );
    }

    /**
     * Retrieves all HCX's credentials from CSS for the specified HCX ids.
     */
    public List<Credential> getHcxCredentials(Collection<String> hcxIds) {
        SecureCredentialServiceApi cssApi = getSecureCredentialServiceApi();
        if (cssApi == null) {
            return Collections.emptyList();
        }

        return getCredentials(
                cssApi,
                null,
                Credential.ServiceTypeEnum.SDDC_MANAGER,
                Credential.TargetTypeEnum.HCX_MANAGER,
                Credential.EntityTypeEnum.HCX_MANAGER,
                hcxIds
        );
    }

    /**
     * Retrieves all NSX's credentials from CSS for the specified NSX ids.
     */
    public List<Credential> getNsxCredentials(Collection<String> nsxIds) {
        SecureCredentialServiceApi cssApi = getSecureCredentialServiceApi();
        if (cssApi == null) {
            return Collections.emptyList();
        }

        // Only API credentials are fetched before the per-entity reduction with the NSX predicate.
        return getServiceCredentialsIfPossible(
                getCredentials(
                        cssApi,
                        CredentialTypeEnum.API,
                        null,
                        null,
                        EntityTypeEnum.NSXT_MANAGER,
                        nsxIds
                ),
                NSX_SVC_CREDENTIAL_PREDICATE
        );
    }

    /**
     * Collapses the list to one credential per entity id, in order of first appearance. The first
     * credential seen for an id is stored. A later one replaces it only if the stored one is not
     * an SDDC manager service credential and the later one passes the predicate, so a held SDDC
     * manager credential is never displaced. Example for one ESXi host: non-SDDC-manager SSH
     * credentials A and B, then SDDC manager ESXi credential C, give A, then B, then C as the kept
     * value.
     */
    private static List<Credential> getServiceCredentialsIfPossible(
            List<Credential> credentials,
            Predicate<Credential> serviceCredentialPredicate) {
        Map<String, Credential> credentialByEntityId = new LinkedHashMap<>();
        for (Credential credential : credentials) {
            credentialByEntityId.putIfAbsent(credential.getEntityId(), credential);
            // This also runs for a credential just inserted by putIfAbsent; there v is that same
            // credential, so every branch leaves it in place.
            credentialByEntityId.computeIfPresent(credential.getEntityId(), (k, v) -> {
                if (Credential.ServiceTypeEnum.SDDC_MANAGER.equals(v.getServiceType())) {
                    return v;
                } else if (serviceCredentialPredicate.test(credential)) {
                    return credential;
                } else {
                    return v;
                }
            });
        }
        return new ArrayList<>(credentialByEntityId.values());
    }

    /**
     * Checked exceptions from the API call escape undeclared; getCredentials catches them.
     */
    @SneakyThrows
    private static List<Credential> queryCredentials(
            SecureCredentialServiceApi cssApi,
            String credsQuery) {
        List<Credential> results = new ArrayList<>();
        // Pages hold 250 entries each, starting at page 0, and the loop stops once the gathered
        // count reaches the reported total. Example: a total of 600 gives pages 0, 1 and 2 with
        // 250, 250 and 100 entries, and pageNum ends at 3, which the trace message reports as the
        // page count.
        int pageSize = 250;
        int pageNum = 0;
        boolean hasMorePages = true;
        long start = System.currentTimeMillis();
        while (hasMorePages) {
            PageOfCredential page = cssApi.queryPostSystemCredentials(
                    credsQuery,
                    false,
                    pageSize,
                    pageNum,
                    null
            );
            results.addAll(page.getElements());
            hasMorePages = results.size() < page.getPageMetadata().getTotalElements().intValue();
            pageNum++;
        }
        // The end time is only taken when trace output would actually be written.
        if (dlog.isTraceEnabled()) {
            long end = System.currentTimeMillis();
            dlog.trace(
                    "Queried {} credentials in {} page(s) for {} seconds with query: {}",
                    results.size(),
                    pageNum,
                    TimeUnit.MILLISECONDS.toSeconds(end - start),
                    credsQuery
            );
        }
        return results;
    }

    /**
     * The entity type only appears in log messages; the filter sent to the service uses the ids
     * and the credential, service and target types. An empty id set returns without a query. A
     * null one throws inside the try and, like any query failure, is logged and becomes an empty
     * list.
     */
    private static List<Credential> getCredentials(
            SecureCredentialServiceApi cssApi,
            CredentialTypeEnum credentialType,
            ServiceTypeEnum serviceType,
            TargetTypeEnum targetType,
            EntityTypeEnum entityType,
            Collection<String> entityIds) {
        try {
            if (entityIds.isEmpty()) {
                return Collections.emptyList();
            }
            long start = System.currentTimeMillis();
            List<Credential> result;
            // Large id sets are split into partitions, one query per partition
            if (entityIds.size() <= 250) {
                String credsQuery = buildCredentialsSearchQuery(
                        entityIds,
                        credentialType,
                        serviceType,
                        targetType
                );
                result = queryCredentials(cssApi, credsQuery);
            } else {
                result = new ArrayList<>();
                // Results are concatenated in partition order. An exception in any partition
                // discards those already gathered, since the catch returns an empty list.
                List<String> entityIdsList = entityIds.stream().toList();
                for (List<String> ids : InventoryUtil.partitionIds(entityIdsList)) {
                    String credsQuery = buildCredentialsSearchQuery(ids, credentialType, serviceType, targetType);
                    result.addAll(queryCredentials(cssApi, credsQuery));
                }
            }
            long end = System.currentTimeMillis();
            dlog.debug(
                    "Got {} credentials for credential type: {}, service type: {}, target type: {}, entity type: {}, entities: {}, took: {} ms.",
                    result.size(),
                    credentialType,
                    serviceType,
                    targetType,
                    entityType,
                    entityIds.size(),
                    end - start
            );
            return result;
        } catch (Exception e) {
            dlog.error(
                    "Unable to get credentials for credential type: {}, service type: {}, target type: {}, entity type: {}, entity ids: {}",
                    credentialType,
                    serviceType,
                    targetType,
                    entityType,
                    entityIds,
                    e
            );
            return Collections.emptyList();
        }
    }

    /**
     * Adds one clause per non-null argument, each prefixed with a semicolon, then strips the first
     * semicolon. Example: ids a and b with credential type API give
     * entityId=in=(a,b);credentialType==API, using the enum's string form. With no ids and all
     * types null the result is an empty string.
     */
    private static String buildCredentialsSearchQuery(
            Collection<String> entityIds,
            CredentialTypeEnum credentialType,
            ServiceTypeEnum serviceType,
            TargetTypeEnum targetType) {
        StringBuilder sb = new StringBuilder();
        if (entityIds != null && !entityIds.isEmpty()) {
            sb.append(";entityId=in=(").append(String.join(",", entityIds)).append(")");
        }
        if (credentialType != null) {
            sb.append(";credentialType==").append(credentialType);
        }
        if (serviceType != null) {
            sb.append(";serviceType==").append(serviceType);
        }
        if (targetType != null) {
            sb.append(";targetType==").append(targetType);
        }
        if (!sb.isEmpty()) {
            // delete starting semicolon
            sb.delete(0, 1);
        }
        return sb.toString();
    }
}
