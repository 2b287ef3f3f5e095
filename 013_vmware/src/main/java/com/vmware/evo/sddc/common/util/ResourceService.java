package com.vmware.evo.sddc.common.util;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;

/**
 * Loads and reads resources from the application context.
 */
@Service
public class ResourceService implements ApplicationContextAware {

  /**
   * Set by Spring through ApplicationContextAware; the methods below can only be used after
   * injection.
   */
  private ApplicationContext applicationContext;

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    this.applicationContext = applicationContext;
  }

  /**
   * Loads a resource with a given location from the ApplicationContext.
   *
   * @param location String representing the path to the resource
   * @return The resource at the specified location. Validation fails if the specified location is
   * null or blank.
   */
  public Resource loadResource(String location) {
    // Throws NullPointerException for null and IllegalArgumentException for blank locations.
    Validate.notBlank(location);
    return this.applicationContext.getResource(location);
  }

  /**
   * Reads the content of the resource using the specified encoding.
   *
   * @param resource Resource to read the content of.
   * @param encoding The encoding (e.g. "UTF-8") to be used.
   * @return A String containing the content of the resource.
   */
  public String readResourceAsString(Resource resource, String encoding) throws IOException {
    Validate.notNull(resource);
    // try-with-resources closes the stream even when decoding fails.
    try (InputStream inputStream = resource.getInputStream()) {
      // An unsupported encoding name fails here.
      return IOUtils.toString(inputStream, encoding);
    }
  }


}
