/*
 * Registers the Client bean and two REST template wrappers obtained from the injected
 * HttpClientFactory, each with its own list of message converters. Client's fields are filled from
 * these beans by qualifier, so the bringup wrapper, with the wider converter list and the custom
 * error handler, carries every call Client makes.
 */
package com.vmware.evo.sddc.rest.client;

import com.google.gson.GsonBuilder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.http.converter.xml.MarshallingHttpMessageConverter;
import org.springframework.oxm.xstream.XStreamMarshaller;

/**
 * RestTemplate configuration
 */
@Configuration
public class ClientConfiguration {

    @Autowired
    private HttpClientFactory httpClientFactory;

    /**
     * Because Client is returned from a bean method, Spring injects its two qualified wrapper
     * fields.
     */
    @Bean
    public Client restClient() {
        return new Client();
    }

    private GsonHttpMessageConverter gsonHttpMessageConverter() {
        GsonHttpMessageConverter converter = new GsonHttpMessageConverter();

        // Pretty printing only changes whitespace in the JSON written out; parsing is unaffected.
        converter.setGson(new GsonBuilder().setPrettyPrinting().create());

        return converter;
    }

    private HttpMessageConverter<Object> createMarshallingHttpMessageConverter() {
        MarshallingHttpMessageConverter xmlConverter = new MarshallingHttpMessageConverter();

        XStreamMarshaller xstreamMarshaller = new XStreamMarshaller();
        // Annotations are read from classes as they are met, and NO_REFERENCES writes repeated
        // objects in full instead of as reference paths, so an object graph with cycles cannot be
        // serialized.
        xstreamMarshaller.setAutodetectAnnotations(true);
        xstreamMarshaller.setMode(XStream.NO_REFERENCES);
        xstreamMarshaller.setStreamDriver(new DomDriver());

        xmlConverter.setMarshaller(xstreamMarshaller);
        xmlConverter.setUnmarshaller(xstreamMarshaller);

        return xmlConverter;
    }

    @Bean
    @Qualifier("httpComponentsRestTemplate")
    public VcfRestTemplateWrapper httpComponentsRestTemplate() {
        VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createRestTemplate();
        List<HttpMessageConverter<?>> messageConverters = new ArrayList<HttpMessageConverter<?>>();
        // Order matters: the template uses the first converter that accepts the type and media
        // type, so String content is handled as plain text before Gson is tried.
        messageConverters.add(new StringHttpMessageConverter());
        messageConverters.add(gsonHttpMessageConverter());
        vcfRestTemplateWrapper.setMessageConverters(messageConverters);

        return vcfRestTemplateWrapper;
    }

    @Bean
    @Qualifier("bringupRestTemplate")
    public VcfRestTemplateWrapper restTemplate() {
        VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createRestTemplate();
        List<HttpMessageConverter<?>> messageConverters = new ArrayList<HttpMessageConverter<?>>();

        // The same ordering rule applies here; form data and XML come after JSON, so XStream is
        // reached only for types and media types the earlier converters refuse.
        messageConverters.add(new StringHttpMessageConverter());
        messageConverters.add(gsonHttpMessageConverter());
        messageConverters.add(new FormHttpMessageConverter());
        messageConverters.add(new StringHttpMessageConverter());
        messageConverters.add(createMarshallingHttpMessageConverter());

        vcfRestTemplateWrapper.setMessageConverters(messageConverters);

        // Replaces the default handler, which in a plain RestTemplate throws on 4xx and 5xx
        // responses.
        vcfRestTemplateWrapper.setErrorHandler(new NonThrowingResponseErrorHandler());
        return vcfRestTemplateWrapper;
    }

}
