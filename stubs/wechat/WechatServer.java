/*
 * Stand-in for WeChat Work's server (gettoken and message/send), on the loopback; not this
 * module's code. WeChat's servers can't be reached from here.
 */
package wechat;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * gettoken issues a new random access_token for the corpid and corpsecret it was started with;
 * message/send keeps each message sent with a token it issued.
 */
public class WechatServer {
	private static final ObjectMapper MAPPER = new ObjectMapper();
	private final String corpid;
	private final String corpsecret;
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final List<Map<String, String>> messages = new CopyOnWriteArrayList<Map<String, String>>();
	private final HttpServer server;

	/**
	 * Listens on the loopback at the given port; 0 takes a free one.
	 */
	public WechatServer(int port, String corpid, String corpsecret) throws IOException {
		this.corpid = corpid;
		this.corpsecret = corpsecret;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/cgi-bin/gettoken", this::getToken);
		server.createContext("/cgi-bin/message/send", this::send);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * The messages received: touser, msgtype and content.
	 */
	public List<Map<String, String>> getMessages() {
		return messages;
	}

	private void getToken(HttpExchange exchange) throws IOException {
		Map<String, String> query = query(exchange);
		if (corpid.equals(query.get("corpid")) && corpsecret.equals(query.get("corpsecret"))) {
			String token = UUID.randomUUID().toString();
			// Issued tokens stay valid until stop(), whatever the expires_in of 7200 in the
			// answer; WeChat Work refuses a token once it has expired.
			tokens.add(token);
			answer(exchange, "{\"errcode\":0,\"errmsg\":\"ok\",\"access_token\":\"" + token + "\",\"expires_in\":7200}");
		} else {
			answer(exchange, "{\"errcode\":40001,\"errmsg\":\"invalid credential\"}");
		}
	}

	private void send(HttpExchange exchange) throws IOException {
		if (!tokens.contains(query(exchange).get("access_token"))) {
			answer(exchange, "{\"errcode\":40014,\"errmsg\":\"invalid access_token\"}");
			return;
		}
		JsonNode body = MAPPER.readTree(exchange.getRequestBody());
		// Only touser, msgtype and text content are read; agentid, which WeChat Work requires, is
		// neither read nor checked, and a non-text message is stored with empty content.
		Map<String, String> message = new HashMap<String, String>();
		message.put("touser", body.path("touser").asText());
		message.put("msgtype", body.path("msgtype").asText());
		message.put("content", body.path("text").path("content").asText());
		messages.add(message);
		answer(exchange, "{\"errcode\":0,\"errmsg\":\"ok\"}");
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] keyValue = pair.split("=", 2);
			query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
		}
		return query;
	}

	private static void answer(HttpExchange exchange, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
