package com.vmware.evo.sddc.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import lombok.experimental.UtilityClass;

@UtilityClass
public final class Sha256Util {

    /**
     * Return base64 encoding of SHA256 of a string to match font of ssh-keyscan -l -f. Example is shown below:
     * OpenSSH 7.4:(ubuntu@docker)$ ssh-keyscan -l -f ~/.ssh/known_hosts
     * 3072 SHA256:XtlgHTtQuP//xB6+676hglRQa9jJiyqUlaij0y4g /root/.ssh/known_hosts (RSA)
     * 1024 SHA256:ImU0D3Hb96ah96oST9VM9HsnhBhzBu+pksiuy++QcOs /root/.ssh/known_hosts (DSA)
     * 256 SHA256:XKswFIT9P8SoxDfWEN37oYVKtbkRp8lGRYkXsG0 /root/.ssh/known_hosts (ECDSA)
     * 256 SHA256:sfaN+UzdbwReadMJwHhUiRBOJ8vcRdDVl/ZP+H9zL9w /root/.ssh/known_hosts (ED25519)
     *
     * @param key base64 encoded String (instead of byte array)
     *
     * @return the base64 encoding of SHA256 of a key prepended by 'SHA256:'
     *
     * @throws NoSuchAlgorithmException if there is no such algorithm during generation of SHA-256
     */
    public static String getBase64EncodingOfSha256(final String key) throws NoSuchAlgorithmException {
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        // The input is Base64 text, and the hash covers the decoded key bytes, not the text.
        digester.update(Base64.getDecoder().decode(key));
        String fingerprint = new String(Base64.getEncoder().encode(digester.digest()), StandardCharsets.UTF_8);

        // drop the last character (the = padding)
        return String.format("SHA256:%s", fingerprint.substring(0, fingerprint.length() - 1));
    }
}
