/*
 * Generates passwords and accepts one only when the system cracklib-check tool reports it as OK,
 * retrying up to a configured number of times.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Setter
@NoArgsConstructor
public class PasswordUtil {

	/**
	 * Number of candidates checked before generatePassword gives up; it defaults to 10, and 0
	 * makes it fail at once.
	 */
	@Value("${password.generation.max.retries:10}")
	private Integer maxRetries;
	private final String SUCCESS = "OK";

	/**
	 * Lets the checked exception from the cracklib check escape without a throws clause.
	 */
	@SneakyThrows
	public String generatePassword() {
		String password = PasswordGenerator.generatePassword();
		for (int i = 0; i < maxRetries; i++) {
			if (isPasswordNonSystematic(password, "")) {
				log.info("Generated a strong password");
				return password;
			}
			password = PasswordGenerator.generatePassword();
		}
		throw new SddcManagerServicesIsException(
				SddcManagerIsErrorCodes.FAILED_TO_GENERATE_STRONG_PASSWORD.withArgs(maxRetries));
	}

	/**
	 * passwordType is used only to label log lines.
	 */
	public boolean isPasswordNonSystematic(String password, String passwordType) throws Exception {
		StringBuffer output = new StringBuffer();
		Process process = null;

		// The password goes to the tool's standard input, not its arguments.
		String[] cmd = { "/bin/sh", "-c", "//usr//sbin//cracklib-check" };

		try {
			process = Runtime.getRuntime().exec(cmd);

			try (BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8))) {
				// The tool reads one candidate per line, and closing the writer then ends its
				// input.
				writer.write(password + System.lineSeparator());
				writer.flush();
			}

			process.waitFor();

			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					output.append(line + "\n");
				}
			}

		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			log.error("Caught an exception while validating password of type {} against password-policy.", passwordType,
					ex);
			throw ex;
		} finally {
			if (process != null) {
				// The process is killed whenever it was started, including after an exception.
				process.destroyForcibly();
			}
		}

		// The result is the text between the last colon and the last newline, so "abc: OK\n" gives
		// "OK"; any other message counts as rejection.
		String commandOutput = output.toString();

		// @formatter:off
		/*
		 * Command output is in the format - $password: OK in case of success $password:
		 * Error message in case of failure
		 */
		// @formatter:on
		String passwordValidationResult = commandOutput
				.substring(commandOutput.lastIndexOf(':') + 1, commandOutput.lastIndexOf('\n')).trim();

		log.info("The result from password validation of type '{}': {}", passwordType, passwordValidationResult);

		return SUCCESS.equals(passwordValidationResult);
	}
}
