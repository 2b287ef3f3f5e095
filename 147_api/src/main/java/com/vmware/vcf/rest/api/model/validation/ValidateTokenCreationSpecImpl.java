/*
 * Checks that a token request uses exactly one way to authenticate: a username with a password, a
 * SAML token, an API key, an ID token or a JWT. The first option found in that order decides the
 * branch. Each other credential present in that branch adds its message key to a shared buffer.
 * When the result is false, all collected keys go out as one violation in place of the default
 * one.
 */
package com.vmware.vcf.rest.api.model.validation;

import com.vmware.vcf.rest.api.model.v1.security.TokenCreationSpec;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates TokenCreationSpec tags to ensure only one of the authentication options is set.
 *
 */
@Slf4j
public class ValidateTokenCreationSpecImpl implements ConstraintValidator<ValidateTokenCreationSpec, TokenCreationSpec> {

    @Override
    public boolean isValid(TokenCreationSpec value, ConstraintValidatorContext context) {
        // Stays false unless a branch finds its primary credential, so an empty request fails.
        boolean isValid = false;
        StringBuilder message = new StringBuilder();

        // Both username and password must be non-empty to pick this branch; one without the other
        // falls through to the token checks.
        if (StringUtils.isNotEmpty(value.getUsername()) && StringUtils.isNotEmpty(value.getPassword())) {
            isValid = true;
            // Example: a username, a password and a JWT together yield the message
            // "{security.JWT_TOKEN_NOT_EMPTY} " and a failure.
            if (StringUtils.isNotEmpty(value.getSamlToken())) {
                message.append("{security.SAML_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getApiKey())) {
                message.append("{security.ACCESS_KEY_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getIdToken())) {
                message.append("{security.ID_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getJwt())) {
                message.append("{security.JWT_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
        } else if (StringUtils.isNotEmpty(value.getSamlToken())) {
            // Reached only when the username and password pair is incomplete, so a lone username
            // or password alongside the SAML token is rejected.
            isValid = true;
            if (StringUtils.isNotEmpty(value.getUsername())) {
                message.append("{security.TOKEN_USERNAME_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getPassword())) {
                message.append("{security.TOKEN_PASSWORD_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getApiKey())) {
                message.append("{security.ACCESS_KEY_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getIdToken())) {
                message.append("{security.ID_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getJwt())) {
                message.append("{security.JWT_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
        } else if (StringUtils.isNotEmpty(value.getApiKey())) {
            // Here and in the two branches below, a password or another token beside the chosen
            // one fails the request, while a username alone does not.
            isValid = true;
            if (StringUtils.isNotEmpty(value.getPassword())) {
                message.append("{security.TOKEN_PASSWORD_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getSamlToken())) {
                message.append("{security.SAML_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getIdToken())) {
                message.append("{security.ID_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getJwt())) {
                message.append("{security.JWT_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
        } else if (StringUtils.isNotEmpty(value.getIdToken())) {
            isValid = true;
            if (StringUtils.isNotEmpty(value.getPassword())) {
                message.append("{security.TOKEN_PASSWORD_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getSamlToken())) {
                message.append("{security.SAML_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getApiKey())) {
                message.append("{security.ACCESS_KEY_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getJwt())) {
                message.append("{security.JWT_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
        } else if (StringUtils.isNotEmpty(value.getJwt())) {
            isValid = true;
            if (StringUtils.isNotEmpty(value.getPassword())) {
                message.append("{security.TOKEN_PASSWORD_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getSamlToken())) {
                message.append("{security.SAML_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getApiKey())) {
                message.append("{security.ACCESS_KEY_NOT_EMPTY}").append(" ");
                isValid = false;
            }
            if (StringUtils.isNotEmpty(value.getIdToken())) {
                message.append("{security.ID_TOKEN_NOT_EMPTY}").append(" ");
                isValid = false;
            }
        } else {
            // No credential was chosen, so isValid stays false and each missing half of the
            // username and password pair is reported; for example, a username alone yields only
            // the password-blank key.
            if (StringUtils.isEmpty(value.getUsername())) {
                message.append("{security.TOKEN_USERNAME_BLANK}").append(" ");
            }
            if (StringUtils.isEmpty(value.getPassword())) {
                message.append("{security.TOKEN_PASSWORD_BLANK}").append(" ");
            }
        }

        // Message keys are collected rather than reported one by one, so several conflicts end up
        // in a single violation.
        if (!isValid) {
            log.error("TokenCreationSpec validation failed due to {}", message);
            context.disableDefaultConstraintViolation();
            // The buffer holds brace-wrapped keys separated by spaces and is left unescaped, so
            // the interpolator resolves each key to its text.
            context.buildConstraintViolationWithTemplate(message.toString()).addConstraintViolation();
        }
        return isValid;
    }
}
