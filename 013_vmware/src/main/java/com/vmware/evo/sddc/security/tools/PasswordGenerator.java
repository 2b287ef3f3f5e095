package com.vmware.evo.sddc.security.tools;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Generates random passwords from lower case, upper case, numeric and special characters.
 */
public final class PasswordGenerator {

    public static final int          DEFAULT_PASSWORD_LENGTH = 20;
    /**
     * Default cap on how often one character may repeat in a row.
     */
    public static final int          MAX_CONSECUTIVE_CHARS   = 2;
    public static final Character[]  KEYBOARD_SPECIAL_CHARS  = { '!', '@', '#', '$', '^', '*' };
    private static final SecureRandom random = new SecureRandom();

    public static String generatePassword() {
        return generatePassword(DEFAULT_PASSWORD_LENGTH);
    }

    /**
     * 4 × 32 = 128, so the minimum counts fill the whole length and no random filler is added.
     */
    public static String generateServiceAccountPassword() {
        // 128 characters, at least 32 of each character type
        return generatePassword(128, 32, 32, 32, 32, KEYBOARD_SPECIAL_CHARS, MAX_CONSECUTIVE_CHARS);
    }

    public static String generatePassword(int length) {
        // One each of special, numeric and upper case; the 7-argument overload supplies one
        // lowercase.
        return generatePassword(length, 1, 1, 1);
    }

    public static String generatePassword(int length, final int minSpecialChars, final int minNumbers,
            final int minCapital) {
        return generatePassword(length, minSpecialChars, minNumbers, minCapital, 1, KEYBOARD_SPECIAL_CHARS,
                MAX_CONSECUTIVE_CHARS);
    }

    /**
     * Generates a secure password using the provided arguments:
     * @param length
     * @param minLowerCaseChars
     * @param minUpperCaseChars
     * @param minNumbers
     * @param minSpecialChars
     * @return the generated password
     */
    public static String generatePassword(int length, final int minLowerCaseChars, final int minUpperCaseChars, final int minNumbers,
            final int minSpecialChars) {
        // The arguments are reordered here: this overload takes lower, upper, numbers, special,
        // while the 7-argument one takes special, numeric, upper, lower.
        return generatePassword(length, minSpecialChars, minNumbers, minUpperCaseChars, minLowerCaseChars, PasswordGenerator.KEYBOARD_SPECIAL_CHARS,
                PasswordGenerator.MAX_CONSECUTIVE_CHARS);
    }

    /**
     * Generates a secure password using the provided arguments while ensuring the
     * first character of the password is a lower case character when one is present.
     * <p>
     * Most of these parameters are used to determine the number of each character type:
     * <ul>
     * <li><b>minLower</b> - Generates 97 <= x <= 122 (a-z)</li>
     * <li><b>minUpper</b> - Generates 65 <= x <= 90 (A-Z)</li>
     * <li><b>minNumeric</b> - Generates 48 <= x <= 57 (0-9)</li>
     * <li><b>minSpecial</b> - Characters from specialChars</li>
     * </ul>
     * </p>
     * 
     * @param length               The desired length of the password.
     * @param minSpecial           The minimum number of special characters to
     *                             include.
     * @param minNumeric           The minimum number of numeric digits to include.
     * @param minUpper             The minimum number of uppercase letters to
     *                             include.
     * @param minLower             The minimum number of lowercase letters to
     *                             include.
     * @param specialChars         An array of special characters to choose from.
     * @param maxConsecutiveChars  The maximum number of consecutive times a single
     *                             character is allowed.
     * @return A securely generated password as a String.
     */
    public static String generatePassword(
            final int length,
            final int minSpecial,
            final int minNumeric,
            final int minUpper,
            final int minLower,
            Character[] specialChars,
            final int maxConsecutiveChars) {

        // Create the base character list
        List<Character> characters = createCharacterList(
                length, minLower, minUpper, minNumeric, minSpecial, specialChars);

        // Shuffle until no character repeats more than maxConsecutiveChars times in a row
        do {
            // The shuffle is retried until the run check passes. If the length or a small
            // character pool makes long runs unavoidable, the loop never ends.
            Collections.shuffle(characters, random);
            // The first lowercase is moved to the front before the run check, so the check sees
            // the final order.
            fixFirstCharacter(characters);
        } while (!hasNonConsecutiveChars(characters, maxConsecutiveChars));

        // Finally, convert the list into a string
        return toString(characters);
    }

    public static String bashSafeEscapeChars(String password) {
        // Escape sequences for bash:
        // !              \0041
        // $              \$
        if (StringUtils.isBlank(password)) {
            // Null and blank strings are returned unchanged, so null in gives null out.
            return password;
        }

        // Escape exclamation characters
        if (password.contains("!"))
            password = password.replace("!", "\\0041");

        // Escape dollar characters
        if (password.contains("$"))
            password = password.replace("$", "\\$");

        return password;
    }

    //==============================================================
    // Private members (helper methods)
    //==============================================================

    /** Prevent instantiation */
    private PasswordGenerator() {
    }

    /**
     * Check for consecutive occurrences.
     *
     * @param characters          List of Character objects.
     * @param maxConsecutiveChars Maximum allowed consecutive occurrences.
     * @return True if no character occurs consecutively more than maxConsecutiveChars times, otherwise false.
     */
    private static boolean hasNonConsecutiveChars(List<Character> characters, int maxConsecutiveChars) {
        // The starting value is a space, which none of the built-in sets contain, so the first
        // character always starts a new run.
        char last = ' ';
        int consecutiveCount = 1;

        for (final char ch: characters) {
            if (ch == last) {
                consecutiveCount++;
                // Example: with max 2, "aab" passes and "aaab" fails on the third 'a'.
                if (consecutiveCount > maxConsecutiveChars) {
                    return false;
                }
            } else {
                last = ch;
                consecutiveCount = 1;
            }
        }

        return true;
    }

    /**
     * Create an initial list of the characters to use to generate a password
     * 
     * @param length
     * @param minLower
     * @param minUpper
     * @param minNumeric
     * @param minSpecial
     * @param specialChars
     * @return Seed list of characters
     */
    private static List<Character> createCharacterList(
            final int length,
            final int minLower,
            final int minUpper,
            final int minNumeric,
            final int minSpecial,
            Character[] specialChars) {
        // The result can be longer than length when the minimum counts add up to more than length;
        // nothing trims it.
        List<Character> characters = new ArrayList<>(length);
        
        // Fill characters with the proper set for every given number
        final List<Character> lower = IntStream.rangeClosed(97, 122).mapToObj(i -> (char) i).toList();
        characters.addAll(resize(lower, minLower));
        final List<Character> upper = IntStream.rangeClosed(65, 90).mapToObj(i -> (char) i).toList();
        characters.addAll(resize(upper, minUpper));
        final List<Character> numeric = IntStream.rangeClosed(48, 57).mapToObj(i -> (char) i).toList();
        characters.addAll(resize(numeric, minNumeric));
        final List<Character> special = Stream.of(specialChars).toList();
        characters.addAll(resize(special, minSpecial));

        // A class with a zero minimum still gets one random member when room is left, so every
        // class tends to be present.
        if (minLower == 0 && length > characters.size()) {
            characters.add(lower.get(random.nextInt(lower.size())));
        }
        if (minUpper == 0 && length > characters.size()) {
            characters.add(upper.get(random.nextInt(upper.size())));
        }
        if (minNumeric == 0 && length > characters.size()) {
            characters.add(numeric.get(random.nextInt(numeric.size())));
        }
        // An empty specialChars array is skipped here to avoid nextInt(0); a non-zero minSpecial
        // with an empty array throws in resize.
        if (minSpecial == 0 && !special.isEmpty() && length > characters.size()) {
            characters.add(special.get(random.nextInt(special.size())));
        }
                
        if (length > characters.size()) {
            List<Character> set = new ArrayList<>(lower.size() + upper.size() +
                    numeric.size() + special.size());
            set.addAll(lower);
            set.addAll(upper);
            set.addAll(numeric);
            set.addAll(special);

            // The remainder is drawn from the combined pool of all classes, so the minimums are
            // lower bounds and not exact counts.
            characters.addAll(resize(set, (length - characters.size())));
        }
        return characters;
    }

    /**
     * Convert a list of characters to a string
     * 
     * @param characters
     * @return output string
     */
    private static String toString(List<Character> characters) {
        StringBuilder sb = new StringBuilder(characters.size());
        for (Character ch: characters) {
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Ensure the first character is a lowercase character
     * 
     * @param characters
     */
    private static void fixFirstCharacter(List<Character> characters) {
        // Ensure the first character is a lower-case character
        int firstLowercaseIndex = -1;
        for (int i = 0; i < characters.size(); i++) {
            if (Character.isLowerCase(characters.get(i))) {
                firstLowercaseIndex = i;
                break;
            }
        }

        // If found, move this lowercase character to the front
        if (firstLowercaseIndex > 0) { // No need to move if it's already the first character
            // Index 0 needs no move. If there is no lowercase at all, the index stays -1 and the
            // list is left as is.
            characters.addFirst(characters.remove(firstLowercaseIndex));
        }
    }

    /**
     * Resize the input list of characters to a given size. Whole copies of the
     * list are added while they fit, the remainder is a random subset of it
     * 
     * @param characters
     * @param size
     * @return resized list
     */
    private static List<Character> resize(List<Character> characters, int size) {
        List<Character> list = new ArrayList<>(size);
        // Example: 20 from a pool of 6 gives three full copies (18), then 2 taken from a shuffled
        // copy.
        while (size > characters.size()) {
            list.addAll(characters);
            size -= characters.size();
        }
        // An empty source list with a positive size reaches subList(0, size) and throws
        // IndexOutOfBoundsException.
        if (size > 0) {
            // Shuffle a copy so the source list is not modified
            List<Character> clone = new ArrayList<>(characters);
            Collections.shuffle(clone, random);
            // Within the remainder no character appears twice; duplicates come only from whole
            // copies.
            list.addAll(clone.subList(0, size));
        }
        return list;
    }
}
