/*
 * Describes a health monitor as a Gson-mapped bean with twelve fields: name, protocol type, timing
 * and count values, an HTTP method, URL, expected response text, a list of expected response codes
 * and an SSL profile name. The nested TypeEnum limits the protocol to two constants, and its
 * Adapter controls how Gson reads and writes them. Every field starts null and is set either
 * through chained fluent methods that return this or through plain setters. equals, hashCode and
 * toString each cover all twelve fields, so two monitors with the same values compare, hash and
 * print alike.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "The Service  monitor is used to to monitor application health by sending a basic ping to servers or advanced HTTP requests.")
public class ServiceMonitor {
    @SerializedName("name")
    private String name = null;

    /**
     * The protocol to be used
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * Each constant carries the text used on the wire; the Adapter writes this text rather
         * than the constant name, though here the two match.
         */
        HTTP("HTTP"), HTTPS("HTTPS");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans both constants with a case-sensitive String.equals, so "https" or an unknown value
         * such as "TCP" returns null instead of throwing; a null input also returns null because
         * b.value is the receiver.
         */
        public static TypeEnum fromValue(String input) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                // Writes the constant's string value, e.g. HTTPS is written as the JSON string
                // "HTTPS".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an
                // unrecognised protocol string leaves the type field null instead of failing
                // deserialisation.
                Object value = jsonReader.nextString();
                return fromValue((String) value);
            }
        }
    }

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * The numeric fields use Long wrappers rather than long, so a value that is absent stays null
     * and can be told apart from an explicit zero.
     */
    @SerializedName("interval")
    private Long interval = null;

    @SerializedName("monitoringPort")
    private Long monitoringPort = null;

    @SerializedName("timeout")
    private Long timeout = null;

    @SerializedName("riseCount")
    private Long riseCount = null;

    @SerializedName("fallCount")
    private Long fallCount = null;

    @SerializedName("method")
    private String method = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("receive")
    private String receive = null;

    /**
     * Null until set; addResponseCodesItem creates the list on first use.
     */
    @SerializedName("responseCodes")
    private List<Long> responseCodes = null;

    @SerializedName("sslProfile")
    private String sslProfile = null;

    /**
     * Name of the Service Monitor
     **/
    public ServiceMonitor name(String name) {
        // Each fluent method stores its argument and returns this, e.g. new
        // ServiceMonitor().name("m").type(TypeEnum.HTTP).interval(5L) sets three fields in one
        // expression.
        this.name = name;
        return this;
    }

    /**
     * required = true is schema metadata only; nothing in this class rejects a null name.
     */
    @Schema(required = true, description = "Name of the Service Monitor")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The protocol to be used
     **/
    public ServiceMonitor type(TypeEnum type) {
        this.type = type;
        return this;
    }

    @Schema(required = true, description = "The protocol to be used")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * The time in seconds that the monitor sends another connection request to the server
     **/
    public ServiceMonitor interval(Long interval) {
        // Stored unchecked: zero or negative seconds are kept as given.
        this.interval = interval;
        return this;
    }

    @Schema(description = "The time in seconds that the monitor sends another connection request to the server")
    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    /**
     * The port where the member is to receive health monitor pings
     **/
    public ServiceMonitor monitoringPort(Long monitoringPort) {
        this.monitoringPort = monitoringPort;
        return this;
    }

    @Schema(description = "The port where the member is to receive health monitor pings")
    public Long getMonitoringPort() {
        return monitoringPort;
    }

    public void setMonitoringPort(Long monitoringPort) {
        this.monitoringPort = monitoringPort;
    }

    /**
     * The time in seconds in which the response need to be received for the health check result to be OK.
     **/
    public ServiceMonitor timeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

    @Schema(description = "The time in seconds in which the response need to be received for the health check result to be OK.")
    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    /**
     * After this timeout period, the server is tried again for a new connection to see if it is available.
     **/
    public ServiceMonitor riseCount(Long riseCount) {
        this.riseCount = riseCount;
        return this;
    }

    @Schema(description = "After this timeout period, the server is tried again for a new connection to see if it is available.")
    public Long getRiseCount() {
        return riseCount;
    }

    public void setRiseCount(Long riseCount) {
        this.riseCount = riseCount;
    }

    /**
     * The number of times the server is tested before it is considered as DOWN.
     **/
    public ServiceMonitor fallCount(Long fallCount) {
        this.fallCount = fallCount;
        return this;
    }

    @Schema(description = "The number of times the server is tested before it is considered as DOWN.")
    public Long getFallCount() {
        return fallCount;
    }

    public void setFallCount(Long fallCount) {
        this.fallCount = fallCount;
    }

    /**
     * The  method to detect server status. Can be  GET, OPTIONS, POST, HEAD, and PUT.
     **/
    public ServiceMonitor method(String method) {
        // The method is a plain string and is not checked against the documented verbs.
        this.method = method;
        return this;
    }

    @Schema(description = "The  method to detect server status. Can be  GET, OPTIONS, POST, HEAD, and PUT.")
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * The request URI for the method.
     **/
    public ServiceMonitor url(String url) {
        this.url = url;
        return this;
    }

    @Schema(description = "The request URI for the method.")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The string expected to receive from the server.
     **/
    public ServiceMonitor receive(String receive) {
        this.receive = receive;
        return this;
    }

    @Schema(description = "The string expected to receive from the server.")
    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    /**
     * The expected request response codes.
     **/
    public ServiceMonitor responseCodes(List<Long> responseCodes) {
        // The given list is stored by reference, so a fixed-size list such as one from
        // Arrays.asList makes a later addResponseCodesItem throw UnsupportedOperationException.
        this.responseCodes = responseCodes;
        return this;
    }

    public ServiceMonitor addResponseCodesItem(Long responseCodesItem) {
        // The list is created on the first add only, so a monitor that never receives a code keeps
        // responseCodes null.
        if (this.responseCodes == null) {
            this.responseCodes = new ArrayList<Long>();
        }
        this.responseCodes.add(responseCodesItem);
        return this;
    }

    @Schema(description = "The expected request response codes.")
    public List<Long> getResponseCodes() {
        return responseCodes;
    }

    public void setResponseCodes(List<Long> responseCodes) {
        this.responseCodes = responseCodes;
    }

    /**
     * The name of the SSL profile associated with the service monitor
     **/
    public ServiceMonitor sslProfile(String sslProfile) {
        this.sslProfile = sslProfile;
        return this;
    }

    @Schema(description = "The name of the SSL profile associated with the service monitor")
    public String getSslProfile() {
        return sslProfile;
    }

    public void setSslProfile(String sslProfile) {
        this.sslProfile = sslProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equals symmetric: a subclass
        // instance never equals a plain ServiceMonitor.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceMonitor serviceMonitor = (ServiceMonitor) o;
        // Objects.equals is null-safe for every field, and responseCodes is compared in order, so
        // [200, 201] and [201, 200] make two monitors unequal.
        return Objects.equals(this.name, serviceMonitor.name) && Objects.equals(this.type, serviceMonitor.type)
                && Objects.equals(this.interval, serviceMonitor.interval)
                && Objects.equals(this.monitoringPort, serviceMonitor.monitoringPort)
                && Objects.equals(this.timeout, serviceMonitor.timeout)
                && Objects.equals(this.riseCount, serviceMonitor.riseCount)
                && Objects.equals(this.fallCount, serviceMonitor.fallCount)
                && Objects.equals(this.method, serviceMonitor.method) && Objects.equals(this.url, serviceMonitor.url)
                && Objects.equals(this.receive, serviceMonitor.receive)
                && Objects.equals(this.responseCodes, serviceMonitor.responseCodes)
                && Objects.equals(this.sslProfile, serviceMonitor.sslProfile);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal monitors get equal hashes; the
        // value changes whenever a setter runs, so a monitor should not be changed while it is a
        // key in a hash-based collection.
        return Objects.hash(name, type, interval, monitoringPort, timeout, riseCount, fallCount, method, url, receive,
                responseCodes, sslProfile);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceMonitor {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // type prints through TypeEnum.toString, which gives its string value, e.g. HTTP, or null
        // when unset.
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    interval: ").append(toIndentedString(interval)).append("\n");
        sb.append("    monitoringPort: ").append(toIndentedString(monitoringPort)).append("\n");
        sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
        sb.append("    riseCount: ").append(toIndentedString(riseCount)).append("\n");
        sb.append("    fallCount: ").append(toIndentedString(fallCount)).append("\n");
        sb.append("    method: ").append(toIndentedString(method)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    receive: ").append(toIndentedString(receive)).append("\n");
        sb.append("    responseCodes: ").append(toIndentedString(responseCodes)).append("\n");
        sb.append("    sslProfile: ").append(toIndentedString(sslProfile)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes each continuation line of nested output four spaces right, e.g. "x\ny" becomes
        // "x\n    y", so it sits under this object's field lines.
        return o.toString().replace("\n", "\n    ");
    }

}
