/*
 * Fills a caller-supplied map that links dotted canonical structure names to the StructType
 * definitions describing them, for structures of the authentication, OAuth and trust interfaces.
 * The public method runs a fixed sequence of registrations, and each one goes through the private
 * add helper, which refuses to overwrite a key. The map is changed in place and nothing is
 * returned, so the caller owns the map and chooses its implementation and thread-safety. add
 * checks against everything already in the map, including entries that were there before the call,
 * so populating the same map a second time fails on the very first name.
 */
package com.vmware.esx.authentication.util;

import com.vmware.esx.authentication.ApiClientsDefinitions;
import com.vmware.esx.authentication.ClientProfilesDefinitions;
import com.vmware.esx.authentication.StructDefinitions;
import com.vmware.esx.authentication.TokenDefinitions;
import com.vmware.esx.authentication.oauth.IntrospectionDefinitions;
import com.vmware.esx.authentication.trust.HostGroupsDefinitions;
import com.vmware.esx.authentication.trust.PhysicalPresenceTokenIssuersDefinitions;
import com.vmware.esx.authentication.trust.SecurityDomainTransferDefinitions;
import com.vmware.esx.authentication.trust.SecurityTokenIssuersDefinitions;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

/**
 * Utility class to extract canonical name to {@link StructType} map
 * from all interfaces
 */
final public class StructTypeUtil {

    /**
     * This method is used to populate a map of canonical name to {@link StructType}
     * for all {@link StructType}s from all interfaces.
     *
     * @param structCanonicalNameToType map to populate
     */
    public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> structCanonicalNameToType) {
        Validate.notNull(structCanonicalNameToType);

        // The two root-package structures come first. Keys are full dotted canonical names, so
        // this json_web_key/x509_cert_chain pair cannot clash with same-named structures of the
        // nested interfaces registered further down.
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.json_web_key",
                StructDefinitions.jsonWebKey);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.x509_cert_chain",
                StructDefinitions.x509CertChain);

        // Each group of calls takes its StructType constants from the Definitions class of one
        // interface. In every entry here, the key's last segment is the snake_case form of the
        // constant's name; for example, createSpec becomes create_spec. A new structure therefore
        // needs both a matching key string and the constant.
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.already_exists_info",
                ApiClientsDefinitions.alreadyExistsInfo);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.create_spec",
                ApiClientsDefinitions.createSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.info",
                ApiClientsDefinitions.info);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.create_result",
                ApiClientsDefinitions.createResult);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.filter_spec",
                ApiClientsDefinitions.filterSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.summary",
                ApiClientsDefinitions.summary);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.api_clients.list_result",
                ApiClientsDefinitions.listResult);

        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.filter_spec",
                ClientProfilesDefinitions.filterSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.access_grant",
                ClientProfilesDefinitions.accessGrant);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.subject",
                ClientProfilesDefinitions.subject);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.summary",
                ClientProfilesDefinitions.summary);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.info",
                ClientProfilesDefinitions.info);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.create_spec",
                ClientProfilesDefinitions.createSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.client_profiles.update_spec",
                ClientProfilesDefinitions.updateSpec);

        // TokenDefinitions here is the imported com.vmware.esx.authentication.TokenDefinitions,
        // matching the token.token_info key.
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.token.token_info",
                TokenDefinitions.tokenInfo);

        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.oauth.introspection.introspection_result",
                IntrospectionDefinitions.introspectionResult);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.oauth.introspection.introspection_spec",
                IntrospectionDefinitions.introspectionSpec);

        // The simple name TokenDefinitions is already bound by the import to the authentication
        // package's class, so the OAuth class of the same name has to be written fully qualified.
        // Its key carries the oauth.token segment, which keeps it apart from the token.token_info
        // entry above.
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.oauth.token.issue_spec",
                com.vmware.esx.authentication.oauth.TokenDefinitions.issueSpec);

        // The trust interfaces follow, each under its own trust.<interface> key prefix.
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.host_groups.create_spec",
                HostGroupsDefinitions.createSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.host_groups.list_result",
                HostGroupsDefinitions.listResult);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.host_groups.info",
                HostGroupsDefinitions.info);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.host_groups.update_spec",
                HostGroupsDefinitions.updateSpec);

        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.physical_presence_token_issuers.create_spec",
                PhysicalPresenceTokenIssuersDefinitions.createSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.physical_presence_token_issuers.create_result",
                PhysicalPresenceTokenIssuersDefinitions.createResult);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.physical_presence_token_issuers.update_spec",
                PhysicalPresenceTokenIssuersDefinitions.updateSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.physical_presence_token_issuers.update_result",
                PhysicalPresenceTokenIssuersDefinitions.updateResult);

        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_domain_transfer.composite_data",
                SecurityDomainTransferDefinitions.compositeData);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_domain_transfer.apply_result",
                SecurityDomainTransferDefinitions.applyResult);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_domain_transfer.apply_spec",
                SecurityDomainTransferDefinitions.applySpec);

        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.openid_provider_client_spec",
                SecurityTokenIssuersDefinitions.openidProviderClientSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.openid_provider_client_info",
                SecurityTokenIssuersDefinitions.openidProviderClientInfo);
        // Same constant name as the root-level x509CertChain, but a different Definitions class
        // and key. Both entries coexist because the key includes security_token_issuers.
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.x509_cert_chain",
                SecurityTokenIssuersDefinitions.x509CertChain);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.issuer_already_exists_info",
                SecurityTokenIssuersDefinitions.issuerAlreadyExistsInfo);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.info",
                SecurityTokenIssuersDefinitions.info);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.summary",
                SecurityTokenIssuersDefinitions.summary);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.create_spec",
                SecurityTokenIssuersDefinitions.createSpec);
        add(structCanonicalNameToType,
                "com.vmware.esx.authentication.trust.security_token_issuers.update_spec",
                SecurityTokenIssuersDefinitions.updateSpec);

    }

    /**
     * Inserts one name-to-type pair and rejects any canonical name the map already holds. The
     * check uses containsKey rather than the return value of put, so a key that is present but
     * mapped to null still counts as taken.
     */
    private static void add(Map<String, StructType> structCanonicalNameToType,
            String canonicalName, StructType structType) {
        if (structCanonicalNameToType.containsKey(canonicalName)) {
            // Throwing ends the whole population. Entries added earlier in the same call stay in
            // the map, and the ones after the duplicate are never added, so a caller that catches
            // this is left with a partly filled map.
            throw new IllegalArgumentException("Two structures with the same "
                    + "canonical name detected: " + canonicalName + ". "
                    + "Unable to populate the map.");
        }
        // Reached only for a new name, so no existing mapping is ever replaced.
        structCanonicalNameToType.put(canonicalName, structType);
    }
}
