package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.web.util.HtmlUtils;

public class EncodeUtils {

	private static final Logger logger = LcmLogger.getLogger(EncodeUtils.class);


	/**
	 * This method is used to HTML-escape the input string that has special characters
	 * such as <, >, ', " , &
	 * @param input the string to be encoded
	 * @return encoded string, or null if the input is blank
	 */
	public static String encode(String input)
	{
		String output = null;
		try {
			// A blank input, including one that is only whitespace, returns null and is not
			// escaped.
			if (StringUtils.isNotBlank(input)) {
				output = HtmlUtils.htmlEscape(input);
			}
		} catch (Exception ex) {
		/**
		 * The exception is logged and consumed.
		 */
			logger.error("Exception occurred while escaping special characters", ex);
		}

		return output;
	}

	/**
	 * A null input becomes the string "null" through Objects.toString, so unlike the String
	 * overload this one returns non-null for null.
	 */
	public static String encode(Object input) {
		String output = null;
		try {
			output = HtmlUtils.htmlEscape(Objects.toString(input));
		} catch (Exception ex) {
			logger.error("Exception occurred while escaping special characters", ex);
		}
		return output;
	}
}
