package com.vmware.vcenter.apigw.session.frontend.impl;

import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.session.frontend.SessionIdGenerator;

import java.security.SecureRandom;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.springframework.security.crypto.codec.Hex;

/**
 * Implements session id generation.
 *
 * <p>
 * Generates session IDs from a secure PRNG seeded with the system default
 * secure random.
 *
 */
public final class SessionIdGeneratorImpl implements SessionIdGenerator {

    private final @Nonnull ServiceConfiguration _serviceConfiguration;
    private final @Nonnegative int _numberOfBytesInSessionIds;
    private final @Nonnull SecureRandom _secureRandom = new SecureRandom();

    /**
     * Constructor.
     *
     * @param serviceConfiguration
     *            Service configuration. Must not be {@code null}.
     */
    public SessionIdGeneratorImpl(
            @Nonnull ServiceConfiguration serviceConfiguration) {
        Validate.notNull(serviceConfiguration);
        _serviceConfiguration = serviceConfiguration;

        // Keep a representation of the number of bytes-of-randomness needed
        // to be used as session ID
        int numberOfRandomBitsInSessionIds = _serviceConfiguration
                .getNumberOfRandomBitsInSessionIds();
        // Round the number of bits up to whole bytes
        int numberOfBytes = numberOfRandomBitsInSessionIds / 8;
        // Bits are rounded up to whole bytes, so the ID never has fewer random bits than
        // configured. For example, 100 bits gives 12 whole bytes plus 4 bits, which becomes 13
        // bytes. Each byte becomes two hex digits, so the ID is 26 characters long.
        if (numberOfRandomBitsInSessionIds % 8 > 0) {
            numberOfBytes++;
        }
        _numberOfBytesInSessionIds = numberOfBytes;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vcenter.apigw.session.frontend.SessionIdGenerator#generateSessionId()
     */
    @Override
    @Nonnull
    public String generateSessionId() {
        byte[] result = new byte[_numberOfBytesInSessionIds];
        // One SecureRandom instance is shared by all calls for this generator.
        _secureRandom.nextBytes(result);
        // Hex-encode the resulting byte[] and return result as a String
        return String.valueOf(Hex.encode(result));
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vcenter.apigw.session.frontend.SessionIdGenerator#generatePseudoSessionId()
     */
    @Override
    @Nonnull
    public String generatePseudoSessionId() {
        String sid = this.generateSessionId();
        String serviceNodeId = this._serviceConfiguration.getServiceNodeId();
        // The pseudo-session ID is the random hex value wrapped in a fixed format together with
        // the node ID. Its uniqueness still rests on the random part alone.
        return "vmw-sid:[issuer:" + serviceNodeId + ",version:2,value:" + sid
                + "]";
    }

}
