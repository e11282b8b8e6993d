// Stands in for the backend's live chat gateway (APP.getChatUrl()): a WebSocket server on 127.0.0.1 that greets each
// connection with {"type":"init","client_id":...}; gateway/bind and live/joinLive take that id over HTTP, and
// live/sendDiscuss sends {"type":"msg","data":{uid,nick,content,time}} to every client in that live video's room.
package com.valrira.hpcalligraphy.stubserver;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class ChatServer extends WebSocketServer {
    public final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
    /** client_id -> vid of the live room it joined. */
    public final Map<String, String> rooms = new ConcurrentHashMap<>();
    final CountDownLatch started = new CountDownLatch(1);

    public ChatServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket c, ClientHandshake h) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        c.setAttachment(id);
        clients.put(id, c);
        c.send(StubServer.o("type", "init", "client_id", id).toString());
    }

    @Override
    public void onClose(WebSocket c, int code, String reason, boolean remote) {
        String id = c.getAttachment();
        if (id != null) {
            clients.remove(id);
            rooms.remove(id);
        }
    }

    @Override
    public void onMessage(WebSocket c, String message) {
        // clients only listen; what they say goes through live/sendDiscuss
    }

    @Override
    public void onError(WebSocket c, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    public void checkClient(String clientId) {
        if (!clients.containsKey(clientId)) throw new StubServer.ApiError(40003, "连接不存在或已断开");
    }

    public void join(String clientId, String vid) {
        checkClient(clientId);
        rooms.put(clientId, vid);
    }

    public void say(String vid, JsonObject data) {
        String msg = StubServer.o("type", "msg", "data", data).toString();
        for (Map.Entry<String, String> e : rooms.entrySet()) {
            WebSocket c = clients.get(e.getKey());
            if (vid.equals(e.getValue()) && c != null && c.isOpen()) c.send(msg);
        }
    }
}
