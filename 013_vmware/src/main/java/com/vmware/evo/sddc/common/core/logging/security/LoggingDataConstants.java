package com.vmware.evo.sddc.common.core.logging.security;

import java.util.Arrays;
import java.util.List;

/**
 * Constants to support secure logging of sensitive data in Java objects.
 */
public final class LoggingDataConstants {

  /**
   * Constant indicating secure data in a POJO. For example: if a {@link SecureField}'s field value
   * contains a password, the log for the object will contain this value instead of the password.
   */
  public static final String MASKED_PASSWORD = "*****";

  /**
   * Char (as string) used for masking log data.
   */
  static final String MASKED_MASK_CHAR = "*";

  /**
   * If {@code true}, then log content will be bracketed before/after to make it a bit more
   * obvious what is logged.
   */
  static final boolean ADD_CONTENT_START_AND_END = true;

  /**
   * If the length of output is less than this limit, the log content is made into one line,
   * otherwise it is output as multiline.
   */
  static final int CONVERT_TO_SINGLE_LINE_IF_SHORTER_THAN = 100;

  /**
   * The maximum number of objects to check for secure fields.
   */
  static final int MAX_NUMBER_OF_OBJECTS_TO_CHECK = 10000;

  /**
   * Prefix of the object toString() header.
   */
  static final String TO_STRING_HEADER_START = "(@";

  /**
   * Postfix of the object toString() header.
   */
  static final String TO_STRING_HEADER_END = ")";

  /**
   * Explicitly secured field name prefix, for the {@link SecureField} annotated field.
   */
  static final String EXPLICIT_SECURE_FIELD_PREFIX = SecureField.class.getSimpleName() + "_";

  /**
   * Explicitly non-secure field name prefix, for the {@link NonSecureField} annotated field.
   */
  static final String EXPLICIT_NON_SECURE_FIELD_PREFIX = NonSecureField.class.getSimpleName() + "_";

  /**
   * List of substrings for undeclared secure field names extra verification. Field names
   * containing any of these substrings are treated as secure.
   */
  static final String[] UNDECLARED_SECURE_FIELD_NAMES_EXTRA_CHECK =
      new String[]{"pass", "pwd", "cred", "license", "cert", "secur", "secr", "privatekey",
          "pvtkey",
      };

  /**
   * Fixed-size view over the array; changes to either show in the other.
   */
  static final List<String> UNDECLARED_SECURE_FIELD_NAMES_EXTRA_CHECK_LIST = Arrays.asList(
      UNDECLARED_SECURE_FIELD_NAMES_EXTRA_CHECK);
  /**
   * Also used as the message part of the log file header built by LogLayoutWithHeader.
   */
  public static final String LOG_FILE_HEADER = "THIS LOG FILE IS MANAGED BY SDDC MANAGER";

  /**
   * Private constructor.
   */
  private LoggingDataConstants() {
    // Does nothing.
  }

}
