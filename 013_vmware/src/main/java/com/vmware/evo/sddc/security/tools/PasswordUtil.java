/*
 * Generates random passwords by drawing characters one position at a time from four character
 * sets, and also returns zero-padded hex SHA-1 and MD5 digests of text. The letter and digit sets
 * are built by scanning char codes through a Selector. For each position, generatePassword asks
 * selectSet which set to draw from, and selectSet favours sets whose minimum counts are still
 * unmet. A shared SecureRandom and the two shared digest instances are static state used by every
 * call.
 */
package com.vmware.evo.sddc.security.tools;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedList;

/**
 * Password utilities. Generate random passwords with configurable parameters.
 */
public class PasswordUtil {

    /**
     * Predicate over a char code; selectChars keeps each code for which it returns true.
     */
    interface Selector {
        boolean select (final int codePoint);
    }

    /**
     * Scans codes 0 through 65534 in order, so the array is sorted ascending; for example
     * upperCase yields the 26 letters A to Z.
     */
    private static Character[] selectChars(final Selector selector) {
        final LinkedList<Character> out = new LinkedList<>();
        for (int i = 0; i < 65535; i++) {
            if (selector.select(i)) {
                final char ci = (char)i;
                out.add(ci);
            }
        }
        return out.toArray(new Character[out.size()]);
    }

    public static Character[] upperCase() {
        return selectChars((int number) -> 65 <= number && number <= 90);
    }

    public static Character[] lowerCase() {
        return selectChars((int number) -> 97 <= number && number <= 122);
    }

    public static Character[] numeric() {
        return selectChars((int number) -> 48 <= number && number <= 57);
    }

    public static final int MIN_PASSWORD_LENGTH = 9;
    public static final int MAX_PASSWORD_LENGTH = 36;
    public static final int          DEFAULT_PASSWORD_LENGTH = 18;
    public static final int          MAX_CONSECUTIVE_CHARS = 2;
    public static final Character[]  KEYBOARD_SPECIAL_CHARS  = {'~', '!', '@', '^', '-', '_', '+'};

    private final static SecureRandom random = new SecureRandom();
    private final static MessageDigest ourSHA1 = createMessageDigest("SHA1");
    private final static MessageDigest ourMD5 = createMessageDigest("MD5");

    /**
     * If the algorithm is unavailable, the error is printed to standard error and null is
     * returned.
     */
    private static MessageDigest createMessageDigest(final String algorithm) {
        MessageDigest discard = null;
        try {
            discard = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            System.err.println("Could not get an instance of this algorithm: " + algorithm);
        }
        return(discard);
    }

    public static char generateRandomSpecialChar() {
        // The remainder ranges from -(length-1) to length-1, so Math.abs maps it into 0..length-1;
        // with seven special characters, a remainder of -3 picks index 3.
        final int i = Math.abs(random.nextInt() % KEYBOARD_SPECIAL_CHARS.length);
        return(KEYBOARD_SPECIAL_CHARS[i]);
    }

    public static String sha1(final String text) {
        // Hex digest, left-padded with zeros to 40 characters
        StringBuilder result = new StringBuilder();
        // getBytes() uses the platform default charset, so non-ASCII input can hash differently
        // across machines. MessageDigest is not thread-safe, so the shared instance is locked.
        final byte digest[];
        synchronized (ourSHA1) {
            digest = ourSHA1.digest(text.getBytes());
        }
        final String s = new BigInteger(1, digest).toString(16);
        int len = 40 - s.length();
        while (len-- > 0) {
            result.append("0");
        }
        result.append(s);
        return(result.toString());
    }

    public static String md5(final String text) {
        // Hex digest, left-padded with zeros to 32 characters
        StringBuilder result = new StringBuilder();
        final byte digest[];
        synchronized (ourMD5) {
            digest = ourMD5.digest(text.getBytes());
        }
        // Signum 1 reads the digest as an unsigned number, so no minus sign appears, but leading
        // zero bits are dropped: a digest starting with byte 0x0f gives 31 hex digits, and one
        // zero is prepended.
        final String s = new BigInteger(1, digest).toString(16);
        int len = 32 - s.length();
        while (len-- > 0) {
            result.append("0");
        }
        result.append(s);
        return(result.toString());
    }

    public static String generatePassword() {
        return generatePassword(DEFAULT_PASSWORD_LENGTH);
    }

    public static String generatePassword(int length) {
        return generatePassword(length, 1, 1, 1);
    }

    public static String generatePassword(int length, final int minSpecialChars,
                    final int minNumbers, final int minCapital) {
        return generatePassword(length,minSpecialChars,minNumbers,minCapital,
                                KEYBOARD_SPECIAL_CHARS,MAX_CONSECUTIVE_CHARS);
    }

    public static String generatePassword(int length, final int minSpecialChars,
                    final int minNumbers, final int minCapital, Character[] specialCharSet, final int maxConsecutiveChars) {
        // Index order matters because counts and selectSet refer to sets by position: 0 is
        // lowercase, 1 special, 2 numeric and 3 uppercase.
        final Character[][] sets = {
            lowerCase(),
            specialCharSet,
            numeric(),
            upperCase()
        };
        // Lowercase has no minimum, so after position 0 it is drawn only once every other minimum
        // is met.
        final Integer[] counts = {0, minSpecialChars, minNumbers, minCapital};
        StringBuilder result = new StringBuilder();

        int position = 0;
        int char_consecutive_count = 0;
        Character last_char = ' ';

        // Position advances only when a character is accepted, so a rejected draw repeats the same
        // slot.
        while (position < length) {
            final Integer setIdx = selectSet(position, counts);
            final Character ch = sets[setIdx][random.nextInt(sets[setIdx].length)];
            
            // Avoid too many consecutive character repetitions
            if (char_consecutive_count > 0 && last_char.equals(ch)) {
                // With maxConsecutiveChars 2, a third equal character in a row raises the count to
                // 3 and is discarded.
                if (++char_consecutive_count > maxConsecutiveChars) {
                    // Try again, we have too many consecutive chars
                    continue;
                }
            } else {
                char_consecutive_count = 1;
            }
            
            last_char = ch;

            // Decrements only while positive, so extra characters from a set whose minimum is
            // already met leave its count at zero.
            if (counts[setIdx] > 0) {
                counts[setIdx] = counts[setIdx] - 1;
            }

            // Append the validated character and increase the count
            result.append(ch);
            position++;
        }

        return(result.toString());
    }

    private static boolean hasRemainingRequired(final Integer[] counts) {
        for (final Integer count: counts) {
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean required(final Integer idx, final Integer[] counts) {
        return counts[idx] > 0;
    }

    /**
     * Position 0 always returns lowercase. While any minimum remains, random indices are redrawn
     * until one with a positive count comes up; after that, each of the four sets is equally
     * likely.
     */
    private static Integer selectSet(final Integer position, final Integer[] counts) {
        if (position == 0) {
            return 0;
        }

        if (hasRemainingRequired(counts)) {
            for (int idx = random.nextInt(counts.length); ; idx = random.nextInt(counts.length)) {
                if (required(idx, counts)) {
                    return(idx);
                }
            }
        }

        return(random.nextInt(counts.length));
    }

    /**
     * An unparsable first argument prints the usage line and falls back to the default length of
     * 18.
     */
    public static void main(final String[] args) {
        int length = DEFAULT_PASSWORD_LENGTH;
        if (args.length > 0) {
            try {
                length = Integer.parseInt(args[0]);
            } catch (Exception e) {
                System.err.println("usage: PasswordUtil [length]");
            }
        }
        System.out.println(generatePassword(length));
    }

    private PasswordUtil() {
    }
}
