/*
 * Builds shell command strings that pipe a password, repeated on separate lines, through echo -e
 * into passwd. The three variants serve root, a named user whose old password is sent first, and a
 * named user without one. Each password is escaped first for echo's backslash handling and then
 * for single quoting before it goes into its placeholder.
 */
package com.vmware.evo.sddc.common.util.command;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class CommandBuilder {
    private static final String NEW_PASSWORD = "NEW_PASSWORD";
    private static final String USERNAME = "USERNAME";
    private static final String OLD_PASSWORD = "OLD_PASSWORD";

    public String buildLinuxChangeRootPwdCmd(String newPassword) {
        // String.replace swaps every occurrence, so both NEW_PASSWORD slots get the value. The
        // unquoted \\ reaches echo as \n, which -e turns into a newline between the answers.
        return "/bin/echo -e 'NEW_PASSWORD'\\\\n'NEW_PASSWORD' | passwd root"
                .replace(NEW_PASSWORD, escapeSingleQuotes(escapeEchoBackslashes(newPassword)));
    }

    public String buildLinuxChangeUserPwdCmd(String oldPassword, String newPassword, String username) {
        // The escaping order matters: backslashes are doubled before quotes are escaped, so the
        // backslash inside '\'' is not itself doubled. Example: a\b'c becomes a\\b'c and then
        // a\\b'\''c, which echo -e prints as a\b'c.
        return "/bin/echo -e 'OLD_PASSWORD'\\\\n'NEW_PASSWORD'\\\\n'NEW_PASSWORD' | passwd 'USERNAME'"
                .replace(OLD_PASSWORD, escapeSingleQuotes(escapeEchoBackslashes(oldPassword)))
                .replace(NEW_PASSWORD, escapeSingleQuotes(escapeEchoBackslashes(newPassword)))
                .replace(USERNAME, escapeSingleQuotes(username));
    }

    public String buildLinuxChangeCurrentUserPwdCmd(String newPassword, String username) {
        return "/bin/echo -e 'NEW_PASSWORD'\\\\n'NEW_PASSWORD' | passwd 'USERNAME'"
                .replace(NEW_PASSWORD, escapeSingleQuotes(escapeEchoBackslashes(newPassword)))
                .replace(USERNAME, escapeSingleQuotes(username));
    }

    // Makes a value safe inside a single-quoted shell argument: close the quote, add an escaped quote, reopen it
    private static String escapeSingleQuotes(String value) {
        return value == null ? null : value.replace("'", "'\\''");
    }

    // Doubles each backslash so echo -e prints the value as written
    private static String escapeEchoBackslashes(String value) {
        return value == null ? null : value.replace("\\", "\\\\");
    }

}
