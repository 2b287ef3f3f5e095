package com.vmware.evo.sddc.common.core.logging.patterns;

import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.MDC;

/**
 * A helper utility class for working with VCF-specific MDC information.
 * The purpose of this class is to provide an easy way to add VCF-prefixed MDC attributes
 * in an auto-closeable way for try catch blocks.
 */
public abstract class VcfMdcCloseable implements AutoCloseable {

  /**
   * Gives every aggregate its own MDC key so nested aggregates do not overwrite each other; shared
   * across all threads.
   */
  private static final AtomicLong aggregationSerial = new AtomicLong();

  /**
   * Creates the closeable for the given MDC key and value. The arguments are not used.
   */
  public VcfMdcCloseable(String internalKey, String internalValue) {

  }

  /**
   * Add the specified parameter key and value to the MDC.
   * Returns a new VcfMdcCloseable that can be used to automatically remove the provided
   * MDC attributes.
   *
   * @param key   the key
   * @param value the value
   * @return the auto-closeable
   */
  public static VcfMdcCloseable with(String key, String value) {
    return andWithInternal(key, value, null);
  }

  /**
   * Add the specified parameter key and value to the MDC.
   * Returns a new VcfMdcCloseable that can be used to automatically remove the previous
   * and the provided MDC attributes.
   *
   * @param key   the key
   * @param value the value
   * @return the auto-closeable with both the provided key and the previous parameter key
   */
  public VcfMdcCloseable andWith(String key, String value) {
    return andWithInternal(key, value, this);
  }

  /**
   * Add an aggregation of the specified parameter values to the MDC.
   * Returns a new VcfMdcCloseable that can be used to automatically remove the provided
   * MDC attributes.
   *
   * @param keyValuePairs the even numbered dimension array of kv pairs
   * @return the auto-closeable
   */
  public static VcfMdcCloseable aggregate(String... keyValuePairs) {
    // the length must be even
    if ((keyValuePairs == null) || (keyValuePairs.length == 0) || (keyValuePairs.length % 2) == 1) {
      throw new IllegalArgumentException("The keyValuePairs array must be with even dimension");
    }

    // Becomes MDC key "vcf_~_N" after the prefix is added in with.
    String key = VcfLogMdcSectionMessageConverter.VCF_AGGREGATED_LIST_PREFIX + aggregationSerial.incrementAndGet();
    StringBuilder value = new StringBuilder();
    // ("a","1","b","2") produces "a=1,b=2".
    for (int i = 0; i < keyValuePairs.length; i++) {
      if ((i % 2 == 0) && (i != 0)) {
        value.append(',');
      }
      if (i % 2 == 1) {
        value.append('=');
      }
      value.append(keyValuePairs[i]);
    }

    return VcfMdcCloseable.with(key, value.toString());
  }

  private static VcfMdcCloseable andWithInternal(String key, String value, VcfMdcCloseable parent) {
    String internalKey = VcfLogMdcSectionMessageConverter.VCF_OWNED_MDC_ATTRIBUTE_PREFIX + key;
    // MDC is per thread, so close must run on the thread that opened it.
    MDC.put(internalKey, value);
    return new VcfMdcCloseable(internalKey, value) {
      @Override
      public void close() {
        // A key set again later in the chain is removed here, so the earlier value is not
        // restored.
        MDC.remove(internalKey);
        if (parent != null) {
          // Closing the newest closeable of an andWith chain removes every key in the chain,
          // newest first.
          parent.close();
        }
      }
    };
  }

  /**
   * Remove the parameter key and value from the MDC. If this VcfMdcCloseable was
   * itself created from andWith(key, value), then remove the previous parameters as well.
   */
  @Override
  public abstract void close();
}
