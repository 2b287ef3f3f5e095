package com.vmware.evo.sddc.common.util;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Define the command matching patterns to hide sensitive data in logs
 *
 */
public class PatternMatcher
{
    private static final Logger logger = LoggerFactory.getLogger(PatternMatcher.class);
    public static final String[] CMD_MATCHING_PATTERNS = {
            "password[= ](\\S+)",
            ".*vi://.*:(.*)@.*",
            ".*rootpw=(\\S+)",
            "-password[\\s+](\\S+)",
            "-passwd[\\s+](\\S+)",
            "passwd\\S*=(\\S+)",
            "-storepass[\\s+](\\S+)",
            "-new[\\s+](\\S+)",
            "-\\S+password\\s+(\\S+)",
            "-w\\s+(\\S+)",
            "TLS_KEY='(\\S+)'"
    };

	/*
	 * If MatchingPatternOption is set to ALL, then replacing the sensitive data for
	 * all the given matching patterns. If set to ANY, then it iterates each of the
	 * patterns to find the match, once match is found replacing the data with '*'
	 * and exiting the function call.
	 */

	public enum MatchingPatternOption
	{
		ANY, ALL
	}

	/**
	 * Replacing with Asterisks function will match the patterns with the given
	 * command to get the sensitive data.
	 * 
	 * @param command                 - Input you pass to the function.
	 * @param patterns                - patterns to hide the sensitive information in
	 *                                logs. strings array can also be passed, if
	 *                                default patterns are not to be used
	 * @param matchingPatternOption   - logic to iterate the matching patterns
	 * @param isCaseInsenstive        - if set to true, then regex comparison will
	 *                                not be case sensitive.
	 * 
	 * @return - command with '*' in the place of sensitive data.
	 */
	public static String replaceMatcher(String command, String[] patterns,
			MatchingPatternOption matchingPatternOption, boolean isCaseInsenstive)
	{
		try
		{
			boolean matchFound = false;
			for (String regex : patterns)
			{
				// Patterns are compiled on every call, so custom patterns with bad syntax end in
				// the catch block.
				Pattern pattern = isCaseInsenstive ? pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
						: Pattern.compile(regex);

				// Create a matcher with an input string
				Matcher matcher = pattern.matcher(command);
				boolean matched = matcher.find();

				while (matched)
				{
					matchFound = true;
					int groupCount = matcher.groupCount();
					// Each capture group is overwritten with the same number of asterisks, keeping
					// the string length and the matcher offsets valid.
					for (int i = 1; i <= groupCount; i++)
					{
						char[] asteriskChars = new char[matcher.group(i).length()];
						Arrays.fill(asteriskChars, '*');
						command = command.substring(0, matcher.start(i)) + new String(asteriskChars)
								+ command.substring(matcher.start(i) + asteriskChars.length);
					}
					matched = matcher.find();
				}

				// ANY has no break and falls through into ALL, which only breaks; ANY stops after
				// the first pattern that matched anything.
				switch (matchingPatternOption)
				{
				case ANY:
					if (matchFound)
					{
						return command;
					}
				case ALL:
					break;
				}
			}
			return command;
		}
		catch (Exception excep)
		{
			logger.error("Error while masking the password in command.", excep);
			// On error, any masking already applied is kept, but later patterns are skipped.
			return command;
		}
	}
}
