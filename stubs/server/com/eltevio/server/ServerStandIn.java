package com.eltevio.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's server, which can't be had: a MockWebServer dispatcher that answers each request
 * with what it carried, as a JSON object of its action and each form field or part it received; the streamed
 * downloads (sns/get_audio, and a bodiless post to a file's address) answer with bytes of what they asked for.
 */
public class ServerStandIn extends Dispatcher {
    private static final Pattern PART_NAME = Pattern.compile("; name=\"([^\"]*)\"");

    /** Starts a server answering as the stand-in and routes every HTTP call of this JVM to it as its proxy. */
    public static MockWebServer start(MockWebServer server) {
        server.setDispatcher(new ServerStandIn());
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /** The absolute address that a proxied request asked for. */
    public static HttpUrl target(RecordedRequest request) {
        return HttpUrl.get(request.getRequestLine().split(" ")[1]);
    }

    /** The request's action (the url's path where it has none) and each form field or part it carried. */
    public static Map<String, String> received(RecordedRequest request) {
        Map<String, String> received = new LinkedHashMap<>();
        HttpUrl url = target(request);
        String action = url.queryParameter("action");
        received.put("action", action != null ? action : url.encodedPath());
        String contentType = String.valueOf(request.getHeader("Content-Type"));
        String body = request.getBody().clone().readUtf8();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String field : body.split("&")) {
                String[] pair = field.split("=", 2);
                received.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair[1], UTF_8));
            }
        } else if (contentType.startsWith("multipart/")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int content = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (content >= 0 && name.find()) {
                    received.put(name.group(1), part.substring(content + 4, part.length() - 2));
                }
            }
        }
        return received;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Map<String, String> received = received(request);
        if ("sns/get_audio".equals(received.get("action"))) {
            return new MockResponse().setBody(received.get("id"));
        }
        if (target(request).queryParameter("action") == null && request.getHeader("Content-Type") == null) {
            return new MockResponse().setBody(received.get("action"));
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(received));
    }
}
