/*
 * Stand-in for the game platform's HTTP API, which can't be had here. It serves the API that
 * GameRequest calls from a JSON data file it is given (see game-data.json beside this folder):
 * every answer is {"code", "message", "data"}, code 1 carrying data and any other code a message.
 * Run alone: GameServer DATA_FILE [PORT] (PORT 0 or none picks a free port on loopback).
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class GameServer {
    private final Gson gson = new Gson();
    private final JsonObject data;
    /** The account each user id was given, so that asking again gives the same one. */
    private final Map<String, JsonElement> given = new HashMap<>();
    private int nextAccount = 0;
    private int served = 0;
    private final HttpServer server;

    public GameServer(Path dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that the app's API setting is to point at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many requests were answered so far. */
    public synchronized int served() {
        return served;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath().substring(1), query);
            served++;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> query) {
        switch (path) {
            case "btGameInfo":
                return found(data.getAsJsonObject("btGames").get(query.getOrDefault("id", "")), "没有这个游戏");
            case "gameDetail":
                JsonObject detail = new JsonObject();
                detail.add("imgs", data.get("imgs"));
                return found(detail, null);
            case "gameContent":
                return found(data.get("content"), null);
            case "channelInfo":
                return found(data.getAsJsonObject("channels").get(query.getOrDefault("channel", "")), "没有这个渠道");
            case "getAccount":
                return account(query.getOrDefault("uid", ""));
            default:
                return found(null, "没有这个接口");
        }
    }

    private JsonObject account(String uid) {
        if (uid.isEmpty()) {
            return found(null, "请先登录");
        }
        JsonArray pool = data.getAsJsonArray("accounts");
        if (!given.containsKey(uid) && nextAccount < pool.size()) {
            given.put(uid, pool.get(nextAccount++));
        }
        return found(given.get(uid), "账号已领完");
    }

    /** Code 1 with data when there is data, else code 0 with the message. */
    private static JsonObject found(JsonElement value, String missing) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", value == null ? 0 : 1);
        answer.addProperty("message", value == null ? missing : "");
        if (value != null) {
            answer.add("data", value);
        }
        return answer;
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Game API stand-in at " + server.url());
    }
}
