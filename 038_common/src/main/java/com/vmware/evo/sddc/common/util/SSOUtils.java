/*
 * Generates passwords that satisfy an SSO domain's local password policy, reading the policy
 * through an admin client obtained from SSOEntityService. The three-argument entry point takes the
 * domain from the part of the username after '@', logs in, builds the password and disposes the
 * client in a finally block. Any failure is turned into PscException.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.services.psc.exception.PscException;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;
import com.vmware.vim.sso.admin.PasswordFormat;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SSOUtils {

    @Autowired
    protected SSOEntityService ssoEntityService;

    private static final String DELIMITER = "@";

    /**
     * Create a SSO compliant password using the SSO local password policy
     *
     * @return password
     */
    public String generateSSOCompliantPassword(AdminClient adminClient) throws NotAuthenticatedException {
        // Length starts at 20 and is pulled into the policy range: min 8 and max 16 give 16, min
        // 25 and max 64 give 25, and min 8 and max 64 keep 20.
        int defaultLength=20;
        PasswordFormat passwordFormat = adminClient.getPasswordPolicyConfigurator().getLocalPasswordPolicy().getPasswordFormat();

        int minLength = passwordFormat.getLengthRestriction().getMinLength();
        int maxLength = passwordFormat.getLengthRestriction().getMaxLength();
        if (maxLength < defaultLength) {
            defaultLength = maxLength;
        } else if (minLength > defaultLength) {
            defaultLength = minLength;
        }
        // Each character class count is raised to at least 1 even when the policy asks for none,
        // so the generator is always asked for at least one of each kind.
        int upper = passwordFormat.getAlphabeticRestriction().getMinUppercaseCount();
        if (upper < 1) {
            upper = 1;
        }
        int lower = passwordFormat.getAlphabeticRestriction().getMinLowercaseCount();
        if (lower < 1) {
            lower = 1;
        }
        int numeric = passwordFormat.getMinNumericCount();
        if (numeric < 1) {
            numeric = 1;
        }
        int special = passwordFormat.getMinSpecialCharCount();
        if (special < 1) {
            special = 1;
        }
        // Identical adjacent characters are capped at 3 even when the policy allows more; a lower
        // policy value is kept as is.
        int consecutive = passwordFormat.getMaxIdenticalAdjacentCharacters();
        if (consecutive > 3) {
            consecutive = 3;
        }

        log.debug("Generating SSO compliant password with length: {}, uppercase: {}, lowercase: {}, numeric: {}, special chars: {}, max consecutive characters: {}", defaultLength, upper, lower, numeric, special, consecutive);

        return PasswordGenerator.generatePassword(defaultLength, special, numeric, upper, lower, PasswordGenerator.KEYBOARD_SPECIAL_CHARS, consecutive);
    }

    public String generateSSOCompliantPassword(String fqdn, String username, String password) {
        log.debug("Connect to Admin client using user {} to endpoint {}", username, fqdn);
        AdminClient adminClient = null;
        try {
            adminClient = createAdminClient(fqdn, username, password);
            return generateSSOCompliantPassword(adminClient);
        } catch (Exception e) {
            throw new PscException("Unable to generate SSO compliant password", e);
        }finally {
            clearAdminClient(adminClient);
        }
    }

    /**
     * Login problems from SSOEntityService arrive as PscException or
     * AuthenticationFailedException, and the caller wraps them.
     */
    private AdminClient createAdminClient(String ipAddress, String username, String password)
            throws IllegalStateException {

        return ssoEntityService.createAdminClient(ipAddress, username, password, getDomainFromUserName(username));
    }


    /**
     * Dispose errors are only logged, so they cannot hide the caller's result or exception.
     */
    private void clearAdminClient(AdminClient adminClient) {
        try {
            if (adminClient != null) {
                adminClient.dispose();
            }
        } catch (Exception e) {
            log.warn("Error while clearing adminClient");
        }
    }

    private String getDomainFromUserName(String username) {
        return StringUtils.substringAfter(username, DELIMITER);
    }
}
