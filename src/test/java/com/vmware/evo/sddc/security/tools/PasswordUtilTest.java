package com.vmware.evo.sddc.security.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PasswordUtilTest {

    /**
     * Returns the trimmed standard output and error of main. The finally block restores System.out
     * and System.err even if main throws, so later tests do not write into these buffers.
     */
    private static String[] run(String... args) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ByteArrayOutputStream e = new ByteArrayOutputStream();
        // Autoflush puts each printed line in the buffer without an explicit flush.
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            PasswordUtil.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] {o.toString().trim(), e.toString().trim()};
    }

    /**
     * The rules checked are: exact length, a lowercase first character, and at least one digit,
     * one uppercase letter and one character from KEYBOARD_SPECIAL_CHARS.
     */
    private static void assertStrong(String password, int length) {
        assertEquals(length, password.length(), password);
        assertTrue(Character.isLowerCase(password.charAt(0)), password);
        assertTrue(password.chars().anyMatch(Character::isDigit), password);
        assertTrue(password.chars().anyMatch(Character::isUpperCase), password);
        assertTrue(password.chars().anyMatch(c -> Arrays.asList(PasswordUtil.KEYBOARD_SPECIAL_CHARS).contains((char) c)),
                password);
    }

    @Test
    void printsPasswordOfRequestedLength() {
        String[] result = run("12");
        assertEquals(1, result[0].lines().count());
        assertStrong(result[0], 12);
        assertEquals("", result[1]);
    }

    @Test
    void badLengthPrintsUsageAndDefaultLengthPassword() {
        // A length that is not a number prints the usage on error output, yet a password of the
        // default length still goes to standard output.
        String[] result = run("twelve");
        assertEquals("usage: PasswordUtil [length]", result[1]);
        assertStrong(result[0], PasswordUtil.DEFAULT_PASSWORD_LENGTH);
    }
}
