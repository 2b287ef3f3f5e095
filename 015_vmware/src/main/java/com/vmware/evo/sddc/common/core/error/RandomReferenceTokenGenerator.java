package com.vmware.evo.sddc.common.core.error;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Generates a random unique reference token.
 *
 */
public class RandomReferenceTokenGenerator implements ReferenceTokenGenerator {
    private static final RandomReferenceTokenGenerator instance = new RandomReferenceTokenGenerator();
    private static final int DEFAULT_SYMBOLS_NUM = 6;
    private int random_bits;
    private final Random random;

    public RandomReferenceTokenGenerator() {
        this(DEFAULT_SYMBOLS_NUM);
    }

    /**
     * Constructor which defines the number of symbols in the generated token
     *
     * @param numSymbols - number of symbols
     */
    public RandomReferenceTokenGenerator(int numSymbols) {
        this.random = new SecureRandom();
        // Each base-32 symbol carries 5 bits, so 6 symbols give 30 bits, values below 2^30.
        this.random_bits = numSymbols * 5;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String generateReferenceToken() {
        // Leading zero bits are not padded, so a token can be shorter than the symbol count, e.g.
        // 0 becomes "0".
        return new BigInteger(random_bits, random).toString(32).toUpperCase();
    }

    public static RandomReferenceTokenGenerator getInstance() {
        return instance;
    }
}
