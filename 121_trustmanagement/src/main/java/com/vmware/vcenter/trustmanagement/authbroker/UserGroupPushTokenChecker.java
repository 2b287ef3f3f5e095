package com.vmware.vcenter.trustmanagement.authbroker;

import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.settings.NamespacesTypes;
import com.vmware.vcenter.trustmanagement.util.VimClient;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClient;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.net.URI;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class that checks for expiring WS1-B User and Group push sync tokens. If a sync token is expiring, this class
 * will post an expiration event in vCenter.
 */
class UserGroupPushTokenChecker {
    private static final Log log =
            LogFactory.getLog(UserGroupPushTokenChecker.class);

    private VapiClient vapiClient;
    private BrokerAccess brokerAccess;

    /**
     * Produces "usr_grp_push_token_data_%s". The remaining %s is filled with a regex group that
     * captures the tenant name.
     */
    private static final String ugpNameSpacePatternString =
            String.format("%s_%s", "usr_grp_push_token_data",
                    "%s");

    /**
     * Produces "%s_exp_slot_1". Only slot 1 expiry dates are checked for expiry warnings.
     */
    private static final String tokenExpiryDatePatternString =
            String.format("%s_exp_slot_%d", "%s", 1);

    private static final String EVENT_ID =
            "com.vmware.trustmanagement.WS1SyncTokenExpiry";

    private static final String EXPIRY_KEY =
            "exp";

    private static final String USERNAME =
            "VMware Trustmanagement Service";

    /*
     * Default expiry threshold set to 90 days
     */
    private static long TOKEN_EXPIRY_THRESHOLD = 90L;

    public UserGroupPushTokenChecker(VapiClient vapiClient, BrokerAccess brokerAccess) {
        this.vapiClient = vapiClient;
        this.brokerAccess = brokerAccess;
    }

    /**
     * The check does nothing unless the WS1 integration feature switch is on.
     */
    public void checkUserGroupPushTokens()  {
        if (!FeatureState.getVCSA_WS1_INTEGRATION()) {
            return;
        }

        log.info("Checking WS1-B User/Group push sync tokens");

        // Used for parsing token expiry date strings, and getting current date
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // A single timestamp is taken here so every token in this pass is compared against the
        // same moment.
        LocalDateTime now = LocalDateTime.now();

        // Get a list of all the namespaces in the setup service key value store
        List<String> nameSpaces = getSettingsStoreNamespaceList();

        // Declare a bunch of regex patterns for grouping the different namespaces
        Pattern ugpNamespacePattern = Pattern.compile(String.format(ugpNameSpacePatternString, "(.+?)$"));
        // Matches keys of the form "<clientId>_revoke_on_slot_2", capturing the client id. find()
        // is unanchored, so any text before the suffix becomes part of the client id.
        Pattern tokenRevokePattern = Pattern.compile(String.format("%s_revoke_on_slot_2", "(.+?)"));
        Pattern tokenExpiryDatePattern = Pattern.compile(String.format(tokenExpiryDatePatternString, "(.+?)"));

        // For each namespace in the setup service which is regarding WS1 User/Group sync integration...
        for (String nameSpace : nameSpaces) {
            Matcher ugpMatcher = ugpNamespacePattern.matcher(nameSpace);

            // Namespaces that do not belong to User/Group push sync are skipped.
            if (!ugpMatcher.find()) {
                continue;
            }

            // Get the tenant for the namespace
            String tenantName = ugpMatcher.group(1);

            // Get all tokens for this namespace
            Map<String, String> tokenInfoMap = getTokenInfoFromStore(nameSpace);

            /* For each token entry in the key value store under this tenant namespace:
             * Check if it is an active expiring token, otherwise if it is a slot 2 token,
             * check if it needs to be revoked. If so, revoke it and persist the change.
             */
            for (Map.Entry<String, String> tokenEntry : tokenInfoMap.entrySet()) {
                // Both matchers test the same key, but the key suffixes differ, so at most one of
                // the two branches below handles a given entry.
                Matcher revokeMatcher = tokenRevokePattern.matcher(tokenEntry.getKey());
                Matcher tokenExpiryMatcher = tokenExpiryDatePattern.matcher(tokenEntry.getKey());

                if (tokenExpiryMatcher.find()) {
                    // for some sync client id
                    String syncClientId = tokenExpiryMatcher.group(1);
                    log.info(String.format("active token found for tenant %s and client %s", tenantName, syncClientId));
                    // date expiry time of token
                    String tokenExpiryDate = tokenEntry.getValue();

                    // check if expiry date is within warning threshold and throw alarm
                    LocalDateTime expiryDate = LocalDateTime.parse(tokenExpiryDate, dateFormatter);
                    // ChronoUnit.DAYS counts only whole days, so 6 days and 23 hours gives 6. A
                    // token that has already expired gives a negative count, which still falls
                    // under the threshold.
                    long daysTillExpiry = now.until(expiryDate, ChronoUnit.DAYS);

                    // default expiry threshold is 90 days
                    if (daysTillExpiry <= TOKEN_EXPIRY_THRESHOLD) {
                        log.info( String.format("active token is about to expire in %d days", daysTillExpiry));
                        triggerExpiryWarning(daysTillExpiry, syncClientId);
                    } else {
                        log.info(String.format("active token is NOT within expiry warning threshold, expires in %d days", daysTillExpiry));
                    }
                }

                //First check to see if tokenEntry matches the regex for a secondary token. If not, we can continue without doing anything.
                if (revokeMatcher.find()) {
                    //Get the client id from the matched revoke secondary token desc
                    String clientId = revokeMatcher.group(1);
                    log.info(String.format("slot 2 token found for %s tenant and client %s", tenantName, clientId));

                    String tokenRevokeDate = tokenEntry.getValue();
                    // If there is no revoke entry in the key value store, then again, we can skip this secondary token
                    if (tokenRevokeDate!=null) {
                        //The only thing left to do is see if the token is due for revocation.
                        LocalDateTime revokeDate = LocalDateTime.parse(tokenRevokeDate, dateFormatter);
                        if (now.isAfter(revokeDate)) {
                            log.info("slot 2 token past revoke date");

                            // If it is past the date it should be revoked on, go ahead and revoke it.
                            String tokenJTI = tokenInfoMap.get(String.format("%s_jti_slot_%d", clientId, 2));
                            try {
                                // The store entries are cleared only after the broker revocation
                                // succeeds. If a BrokerException is thrown, the entries stay in
                                // place and the revocation is attempted again on the next run.
                                brokerAccess.revokeToken(tenantName, tokenJTI, true);
                                removeSecondaryTokenAndPersist(nameSpace, clientId, tokenInfoMap);
                            } catch (BrokerException ex) {
                                log.error("error while revoking token", ex);
                            }
                            // Skips the "not due" log below, because this token has just been
                            // handled.
                            continue;
                        }
                        log.info(String.format("slot 2 token not due for revocation, will be revoked on %s", tokenRevokeDate));
                    }
                }
            }
        }
    }

    /**
     * Fetches all the tokens with details from a specific namespace in the key value store
     * @param nameSpace the namespace to read the tokens from
     * @return a map of all the tokens for a specific namespace
     */
    private Map<String, String> getTokenInfoFromStore(String nameSpace) {
        // An empty map is returned if reading fails, so that namespace is simply skipped in this
        // pass.
        Map<String, String> tokenInfoMap = new HashMap<>();
        try {
            tokenInfoMap = vapiClient.doHVCSettingsGetItems(nameSpace);
            log.debug(String.format("fetched namespace with %d entries", tokenInfoMap.size()));
        } catch (Exception ex) {
            log.error("Failed to read token info from settings store", ex);
        }
        return tokenInfoMap;
    }

    /**
     * Gets a list of all the namespaces currently in the key value store
     * @return a list of all the namespaces in the key value store
     */
    private List<String> getSettingsStoreNamespaceList() {
        // If listing fails, the list stays empty and the whole check does nothing.
        List<NamespacesTypes.Info> nameSpaceInfos = new ArrayList<>();
        List<String> nameSpaces = new ArrayList<>();

        try {
            nameSpaceInfos = vapiClient.doHVCSettingsGetAllNameSpaces();
        } catch (Exception ex) {
            log.warn("Failed to read from HVC Settings Store", ex);
        }
        for (NamespacesTypes.Info ns : nameSpaceInfos) {
            nameSpaces.add(ns.getName());
        }
        log.info(String.format("returned %s namespaces", nameSpaces.size()));
        return nameSpaces;
    }

    /**
     * Removes the slot 2 entry associated with clientId and persists the change in the key value store
     * @param nameSpace the namespace where the slot 2 token resides
     * @param clientId the client id associated with this slot 2 token
     * @param tokenInfoMap the map of all the tokens in the key value store for this namespace
     */
    private void removeSecondaryTokenAndPersist(String nameSpace, String clientId, Map<String, String> tokenInfoMap) {
        log.info(String.format("removing slot 2 token from %s", nameSpace));
        // These key formats must match the ones used by the patterns in checkUserGroupPushTokens.
        String s2_jti_key = String.format("%s_jti_slot_%d", clientId, 2);
        String s2_revoke_on_key = String.format("%s_revoke_on_slot_2", clientId);
        // Both slot 2 entries are set to null in the same map that was read from the store, and
        // then the whole map is written back to the namespace.
        tokenInfoMap.put(s2_jti_key, null);
        tokenInfoMap.put(s2_revoke_on_key, null);
        try {
            vapiClient.doHVCSettingsStoreItems(nameSpace, tokenInfoMap);
            log.info(String.format("persisted %s namespace", nameSpace));
        } catch (Exception ex) {
            // A failure here is logged and not rethrown, so the caller continues with the
            // remaining entries.
            log.error(String.format("error persisting %s namespace", nameSpace));
        }
    }

    /**
     * Get the tenant type from a string
     * @param tenant the string to get the tenant type from
     * @return the tenant type
     * @throws BrokerException if the string does not contain a known tenant type
     */
    private static ProvidersTypes.TenantType getTenantFromString(String tenant) throws BrokerException {
        // The tenant name is upper-cased before valueOf, so a stored name such as "customer" maps
        // to CUSTOMER.
        ProvidersTypes.TenantType tenantType = ProvidersTypes.TenantType.valueOf(tenant.toUpperCase());
        // A name that resolves to an unknown enum value is rejected with a BrokerException, which
        // the caller catches.
        if (tenantType.isUnknown()) {
            throw new BrokerException(String.format("Unknown tenant type: %s", tenant));
        }
        return tenantType;
    }

    /**
     * Get the IDP name associated with a sync client ID in the key value store
     * @param syncClientId the sync client ID
     * @return the IDP name associated with the sync client ID
     */
    private String getIdpNameFromSyncClientId(String syncClientId) {
        String idpName = null;
        Map<String, String> settings;

        try {
            // Sync client ids are kept in the "ws1" namespace, keyed by IDP id and tenant.
            settings = vapiClient.doHVCSettingsGetItems("ws1");
        } catch (Exception ex) {
            log.error("Failed to read from HVC Settings Store", ex);
            return null;
        }

        // Declare a regex pattern for grouping the different setting keys
        Pattern idpIdPattern = Pattern.compile(String.format("%s_%s_syncClientId", "(.+?)", "(.+?)"));

        String idpId = null;
        String tenantName = null;
        for (Map.Entry<String, String> settingEntry : settings.entrySet()) {
            Matcher matcher = idpIdPattern.matcher(settingEntry.getKey());

            if (!matcher.find()) {
                continue;
            }

            // Extract the idp id and check it is not null or empty
            idpId = matcher.group(1);
            if (idpId == null || idpId.isEmpty()) {
                log.warn(String.format(
                        "Failed to match IDP ID group in string %s for pattern %s",
                        settingEntry.getKey(), idpIdPattern));
                continue;
            }

            // Extract the tenant name and check it is not null or empty
            tenantName = matcher.group(2);
            if (tenantName == null || tenantName.isEmpty()) {
                log.warn(String.format(
                        "Failed to match tenant group in string %s for pattern %s",
                        settingEntry.getKey(), idpIdPattern));
                continue;
            }

            // Check if the sync client ID in the key value store is not null or empty
            if (settingEntry.getValue() == null || settingEntry.getValue().isEmpty()) {
                log.warn(String.format(
                        "The sync client ID associated with identity provider ID %s is null or missing",
                        idpId));
                continue;
            }

            // If the sync client ID associated with the IDP is matching with the passed sync client ID
            if (settingEntry.getValue().equals(syncClientId)) {
                try {
                    // Prepare for a broker access -- first create a client for this tenant with the VIEW_IDP capability and get its token
                    ProvidersTypes.Oauth2ClientCreateSpec createSpec =
                            new ProvidersTypes.Oauth2ClientCreateSpec.Builder(Collections.singleton(ProvidersTypes.Capability.VIEW_IDP))
                                    .setTenantType(getTenantFromString(tenantName)).build();
                    ProvidersTypes.Oauth2ClientInfo clientInfo = brokerAccess.createClient(createSpec);

                    // Only the first host returned for the client is used.
                    URI host = clientInfo.getHosts().get(0);
                    String accessToken = clientInfo.getOauth2BearerToken().getBearerJwtToken();

                    BrokerClient brokerClient = new BrokerClient(host.getHost(),
                            host.getPort(), tenantName);
                    IdentityProviderConfig idpConfig = brokerClient.getIdentityProvider(accessToken, idpId);

                    // Return the idp name if valid, else return null
                    if (idpConfig != null) {
                        idpName = idpConfig.getIdpName();
                        return idpName;
                    }

                    log.warn(String.format(
                            "No identity provider associated with ID %s on host %s, tenant %s",
                            idpId, host, tenantName));
                    return null;
                } catch( Exception ex ) {
                    log.warn(String.format("Failed to retrieve IDP name associated with IDP ID %s for User/Group sync token expiry alarm", idpId), ex);
                    return null;
                }
            }
        }
        // Reached only when no entry matched, so the result is null.
        return idpName;
    }

    /**
     * Posts a WS1 User/Group sync token expiry event if it falls in the predefined threshold
     * @param expiresIn number of days to expiry
     * @param syncClientId the sync client ID associated with the User/Group sync token
     */
    private void triggerExpiryWarning(long expiresIn, String syncClientId) {
        // Posting schedule: on day 90, then on each multiple of 7 below it (84, 77, … 7), then
        // every day under 7, including 0 and negative values once the token has expired. For
        // example, 63 posts an event and 60 does not. Since the check runs with a threshold of 90,
        // days above 90 never reach this method.
        if((expiresIn >= 7 && expiresIn < 90 && expiresIn % 7 == 0) || expiresIn == 90 || expiresIn < 7) { // post weekly from 90 days to expiry, daily in the last week
            log.debug("Posting WS1 User/Group sync token expiry event");

            String idpName = getIdpNameFromSyncClientId(syncClientId);
            // Without an IDP name there is nothing to put in the event description, so nothing is
            // posted.
            if (idpName == null) {
                log.info(String.format("Unable to find IDP name associated with User/Group sync client ID %s. Skipping post User/Group sync token expiry event", syncClientId));
                return;
            }

            String eventDescription = String.format("User/Group sync token for identity provider %s is going to expire in %d days. Please renew the token " +
                    "by navigating to the Identity Provider configuration page.", idpName, expiresIn);

            // try-with-resources closes the VimClient even when posting fails.
            try (VimClient vimClient = new VimClient()) {
                Calendar currentTime = Calendar.getInstance();

                EventEx event = new EventExImpl();
                event.setUserName(USERNAME);
                event.setCreatedTime(currentTime);
                event.setEventTypeId(EVENT_ID);
                event.setSeverity("warning");
                // The event text is passed as a single "description" argument.
                event.setArguments(new KeyAnyValue[]{ServiceUtil.createKeyAnyValue("description", eventDescription)});

                vimClient.postEvent(event);
            } catch (Exception ex) {
                log.error("Failed to post WS1 User/Group sync token expiry event", ex);
            }
        }
    }
}
