/*
 * Spring configuration that supplies the Client bean and the "lcmRestTemplate" wrapper that
 * Client's autowired field is qualified to receive. The wrapper is built by the injected
 * HttpClientFactory, then given a Gson, form and string converter list.
 */
package com.vmware.evo.sddc.lcm.rest.client;

import com.fatboyindustrial.gsonjavatime.Converters;
import com.google.gson.GsonBuilder;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

@Configuration
public class ClientConfig {

  private static final Logger logger = LoggerFactory.getLogger(ClientConfig.class);

  /**
   * Read from the property of the same name; it falls back to false when the property is not set.
   */
  @Value("${lcm.rest.client.trustallcerts:false}")
  private boolean trustAllCerts;

  @Autowired
  private HttpClientFactory httpClientFactory;

  @Bean
  @Qualifier("lcmRestClient")
  public Client lcmRestClient() {
    return new Client();
  }

  /**
   * Not a bean, so every call builds a new converter; Gson pretty-prints and has the java.time
   * adapters registered.
   */
  public GsonHttpMessageConverter gsonHttpMessageConverter() {
    GsonHttpMessageConverter converter = new GsonHttpMessageConverter();
    converter.setGson(Converters.registerAll(new GsonBuilder().setPrettyPrinting()).create());
    return converter;
  }

  @Bean
  @Qualifier("lcmRestTemplate")
  public VcfRestTemplateWrapper lcmRestTemplate() {
    VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createRestTemplate();
    List<HttpMessageConverter<?>> messageConverters = new ArrayList<>();
    // RestTemplate uses the first converter in list order that accepts the type and media type, so
    // JSON is tried with Gson before the form and string converters.
    messageConverters.add(gsonHttpMessageConverter());
    messageConverters.add(new FormHttpMessageConverter());
    messageConverters.add(new StringHttpMessageConverter());
    // Client.updateRequestMessageConverters can later replace this list on the same shared
    // wrapper.
    vcfRestTemplateWrapper.setMessageConverters(messageConverters);
    return vcfRestTemplateWrapper;
  }
}
