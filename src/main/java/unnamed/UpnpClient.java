/*
 * Finds UPnP media renderers and controls them. search sends one SSDP M-SEARCH over UDP and
 * collects the LOCATION URLs that answer. describe fetches such a URL and maps each service type
 * to absolute control and event URLs. callAction posts a SOAP envelope to a control URL and
 * returns the answer's values. subscribe and unsubscribe manage GENA event subscriptions at an
 * event URL. The single OkHttpClient in http is shared by every HTTP call.
 */
package unnamed;

import com.melrobex.tempus.upnp.UpnpException;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Speaks UPnP to renderers: SSDP search, device descriptions, SOAP actions (a fault is thrown as
 * UpnpException with its error code) and GENA event subscriptions.
 */
public final class UpnpClient {
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    /**
     * MULTILINE lets ^ match at the start of any header line, and CASE_INSENSITIVE also accepts
     * "Location:". Group 1 is the URL up to the first whitespace.
     */
    private static final Pattern LOCATION = Pattern.compile("^LOCATION:\\s*(\\S+)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    public final OkHttpClient http = new OkHttpClient();

    /** The description URLs of the renderers that answer a search sent to address (host:port). */
    public Set<String> search(String address, int timeoutMs) throws IOException {
        Set<String> locations = new LinkedHashSet<>();
        int colon = address.lastIndexOf(':');
        // MX: 1 asks responders to answer within one second. ST limits answers to MediaRenderer
        // devices, and the blank line ends the request.
        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                + "urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        try (DatagramSocket socket = new DatagramSocket()) {
            // The timeout covers each receive, so the loop ends only after timeoutMs passes with
            // no new answer.
            socket.setSoTimeout(timeoutMs);
            socket.send(new DatagramPacket(request, request.length,
                    new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)))));
            // The buffer is reused for every answer, and bytes of an answer beyond 4096 are cut
            // off by the receive.
            byte[] buffer = new byte[4096];
            while (true) {
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                socket.receive(answer);
                // Only getLength bytes are decoded, so leftover bytes of an earlier, longer answer
                // are ignored.
                Matcher location = LOCATION.matcher(new String(answer.getData(), 0, answer.getLength(), StandardCharsets.US_ASCII));
                if (location.find()) {
                    // The set drops repeated answers from the same renderer and keeps arrival
                    // order.
                    locations.add(location.group(1));
                }
            }
        } catch (SocketTimeoutException e) {
            // A timeout is the normal way out, while any other IOException reaches the caller.
            return locations;
        }
    }

    private static Document parse(String xml) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed by the getElementsByTagNameNS and getLocalName calls
            // below.
            factory.setNamespaceAware(true);
            try {
                // An answer with a DOCTYPE is refused, so none of its entities is fetched or
                // expanded. Android's own parser knows no such feature and is left as it is.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
            }
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            // Any parse failure reaches callers as one IOException.
            throw new IOException("unreadable UPnP answer", e);
        }
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS("*", name);
        // "*" matches any namespace. The first element in document order among all descendants
        // wins, and null means none was found.
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /** The device described at location. */
    public UpnpDevice describe(String location) throws IOException {
        Document description;
        try (Response response = http.newCall(new Request.Builder().url(location).build()).execute()) {
            // The body is read completely before try-with-resources closes the response.
            description = parse(response.body().string());
        }
        Element root = description.getDocumentElement();
        UpnpDevice device = new UpnpDevice(text(root, "friendlyName"), text(root, "UDN"));
        // All service elements under the root are included, and a repeated service type overwrites
        // the earlier entry.
        NodeList services = root.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element) services.item(i);
            String type = text(service, "serviceType");
            device.controls.put(type, new URL(new URL(location), text(service, "controlURL")).toString());
            device.services.put(type, new URL(new URL(location), text(service, "eventSubURL")).toString());
        }
        return device;
    }

    /** The control URL of the device's AVTransport. */
    public static String controlUrl(UpnpDevice device) {
        // Null when the device lists no AVTransport service.
        return device.controls.get(AV_TRANSPORT);
    }

    /** Calls action of the service at controlUrl and returns the values of its answer by name. */
    public Map<String, String> callAction(String controlUrl, String serviceType, String action, Map<String, String> args)
            throws IOException, UpnpException {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + serviceType + "\">");
        for (Map.Entry<String, String> arg : args.entrySet()) {
            // Each argument becomes an element named by its key, in the map's iteration order.
            // Only the value is escaped.
            body.append('<').append(arg.getKey()).append('>').append(escape(arg.getValue())).append("</").append(arg.getKey()).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        // The quoted "serviceType#action" SOAPACTION header names the action being called.
        Request request = new Request.Builder().url(controlUrl).header("SOAPACTION", "\"" + serviceType + "#" + action + "\"")
                .post(RequestBody.create(body.toString(), MediaType.get("text/xml; charset=\"utf-8\""))).build();
        Document answer;
        try (Response response = http.newCall(request).execute()) {
            // The HTTP status is not checked, so a fault body is parsed too and reaches the
            // errorCode check.
            answer = parse(response.body().string());
        }
        String code = text(answer.getDocumentElement(), "errorCode");
        if (code != null) {
            // A non-numeric code makes parseInt throw NumberFormatException.
            throw new UpnpException(Integer.parseInt(code), text(answer.getDocumentElement(), "errorDescription"));
        }
        Map<String, String> values = new LinkedHashMap<>();
        NodeList results = answer.getElementsByTagNameNS("*", action + "Response");
        // Walks the direct children of the first "<action>Response" element. Without one, the map
        // stays empty.
        for (Node value = results.getLength() == 0 ? null : results.item(0).getFirstChild(); value != null; value = value.getNextSibling()) {
            if (value instanceof Element) {
                // Keys are local names without prefixes, and values are left untrimmed.
                values.put(value.getLocalName(), value.getTextContent());
            }
        }
        return values;
    }

    static String escape(String text) {
        // & is replaced first, so the entities added afterwards are not escaped again. For
        // example, "a<b" becomes "a&lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public Map<String, String> getPositionInfo(UpnpDevice device) throws IOException, UpnpException {
        // Asks AVTransport instance 0 for its position information and returns the answer's values
        // by name.
        return callAction(controlUrl(device), AV_TRANSPORT, "GetPositionInfo", MapUtils.mapOf(new KeyValue("InstanceID", "0")));
    }

    /** Subscribes callback to the events at eventUrl; returns the subscription's id (SID). */
    public String subscribe(String eventUrl, String callback) throws IOException {
        // GENA subscription with no body: the callback goes in angle brackets and a 1800-second
        // lease is requested.
        try (Response response = http.newCall(new Request.Builder().url(eventUrl).method("SUBSCRIBE", null)
                .header("CALLBACK", "<" + callback + ">").header("NT", "upnp:event").header("TIMEOUT", "Second-1800").build()).execute()) {
            // A failure status and a missing SID both count as refusal, and the message carries
            // the status code.
            if (!response.isSuccessful() || response.header("SID") == null) {
                throw new IOException("subscription refused: " + response.code());
            }
            return response.header("SID");
        }
    }

    public void unsubscribe(String eventUrl, String sid) throws IOException {
        // The SID returned by subscribe names the subscription to end.
        try (Response response = http.newCall(new Request.Builder().url(eventUrl).method("UNSUBSCRIBE", null).header("SID", sid).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("unsubscription refused: " + response.code());
            }
        }
    }
}
