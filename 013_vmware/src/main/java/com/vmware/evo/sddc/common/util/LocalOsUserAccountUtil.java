/*
 * Turns the text of the Unix passwd and shadow files into one LocalOsUserAccount per line, using
 * colon-separated field positions. Each parser splits the content into lines, then each line into
 * fields, and reads them through small helpers that yield null when a field is absent or blank.
 * Shadow dates, stored as day counts from the Unix epoch, are turned into Instants, and expiry and
 * inactivity dates are derived from them.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.inventory.model.LocalOsUserAccount;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class LocalOsUserAccountUtil {

    /**
     * Field positions in a passwd line; only username and password share their positions with
     * shadow lines.
     */
    private static final int USERNAME_INDEX = 0;
    private static final int PASSWORD_INDEX = 1;
    private static final int UID_INDEX = 2;
    private static final int GID_INDEX = 3;
    private static final int USER_INFO_INDEX = 4;
    private static final int DIRECTORY_INDEX = 5;
    private static final int SHELL_INDEX = 6;

    /**
     * Field positions in a shadow line; they overlap the passwd indices above but are used only by
     * the shadow parser.
     */
    private static final int LAST_PASSWORD_CHANGE_INDEX = 2;
    private static final int MIN_PASSWORD_AGE_INDEX = 3;
    private static final int MAX_PASSWORD_AGE_INDEX = 4;
    private static final int PASSWORD_WARN_DAYS_INDEX = 5;
    private static final int PASSWORD_INACTIVE_DAYS_INDEX = 6;
    private static final int ACCOUNT_EXPIRY_INDEX = 7;

    /**
     * Parse the content of /etc/passwd file and return a list of {@link LocalOsUserAccount}s.
     *
     * @param passwdFileContent The content of /etc/passwd.
     *
     * @return A list of {@link LocalOsUserAccount}.
     */
    public static List<LocalOsUserAccount> parsePasswdFileContent(String passwdFileContent) {
        // Splitting on any line break means empty input, or a blank line, still yields one account
        // whose username is an empty string and whose other fields are null.
        String[] lines = passwdFileContent.split("\\R");
        List<LocalOsUserAccount> users = new ArrayList<>();

        for (String line : lines) {
            // split drops trailing empty fields, so "user:x:1:1:::" has four fields and its info,
            // directory and shell become null rather than empty.
            String[] fields = line.split(":");
            LocalOsUserAccount user = new LocalOsUserAccount();
            user.setUsername(toString(fields, USERNAME_INDEX));
            user.setPassword(toString(fields, PASSWORD_INDEX));
            user.setUserId(toInteger(fields, UID_INDEX));
            user.setGroupId(toInteger(fields, GID_INDEX));
            user.setUserInfo(toString(fields, USER_INFO_INDEX));
            user.setDirectory(toString(fields, DIRECTORY_INDEX));
            user.setShell(toString(fields, SHELL_INDEX));
            users.add(user);
        }

        return users;
    }

    /**
     * Parse the content of /etc/shadow file and return a list of {@link LocalOsUserAccount}s.
     *
     * @param shadowFileContent The content of /etc/shadow.
     *
     * @return A list of {@link LocalOsUserAccount}.
     */
    public static List<LocalOsUserAccount> parseShadowFileContent(String shadowFileContent) {
        String[] lines = shadowFileContent.split("\\R");
        List<LocalOsUserAccount> users = new ArrayList<>();

        for (String line : lines) {
            String[] fields = line.split(":");
            LocalOsUserAccount user = new LocalOsUserAccount();
            user.setUsername(toString(fields, USERNAME_INDEX));
            user.setPassword(toString(fields, PASSWORD_INDEX));

            // Dates in the shadow file are stored as days since the epoch.
            Integer lastPasswordChange = toInteger(fields, LAST_PASSWORD_CHANGE_INDEX);
            user.setLastPasswordChange(toInstant(lastPasswordChange));
            user.setMinDaysBetweenPasswordChange(toInteger(fields, MIN_PASSWORD_AGE_INDEX));

            Integer maxDays = toInteger(fields, MAX_PASSWORD_AGE_INDEX);
            user.setMaxDaysBetweenPasswordChange(maxDays);

            user.setWarnDaysBeforePasswordExpiration(toInteger(fields, PASSWORD_WARN_DAYS_INDEX));

            // Both values are needed for expiry; for example a last change on day 19000 with 90
            // max days expires on day 19090, and 7 inactive days make it inactive on day 19097.
            if (lastPasswordChange != null && maxDays != null) {
                // If lastPasswordChange and maxDays are available,
                // password expiry date is lastPasswordChange + maxDays
                user.setPasswordExpiresAt(toInstant(lastPasswordChange + maxDays));

                Integer inactiveDays = toInteger(fields, PASSWORD_INACTIVE_DAYS_INDEX);
                if (inactiveDays != null) {
                    // If inactiveDays is available, password inactive date is
                    // lastPasswordChange + maxDays + inactiveDays
                    user.setPasswordInactiveAt(toInstant(lastPasswordChange + maxDays + inactiveDays));
                }
            }

            // A missing or blank expiry field gives a null expiry date.
            user.setAccountExpiresAt(toInstant(toInteger(fields, ACCOUNT_EXPIRY_INDEX)));

            users.add(user);
        }

        return users;
    }

    /**
     * Guards against short lines, returning null instead of reading past the array.
     */
    private static String toString(String[] fields, int index) {
        return index < fields.length ? fields[index] : null;
    }

    private static Integer toInteger(String[] fields, int index) {
        if (index >= fields.length) {
            return null;
        }

        String value = fields[index];
        if (value == null || value.trim().isEmpty()) {
            return null;
        }

        // Non-numeric text here throws NumberFormatException, which stops parsing of the whole
        // content.
        return Integer.valueOf(value.trim());
    }

    /**
     * Day 0 maps to the epoch itself, and a null count stays null.
     */
    private static Instant toInstant(Integer days) {
        return days == null ? null : Instant.EPOCH.plus(days, ChronoUnit.DAYS);
    }

}
