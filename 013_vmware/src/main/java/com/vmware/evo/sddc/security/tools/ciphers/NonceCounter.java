package com.vmware.evo.sddc.security.tools.ciphers;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Wrapper for a BigInteger counter to enforce the maximum length and counter operations.
 *
 * Supports string and byte array representations of the counter.
 */
public class NonceCounter {
    /**
     * Class logger
     */
    private static final Logger log = LoggerFactory.getLogger(NonceCounter.class);

    /**
     * The length of the counter in bytes
     */
    public static final int LENGTH = 12;

    /**
     * The byte array for the max counter value
     */
    public static final byte[] MAX_VALUE_BYTES = {
            127, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1
    };

    /**
     * The max counter value
     */
    public static final BigInteger MAX_VALUE = new BigInteger(MAX_VALUE_BYTES);

    /**
     * The minimum counter value
     */
    public static final BigInteger MIN_VALUE = BigInteger.ZERO;

    /**
     * The counter
     */
    private BigInteger counter;

    /**
     * Instantiate an instance from a string value
     * @param value a big integer string representation
     * @throws NumberFormatException the value contains characters that are not digits or cannot be parsed.
     */
    public NonceCounter(final String value) throws NumberFormatException {
        this.counter = new BigInteger(value);
        // Negative input is clamped to zero rather than rejected.
        if (MIN_VALUE.compareTo(this.counter) > 0) {
            this.counter = MIN_VALUE;
        }
        checkOverflow();
    }

    /**
     * Instantiate an instance of this class reset to the min value.
     */
    public NonceCounter() {
        this.counter = MIN_VALUE;
    }

    /**
     * Resets the counter to the min value if it exceeds the max length
     */
    private void checkOverflow() {
        // toByteArray is called only for its side effect of resetting the counter to zero once it
        // needs more than 12 bytes.
        toByteArray();
    }

    /**
     * Increments the current value by one
     */
    public void increment() {
        // Adding one to MAX_VALUE needs a 13th byte for the sign, so the counter wraps back to
        // zero.
        this.counter = this.counter.add(BigInteger.ONE);
        checkOverflow();
    }


    /**
     * Increments the current value by an arbitrary amount
     */
    void increment(final BigInteger biggerNumber) {
        // A negative amount can drive the counter below zero, and nothing here clamps it.
        this.counter = this.counter.add(biggerNumber);
        checkOverflow();
    }

    /**
     * Gets the current counter value as a long
     */
    long longValue() {
        return this.counter.longValue();
    }

    /**
     * Gets the current big integer counter value
     * @return the current counter value.
     */
    public BigInteger toBigInteger() {
        // Returns a new instance built from the decimal string.
        return new BigInteger(this.counter.toString());
    }

    /**
     * Gets the counter value as a byte array
     * @return byte array of the counter
     */
    public byte[] toByteArray() {
        byte[] result = this.counter.toByteArray();

        // The result is always exactly 12 bytes. For example, a counter of 1 gives eleven zero
        // bytes followed by 0x01.
        if (result.length < LENGTH) {
            // left-pad with zeros to the full length
            byte[] padded = new byte[] {
                    0, 0, 0, 0,
                    0, 0, 0, 0,
                    0, 0, 0, 0
            };

            System.arraycopy(result, 0, padded, padded.length - result.length, result.length);
            result = padded;

        } else if (result.length > LENGTH) {
            // overflow: reset to the min value
            log.warn("value length has exceeded {} bytes, truncating back to {}", LENGTH, MIN_VALUE);
            this.counter = MIN_VALUE;
            // The recursion ends after one step because zero always pads to 12 bytes.
            result = toByteArray();
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof NonceCounter) {
            return this.counter.equals(((NonceCounter)obj).counter);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.counter.hashCode();
    }

    @Override
    public String toString() {
        return this.counter.toString();
    }
}
