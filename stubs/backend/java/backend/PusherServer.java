package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * PUSHER STAND-IN: the small part of the Pusher websocket protocol (version 7 framing) that the
 * app's pusher-java-client uses, on a loopback port: pusher:connection_established on open,
 * pusher:subscribe / pusher:unsubscribe for public channels, pusher:ping -> pusher:pong, and
 * events sent with {@link #trigger} to every socket subscribed to a channel. No auth, no
 * presence or private channels. Built on the websocket server of com.pusher:java-websocket, which
 * the client library brings along.
 */
public class PusherServer extends WebSocketServer {
  private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
  private final AtomicInteger sockets = new AtomicInteger(1000);
  public PusherServer(int port) {
    super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
  }

  /** Starts on a free loopback port and returns once it accepts connections. */
  public static PusherServer startOnFreePort() {
    int port;
    try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = probe.getLocalPort();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    PusherServer s = new PusherServer(port);
    s.start();
    for (int i = 0; i < 100; i++) {
      try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
        break;
      } catch (IOException notYet) {
        try {
          Thread.sleep(50);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
    return s;
  }

  /** Sends an event to every subscriber of the channel; data is the event's JSON text. */
  public void trigger(String channel, String event, String data) {
    String frame = frame(event, channel, data);
    for (Map.Entry<WebSocket, Set<String>> e : subscriptions.entrySet())
      if (e.getValue().contains(channel) && e.getKey().isOpen()) e.getKey().send(frame);
  }

  private static String frame(String event, String channel, String data) {
    JsonObject o = new JsonObject();
    o.addProperty("event", event);
    if (channel != null) o.addProperty("channel", channel);
    o.addProperty("data", data);
    return o.toString();
  }

  @Override
  public void onOpen(WebSocket conn, ClientHandshake handshake) {
    subscriptions.put(conn, ConcurrentHashMap.newKeySet());
    JsonObject data = new JsonObject();
    data.addProperty("socket_id", sockets.incrementAndGet() + "." + System.nanoTime() % 1000000);
    data.addProperty("activity_timeout", 120);
    conn.send(frame("pusher:connection_established", null, data.toString()));
  }

  @Override
  public void onMessage(WebSocket conn, String message) {
    JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
    String event = msg.has("event") ? msg.get("event").getAsString() : "";
    JsonElement data = msg.get("data");
    if (data != null && data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
    String channel = data != null && data.isJsonObject() && data.getAsJsonObject().has("channel")
        ? data.getAsJsonObject().get("channel").getAsString() : null;
    Set<String> subs = subscriptions.computeIfAbsent(conn, k -> ConcurrentHashMap.newKeySet());
    switch (event) {
      case "pusher:subscribe":
        subs.add(channel);
        conn.send(frame("pusher_internal:subscription_succeeded", channel, "{}"));
        break;
      case "pusher:unsubscribe":
        subs.remove(channel);
        break;
      case "pusher:ping":
        conn.send(frame("pusher:pong", null, "{}"));
        break;
      default:
    }
  }

  @Override
  public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    subscriptions.remove(conn);
  }

  @Override
  public void onError(WebSocket conn, Exception ex) {
    if (conn != null) subscriptions.remove(conn);
  }
}
