package com.vmware.evo.sddc.common.util;

import java.util.Comparator;

/**
 *
 * This class is for comparing strings, the logic is based on alphanumeric collation sequence.
 *
 * For example:
 *
 * ESX-W3-00080a050400.bin
 * ESX-W3-0008Da050400.bin
 * ESX-W3-000Fa050400.bin
 * ESX-W3-009a050400.bin
 * ESX-W3-09a050400.bin
 *
 * the order is:
 *
 * ESX-W3-0008Da050400.bin
 * ESX-W3-009a050400.bin
 * ESX-W3-09a050400.bin
 * ESX-W3-00080a050400.bin
 * ESX-W3-000Fa050400.bin
 *
 *
 */
public class StringComparator implements Comparator<String> {

    /**
     * Multiplier applied to every comparison result: 1 keeps ascending order, -1 flips it.
     */
    private int reverse;

    /**
     * Default constructor, in sorting, from small is less.
     */
    public StringComparator() {
        this.reverse = 1;
    }

    /**
     * Constructor, in sorting, from large is less if reverseSort is true.
     * 
     * @param reverseSort
     *            boolean
     */
    public StringComparator(boolean reverseSort) {
        if (reverseSort) {
            this.reverse = -1;
        } else {
            this.reverse = 1;
        }
    }

    /**
     * compare two strings
     *
     * @return int
     */
    @Override
    public int compare(String a, String b) {
        // Reversal also flips where nulls land, so in reverse mode nulls sort last.
        return compareTwoStrings(a, b) * this.reverse;
    }

    /**
     * A null sorts before any string. When both are null the result is -1, not 0, so two nulls do
     * not compare equal.
     */
    private int compareTwoStrings(String a, String b) {
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return compareTwoNonNullStrings(a, b);
    }

    /**
     * Walks both strings at once, skipping spaces and zeros before each character. Where both
     * sides then show a digit, the digit runs are compared as numbers. For example "a9" sorts
     * before "a10" because the run 9 is shorter than the run 10.
     */
    private int compareTwoNonNullStrings(String a, String b) {
        int indexOfA = 0;
        int indexOfB = 0;

        while (true) {
            char charOfA = charAt(a, indexOfA);
            char charOfB = charAt(b, indexOfB);

            // Zeros are skipped anywhere they appear, not only at the start of a number. That is
            // why "0008D" ends up comparing 8 against 9 and sorts before "009".
            while (Character.isSpaceChar(charOfA) || charOfA == '0') {
                indexOfA++;
                charOfA = charAt(a, indexOfA);
            }
            while (Character.isSpaceChar(charOfB) || charOfB == '0') {
                indexOfB++;
                charOfB = charAt(b, indexOfB);
            }
            // A tie between the digit runs falls through to the plain character comparison below.
            // That comparison then re-checks the current digits one at a time.
            if (Character.isDigit(charOfA) && Character.isDigit(charOfB)) {
                int result = compareStringsStartingWithDigits(a.substring(indexOfA), b.substring(indexOfB));
                if (result != 0) {
                    return result;
                }
            }

            // Both indexes are past the end of their strings, because charAt returns '\0' there.
            if (charOfA == '\0' && charOfB == '\0') {
                // The strings are the same except possibly for the leading
                // and trailing whitespace and leading zeros, so make
                // sure they sort the same.
                return a.compareTo(b);
            }

            if (charOfA < charOfB) {
                return -1;
            } else if (charOfA > charOfB) {
                return 1;
            }
            indexOfA++;
            indexOfB++;
        }
    }

    /**
     * Compares two runs of digits numerically without parsing them, so a run of any length cannot
     * overflow. A shorter run is the smaller number. For runs of equal length, the first differing
     * digit decides.
     */
    private int compareStringsStartingWithDigits(String subStringA, String subStringB) {
        int result = 0;
        int indexOfA = 0;
        int indexOfB = 0;
        while (true) {
            char charOfA = charAt(subStringA, indexOfA);
            char charOfB = charAt(subStringB, indexOfB);

            // Both runs ended at the same length, so the first digit difference found, if any,
            // decides.
            if (!Character.isDigit(charOfA) && !Character.isDigit(charOfB)) {
                return result;
            }
            // A ran out of digits first, so its number has fewer digits and is smaller.
            if (!Character.isDigit(charOfA)) {
                return -1;
            } else if (!Character.isDigit(charOfB)) {
                return 1;
            }
            if (charOfA == '\0' && charOfB == '\0') {
                return result;
            }
            // Only the first differing digit is kept. Later digits can change the result only
            // through a difference in length.
            if (result == 0) {
                if (charOfA < charOfB) {
                    result = -1;
                } else if (charOfA > charOfB) {
                    result = 1;
                }
            }
            indexOfA++;
            indexOfB++;
        }
    }

    /**
     * Reading past the end gives the sentinel '\0' instead of throwing. The scanning loops depend
     * on this to detect the end of a string.
     */
    private char charAt(String givenString, int position) {
        if (position >= givenString.length()) {
            return '\0';
        }
        return givenString.charAt(position);
    }
}
