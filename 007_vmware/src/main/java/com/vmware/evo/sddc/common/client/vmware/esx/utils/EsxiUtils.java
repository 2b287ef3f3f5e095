package com.vmware.evo.sddc.common.client.vmware.esx.utils;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Chooses a password length that suits the host's password policy and generates a password of that
 * length.
 */
@Slf4j
@Component
public class EsxiUtils {
	private static final int ESX_HARD_MAX_PASSWORD_LENGTH = 128;
	private static final int ESX_DEFAULT_MAX_PASSWORD_LENGTH = 40;

	private static final String NEW_POLICY_KEY = "Security.PasswordQualityControlPwquality";
	private static final String LEGACY_POLICY_KEY = "Security.PasswordQualityControl";

	@Autowired
	private VcManagerFactory vcManagerFactory;

	/**
	 * Opens a session with the given credentials only for the duration of generation.
	 * Try-with-resources closes it even when generation throws.
	 */
	public String generateHostCompliantPassword(final String fqdn, final String username, final String password)	{
		try(VcManagerBase vcManager = vcManagerFactory.createVcManager(fqdn, username, password)) {
			return generateHostCompliantPassword(vcManager);
		} catch (Exception e) {
			throw e;
		}
	}

	public String generateHostCompliantPassword(VcManagerBase hostClient) {
		Validate.notNull(hostClient);
		try {

			VcManagerBase.HostOperator hostOperator = hostClient.getHostOperator();
			// Check if new policy is in effect
			String pwqualityPolicy = null;
			try {
				// A failed lookup is treated the same as an absent policy, so the code falls back
				// to the legacy key instead of failing.
				pwqualityPolicy = hostOperator.getAdvancedOptions(NEW_POLICY_KEY);
			} catch(Exception e) {
				log.debug("New password policy {} not found or not supported", NEW_POLICY_KEY);
			}

			// If the new policy is set and not marked unused, generate a service account password;
			// otherwise fall back to the passwdqc policy
			if(StringUtils.isNotBlank(pwqualityPolicy) && !"UNUSED".equalsIgnoreCase(pwqualityPolicy.trim())) {
				log.debug("New password policy {} in effect: {}", NEW_POLICY_KEY, pwqualityPolicy);
				log.debug("Using new policy - identified length: {}, chars per class: {}", ESX_HARD_MAX_PASSWORD_LENGTH,
					32);
				return PasswordGenerator.generateServiceAccountPassword();
			}

			// Legacy policy is in use
			log.debug("New password policy {} not in effect or unused", NEW_POLICY_KEY);
			String passwdqcPolicy = hostOperator.getAdvancedOptions(LEGACY_POLICY_KEY);
			log.debug("Password policy configured in esxi, {}", passwdqcPolicy);
			// Both defaults apply when the legacy policy is blank, has no min= token, or holds
			// values that are not numbers.
			int minLength = 20;
			int maxLength = ESX_DEFAULT_MAX_PASSWORD_LENGTH;

			if (StringUtils.isNotBlank(passwdqcPolicy) && passwdqcPolicy.contains("min=")) { //otherwise use default min length
				String[] classes = passwdqcPolicy.split(" ");

				for(String cl : classes) {
					if(cl.startsWith("min=")) {
						// The length is read only from a five-value min= list, taking the fifth
						// value. For example, "min=disabled,disabled,disabled,7,7" yields 7, while
						// any other count of values keeps 20.
						String[] policyValues = cl.replaceAll("min=","").split(",");
						if (policyValues.length == 5 && NumberUtils.isCreatable(policyValues[4])) {
							minLength = NumberUtils.toInt(policyValues[4]);
						}

					} else if(cl.startsWith("max=")) {
						String maxVal = cl.replaceAll("max=", "");
						if (NumberUtils.isCreatable(maxVal)) {
							maxLength = NumberUtils.toInt(maxVal);
						}
					}
				}
			}
			// Add some buffer on minimum length just to fulfill other passwdqc policies
			// if possible
			int minLengthBuffered = minLength + 5;
			// Default to 20; use the max length when the buffered minimum exceeds it
			// or when both are below the default, otherwise use the buffered minimum
			int identifiedLength = 20;
			// When the buffered minimum exceeds the host maximum, the maximum wins.
			if ((minLengthBuffered > identifiedLength && minLengthBuffered > maxLength) ||
				(minLengthBuffered < identifiedLength && maxLength < identifiedLength)) {
				identifiedLength = maxLength;
			} else if (minLengthBuffered > identifiedLength && maxLength > identifiedLength) {
				identifiedLength = minLengthBuffered;
			}
			log.debug("Host compliant password min length: {} , max length: {}, identified Length {}",
				minLength, maxLength, identifiedLength);
			return PasswordGenerator.generatePassword(identifiedLength);
		} catch(Exception e) {
			throw e;
		}
	}
}
