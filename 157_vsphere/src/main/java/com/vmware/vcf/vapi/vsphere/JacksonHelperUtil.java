package com.vmware.vcf.vapi.vsphere;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class JacksonHelperUtil
{

    private JacksonHelperUtil()
    {
    }

    /**
     * Method to deserialize an incoming JSON content and return
     * the appropriate response object
     * @param jsonString  JSON String containing the incoming json content
     * @param retType  The appropriate return type class
     * @param <T>  Target type
     * @return  Object of type T
     */
    public static <T> T getDeserializedObjectUsingObjectMapper(final String jsonString,
                                                               final TypeReference<T> retType)
    {
        // Builds a new mapper per call, so configuration is not shared between calls.
        final ObjectMapper om = new ObjectMapper();
        // Unknown JSON properties are ignored, so added server fields do not break parsing.
        om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // JSON keys are expected in snake_case, for example "total_count" maps to totalCount.
        om.setPropertyNamingStrategy(new PropertyNamingStrategies.SnakeCaseStrategy());
        om.registerModule(new JavaTimeModule());
        T t = null;

        try
        {
            t = om.readValue(jsonString, retType);
        }
        catch (JsonProcessingException e)
        {
            // Parse errors are logged and swallowed; callers get null and must check for it.
            log.error("Problem in deserialization of the JSON content: {}", jsonString, e);
        }
        return t;
    }

    /**
     * Method to serialize an object and return serialized string
     *
     * @param object  Object which has to be serialized
     * @return serialized Json in form of string
     */
    public static String getSerializedStringUsingObjectMapper(final Object object)
    {
        final ObjectMapper om = new ObjectMapper();
        // Null fields are left out of the output.
        om.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        om.configure(SerializationFeature.WRITE_ENUMS_USING_TO_STRING, true);
        om.setPropertyNamingStrategy(new PropertyNamingStrategies.SnakeCaseStrategy());
        om.registerModule(new JavaTimeModule());
        // java.time values are written as ISO-8601 text rather than numeric timestamps.
        om.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
        String json = "";
        try
        {
            json = om.writeValueAsString(object);
        }
        catch (JsonProcessingException e)
        {
            // Serialization errors are logged, and the method then returns an empty string rather
            // than throwing.
            log.error("Problem in serialization of the object content: {} \n {}", object, e);
        }
        return json;
    }
}
