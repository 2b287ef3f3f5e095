// Stand-in for the sign-in service's admin client API: the format rules of the service's password policy.
package com.vmware.vim.sso.admin;

public final class PasswordFormat implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    /** Lowest and highest password length. */
    public record LengthRestriction(int getMinLength, int getMaxLength) implements java.io.Serializable {
    }

    /** Fewest upper and lower case letters. */
    public record AlphabeticRestriction(int getMinUppercaseCount, int getMinLowercaseCount) implements java.io.Serializable {
    }

    private final LengthRestriction lengthRestriction;
    private final AlphabeticRestriction alphabeticRestriction;
    private final int minNumericCount;
    private final int minSpecialCharCount;
    private final int maxIdenticalAdjacentCharacters;

    public PasswordFormat(LengthRestriction lengthRestriction, AlphabeticRestriction alphabeticRestriction,
            int minNumericCount, int minSpecialCharCount, int maxIdenticalAdjacentCharacters) {
        this.lengthRestriction = lengthRestriction;
        this.alphabeticRestriction = alphabeticRestriction;
        this.minNumericCount = minNumericCount;
        this.minSpecialCharCount = minSpecialCharCount;
        this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
    }

    public LengthRestriction getLengthRestriction() {
        return lengthRestriction;
    }

    public AlphabeticRestriction getAlphabeticRestriction() {
        return alphabeticRestriction;
    }

    public int getMinNumericCount() {
        return minNumericCount;
    }

    public int getMinSpecialCharCount() {
        return minSpecialCharCount;
    }

    public int getMaxIdenticalAdjacentCharacters() {
        return maxIdenticalAdjacentCharacters;
    }
}
