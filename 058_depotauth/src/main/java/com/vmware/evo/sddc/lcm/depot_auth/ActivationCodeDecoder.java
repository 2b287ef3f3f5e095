package com.vmware.evo.sddc.lcm.depot_auth;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.lcm.depot_auth.model.ActivationCode;

import java.util.Base64;

public class ActivationCodeDecoder {

  /**
   * Exception class indicating the activation code has the wrong format
   *
   */
  public static class ActivationCodeFormatException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ActivationCodeFormatException(final Exception e) {
      super(e);
    }
  }

  /**
   * Decodes the base64 encoded activation code which is in JSON format.
   *
   * @param activationCode The encoded activation code
   * @return The activation code object
   */
  public ActivationCode decode(final String activationCode) {
    try {
      // Malformed base64 throws IllegalArgumentException, which is caught below and wrapped like a
      // JSON error.
      final byte[] decode = Base64.getDecoder().decode(activationCode);
      // Decoded bytes are read with the platform default charset.
      final String accessCodeJson = new String(decode);
      final ObjectMapper mapper = new ObjectMapper();
      return mapper.readValue(accessCodeJson, ActivationCode.class);
    } catch (JsonProcessingException | IllegalArgumentException e) {
      throw new ActivationCodeFormatException(e);
    }
  }
}
